// Stand-in for fullScreenPanel's restart lambda under its R8 name (kept; the stand-in runtime never re-runs a restart scope).
package k5

class e_2(@JvmField val onClose: Any?, @JvmField val changed: Int, @JvmField val kind: Int)
