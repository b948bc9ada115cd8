package app.ui;

public final class NavigationActions implements b6.a_2 {
    public final int kind;
    public final v3.a0_2 navigator;

    public NavigationActions(v3.a0_2 navController, int kind) {
        this.kind = kind;
        this.navigator = navController;
    }

    /**
     * Only kinds 0, 1, 2, 4 and 6 add a route. Kinds 3 and 5 and every other value call n() on the
     * navigator.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ScreenDefaults.addItem(this.navigator, "search");
                return o5.c0_2.a;
            case 1:
                ScreenDefaults.addItem(this.navigator, "settings");
                return o5.c0_2.a;
            case 2:
                ScreenDefaults.addItem(this.navigator, "library");
                return o5.c0_2.a;
            case 4:
                ScreenDefaults.addItem(this.navigator, "about");
                return o5.c0_2.a;
            case 6:
                ScreenDefaults.addItem(this.navigator, "contact");
                return o5.c0_2.a;
            default:
                this.navigator.n();
                return o5.c0_2.a;
        }
    }
}
