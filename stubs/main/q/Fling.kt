// Stand-in for compose-foundation's DefaultFlingBehavior (j_2: a = its decay spec) and ScrollScope (g1_2) under R8 names.
package q

class j_2(@JvmField val a: Any?)

interface g1_2
