/*
 * Base for named, flagged queue entries; toString returns the name, subclasses report size.
 */
package app.queue

abstract class QueueItem(val name: String, val flagged: Boolean) {
    var owner: TaskRunner? = null

    var timestamp: Long = -1

    final override fun toString(): String {
        return name
    }

    abstract fun getSize(): Long
}
