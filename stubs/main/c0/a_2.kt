// Stand-in for compose-foundation's context-menu restart lambda under its R8 name (kept, never run by the stand-in runtime).
package c0

class a_2(@JvmField val state: Any?, @JvmField val onAction: Any?, @JvmField val onResult: Any?, @JvmField val changed: Int)
