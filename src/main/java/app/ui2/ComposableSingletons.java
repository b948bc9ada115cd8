package app.ui2;

/**
 * Each field is built once during class initialisation and shared by every reader;
 * TextLabelContent reads smallStyle and mediumStyle. The Style suffix does not describe the
 * content. Every entry wraps a title, icon or button member read from ActionBarContent or
 * TextButtonContent when this class initialises.
 */
public abstract class ComposableSingletons {
    public static final t0.a_2 badgeStyle;
    public static final t0.a_2 buttonStyle;
    public static final t0.a_2 captionStyle;
    public static final t0.a_2 errorStyle;
    public static final t0.a_2 footerStyle;
    public static final t0.a_2 footnoteStyle;
    public static final t0.a_2 headerStyle;
    public static final t0.a_2 hintStyle;
    public static final t0.a_2 labelStyle;
    public static final t0.a_2 largeStyle;
    public static final t0.a_2 linkStyle;
    public static final t0.a_2 mediumStyle;
    public static final t0.a_2 smallStyle;
    public static final t0.a_2 tagStyle;
    public static final t0.a_2 valueStyle;
    /** The works tabs' indicator and divider: the empty largeStyle slot. */
    public static final t0.a_2 tabIndicator;
    public static final t0.a_2 tabDivider;

    static {
        smallStyle = new t0.a_2(2142366539, ActionBarContent.worksTitle, false);
        mediumStyle = new t0.a_2(-1541013172, ActionBarContent.closeTitle, false);
        largeStyle = new t0.a_2(-346243610, ActionBarContent.emptyContent, false);
        labelStyle = new t0.a_2(1527188539, ActionBarContent.locateIcon, false);
        captionStyle = new t0.a_2(-753296393, ActionBarContent.photoNameTitle, false);
        valueStyle = new t0.a_2(-406215216, new app.ui.TextButtonContent("保存", "Save"), false);
        buttonStyle = new t0.a_2(-1811406894, app.ui.TextButtonContent.CANCEL_BUTTON, false);
        headerStyle = new t0.a_2(1750482263, ActionBarContent.nameTitle, false);
        footerStyle = new t0.a_2(-196143118, ActionBarContent.emptyContent, false);
        hintStyle = new t0.a_2(-1904015559, app.ui.TextButtonContent.DELETE_BUTTON, false);
        errorStyle = new t0.a_2(621480123, app.ui.TextButtonContent.CANCEL_BUTTON, false);
        linkStyle = new t0.a_2(508025088, ActionBarContent.deleteWorkTitle, false);
        badgeStyle = new t0.a_2(1878141753, ActionBarContent.manageIcon, false);
        tagStyle = new t0.a_2(-394006223, ActionBarContent.editTitle, false);
        footnoteStyle = new t0.a_2(1849006042, ActionBarContent.deleteTitle, false);
        tabIndicator = largeStyle;
        tabDivider = largeStyle;
    }
}
