// Stand-in for the image loader's default request options: DEFAULT is the one set of defaults.
package app.monitor

class MonitorDefaults private constructor() {
    companion object {
        @JvmField
        val DEFAULT = MonitorDefaults()
    }
}
