// Stand-in for the pager library's page loader (SuspendTask kind 2 loads the current page and shows it).
package app.pager

interface PageLoader {
    val currentPage: Int
    suspend fun load(page: Int): Any?
    fun show(result: Any?)
}
