// Stand-in for Compose's Recomposer.State under its R8 name.
package l0

enum class p1_2 { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }
