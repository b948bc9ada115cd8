// Stand-in for the library's timed entry that ValueComparator kind 2 orders by key.
package timing

class TimedEntry(val key: Long)
