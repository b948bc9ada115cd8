// Stand-in for androidx.navigation.NavGraph (AAR-only): the graph type; the logic is in its R8-named base v3.x_2.
package androidx.navigation

open class NavGraph : v3.x_2()
