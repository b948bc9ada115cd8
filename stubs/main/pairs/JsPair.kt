// Stand-in for the library pair type (start, end) that ValueComparator kind 1 orders by span.
package pairs

class JsPair(val start: Any?, val end: Any?)
