// Stand-in for the ComposeUiNode factory type under its R8 name (the stand-in builds its own nodes).
package v1

class i_2
