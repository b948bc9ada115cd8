// Stand-in for the sortable item KeyComparator's default mode reads: only its sort key.
package sorting

class SortItem(@JvmField val key: String?)
