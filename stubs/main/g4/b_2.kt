// Stand-in for catalogPicker's restart lambda under its R8 name (kept; the stand-in runtime never re-runs a restart scope).
package g4

class b_2(
    @JvmField val container: Any?, @JvmField val heading: Any?, @JvmField val selection: Any?, @JvmField val onPick: Any?,
    @JvmField val onClose: Any?, @JvmField val changed: Int, @JvmField val defaults: Int,
)
