// Stand-in for OkHttp's DiskLruCache under its R8 name: the state its cleanup task reads (initialized o, closed p, trim / rebuild failed q / r, redundant operation count l, journal writer m), trimToSize (u) and rebuildJournal (y).
package i4

class e_2 {
    @JvmField var o = false
    @JvmField var p = false
    @JvmField var q = false
    @JvmField var r = false
    @JvmField var l = 0
    @JvmField var m: okio.BufferedSink? = null

    /** trimToSize: this cache holds no entries, so none is over the size. */
    fun u() {}

    /** rebuildJournal: the journal starts anew, with no redundant operations. */
    fun y() {
        l = 0
    }
}
