// Stand-in for compose-foundation's pointer-scope coroutine block under its R8 name: (context, block, continuation).
package q

class n0_2(@JvmField val context: Any?, @JvmField val block: Any?, @JvmField val continuation: Any?)
