// Stand-in for compose-animation's EnterExitState: the three states of an entering/exiting item.
package animation

enum class EnterExitState { PreEnter, Visible, PostExit }
