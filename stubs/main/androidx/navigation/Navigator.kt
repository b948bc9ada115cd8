// Stand-in for androidx.navigation.Navigator (AAR-only); the logic is in its R8-named base v3.g0.
package androidx.navigation

abstract class Navigator<D : NavDestination> : v3.g0() {
    abstract fun createDestination(): D
}
