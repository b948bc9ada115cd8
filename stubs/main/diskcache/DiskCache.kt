// Stand-in for OkHttp's DiskLruCache as SwitchCallback kind 5 (its journal-writer error callback) sees it.
package diskcache

class DiskCache {
    /** Set when writing the journal failed. */
    @JvmField var hasJournalError: Boolean = false
}
