// Stand-in for androidx.collection's MutableScatterSet under its R8 name: a plain hash set.
package k

class y_2 : java.util.HashSet<Any?>()
