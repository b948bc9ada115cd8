// Stand-in for a Compose foundation gesture node under its R8 name (q.k1_2), the owner app.core.DragContinuation keeps.
package q

open class k1_2
