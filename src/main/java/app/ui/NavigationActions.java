/*
 * Navigation handler that, by kind, passes one of five route names to ScreenDefaults.addItem or
 * otherwise calls n() on the navigator.
 */
package app.ui;

public final class NavigationActions implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final v3.a0_2 navigator;

    public NavigationActions(v3.a0_2 navController, int kind) {
        this.kind = kind;
        this.navigator = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ScreenDefaults.addItem(this.navigator, "search");
                return kotlin.Unit.INSTANCE;
            case 1:
                ScreenDefaults.addItem(this.navigator, "settings");
                return kotlin.Unit.INSTANCE;
            case 2:
                ScreenDefaults.addItem(this.navigator, "library");
                return kotlin.Unit.INSTANCE;
            case 4:
                ScreenDefaults.addItem(this.navigator, "about");
                return kotlin.Unit.INSTANCE;
            case 6:
                ScreenDefaults.addItem(this.navigator, "contact");
                return kotlin.Unit.INSTANCE;
            // Kinds 3 and 5, anything above 6 and all negatives come here, so only kinds 0, 1, 2,
            // 4 and 6 reach addItem.
            default:
                this.navigator.n();
                return kotlin.Unit.INSTANCE;
        }
    }
}
