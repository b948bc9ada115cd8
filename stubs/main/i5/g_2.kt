// Stand-in for selectionDialog's restart lambda under its R8 name (kept; the stand-in runtime never re-runs a restart scope).
package i5

class g_2(@JvmField val options: Any?, @JvmField val onSelect: Any?, @JvmField val onCancel: Any?, @JvmField val changed: Int, @JvmField val kind: Int)
