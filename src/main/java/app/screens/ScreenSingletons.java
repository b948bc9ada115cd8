package app.screens;

/**
 * The slots of TextLabelContent's bar 5 (title) and icon 4. No screen names its title, so the title is the empty
 * slot; the icon is the close icon.
 */
public abstract class ScreenSingletons {
    public static final t0.a_2 title = app.ui2.ComposableSingletons.largeStyle;
    public static final t0.a_2 navigationIcon = app.ui2.ActionStyles.textStyle;
}
