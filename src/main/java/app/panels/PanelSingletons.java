package app.panels;

/** TextLabelContent's icon 3 (the navigation icon of TitleContent's second bar): the close icon. */
public abstract class PanelSingletons {
    public static final t0.a_2 navigationIcon = app.ui2.ActionStyles.textStyle;
}
