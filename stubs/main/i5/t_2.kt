// Stand-in for catalogRow's restart lambda under its R8 name (kept; the stand-in runtime never re-runs a restart scope).
package i5

class t_2(@JvmField val item: Any?, @JvmField val onClick: Any?, @JvmField val changed: Int)
