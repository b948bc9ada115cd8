// Stand-in for the restart lambda of photoAligner and uploadConfirmScreen under its R8 name (kept; the stand-in runtime
// never re-runs a restart scope).
package n5

class e_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val changed: Int)
