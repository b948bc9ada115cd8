// Stand-in for Compose's VelocityTracker under its R8 name: a/b = the x/y trackers, c = the last event time.
package q1

class c_2 {
    @JvmField val a = Axis()
    @JvmField val b = Axis()
    @JvmField var c = 0L

    /** VelocityTracker1D: b = the samples, c = the next index, a = addDataPoint(value, time). */
    class Axis {
        @JvmField val b = arrayOfNulls<Any?>(20)
        @JvmField var c = 0

        fun a(value: Float, time: Long) {
            b[c] = value to time
            c = (c + 1) % b.size
        }
    }
}
