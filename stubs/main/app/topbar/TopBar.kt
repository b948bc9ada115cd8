// Stand-in for the material top app bar under the readable name the app's Java pieces call (TopBar(host, composer, changed)): an empty TopAppBar node.
@file:JvmName("TopBarKt")

package app.topbar

fun TopBar(host: Any?, composer: Any?, changed: Int) {
    i0.x_2.b(null, null, null, null, 0f, null, null, composer as l0.p_2, 0)
}
