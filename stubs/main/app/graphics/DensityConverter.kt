// Stand-in for R8-merged statics under the name DensityConverter: the cached more-vert icon ActionBarContent
// builds once, and the serial collect app.datastore.SerialIterContinuation resumes.
package app.graphics

object DensityConverter {
    @JvmField
    var moreVertIcon: k1.e_2? = null

    /** Runs [action] on each of [items], one after another. */
    @JvmStatic
    suspend fun collectSerial(items: Iterable<Any?>?, action: (suspend (Any?) -> Unit)?): Any? {
        items?.forEach { action?.invoke(it) }
        return Unit
    }
}
