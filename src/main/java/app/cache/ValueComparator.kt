/*
 * Implements one comparator whose rule is picked by kind. Byte arrays compare by length and then
 * by the first differing signed byte, JsPair by end minus start, TimedEntry by key, ZOrderItem by
 * owner z and then order(), and any other kind by the speed parameter of an ActionEntry's action.
 * Arguments are cast to the kind's type, so mixed types throw ClassCastException.
 */
package app.cache

import actions.ActionEntry
import actions.Http2Connection
import layout.ZOrderItem
import pairs.JsPair
import timing.TimedEntry

/**
 * Orders values by one of several criteria, chosen by [kind].
 */
class ValueComparator(val kind: Int) : Comparator<Any> {
    override fun compare(
        a: Any,
        b: Any
    ): Int = when (kind) {
        0 -> {
            val left = a as ByteArray
            val right = b as ByteArray
            // Bytes compare as signed values, so 127 against -1 gives 128, putting 127 after -1.
            if (left.size != right.size) left.size - right.size
            else left.indices.firstNotNullOfOrNull { index ->
                val x = left[index]
                val y = right[index]
                if (x != y) x - y else null
            } ?: 0
        }
        1 -> {
            val left = a as JsPair
            val right = b as JsPair
            (left.end as Number).toInt() - (left.start as Number).toInt() -
                ((right.end as Number).toInt() - (right.start as Number).toInt())
        }
        2 -> {
            val left = a as TimedEntry
            val right = b as TimedEntry
            compareValues(left.key, right.key)
        }
        3 -> {
            val left = a as ZOrderItem
            val right = b as ZOrderItem
            val leftZ = left.owner.placement.z
            val rightZ = right.owner.placement.z
            if (leftZ == rightZ) compareValues(left.order(), right.order()) else leftZ.compareTo(rightZ)
        }
        else -> {
            val left = a as ActionEntry
            val right = b as ActionEntry
            // A missing speed counts as 0f.
            val leftSpeed = ((left.action.params[Http2Connection.speedKey] ?: 0f) as Number).toFloat()
            val rightSpeed = ((right.action.params[Http2Connection.speedKey] ?: 0f) as Number).toFloat()
            leftSpeed.compareTo(rightSpeed)
        }
    }
}
