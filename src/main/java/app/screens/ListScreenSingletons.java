package app.screens;

/**
 * The slots of TextLabelContent's bars 7 and default (titles), icons 6 and 10 and buttons 8 and 9. No screen names
 * their titles or labels, so those are the empty slot; the icons are the close icon.
 */
public abstract class ListScreenSingletons {
    public static final t0.a_2 title = app.ui2.ComposableSingletons.largeStyle;
    public static final t0.a_2 secondTitle = app.ui2.ComposableSingletons.largeStyle;
    public static final t0.a_2 buttonLabel = app.ui2.ComposableSingletons.largeStyle;
    public static final t0.a_2 secondButtonLabel = app.ui2.ComposableSingletons.largeStyle;
    public static final t0.a_2 navigationIcon = app.ui2.ActionStyles.textStyle;
    public static final t0.a_2 secondNavigationIcon = app.ui2.ActionStyles.textStyle;
}
