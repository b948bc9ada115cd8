package app.settings2;

import app.ui.TextButtonContent;

/** The settings dialogs' button labels (ScreenComposables kinds 5 and 6). */
public abstract class ComposableSingletons {
    public static final t0.a_2 closeLabel = new t0.a_2(-1330474925, TextButtonContent.CLOSE_BUTTON, false);
    public static final t0.a_2 cancelLabel = new t0.a_2(1464437542, TextButtonContent.CANCEL_BUTTON, false);
}
