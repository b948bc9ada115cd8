/*
 * Creates thirteen t0.a_2 constants once, at class initialisation. Each pairs a fixed int key with
 * a TextButtonContent or ContentSlotLambda singleton and false. The field names do not predict the
 * content, so read each field by the constant it wraps: PHOTO_DIALOG wraps
 * TextButtonContent.DELETE_BUTTON and SELECT_LABEL wraps ContentSlotLambda.UPDATE_TITLE.
 */
package app.ui;

public abstract class ComposableSingletons {
    /**
     * This is the only constant set by a field initialiser. It wraps NoOpComposable.INSTANCE and
     * is created before the static block below runs.
     */
    public static final t0.a_2 COMPOSABLE_ROOT = new t0.a_2(519060803, NoOpComposable.INSTANCE, false);
    public static final t0.a_2 PHOTO_DIALOG;
    public static final t0.a_2 UPDATE_DIALOG;
    public static final t0.a_2 PHOTO_ACTION;
    public static final t0.a_2 UPDATE_ACTION;
    public static final t0.a_2 DELETE_ACTION;
    public static final t0.a_2 DELETE_DIALOG;
    public static final t0.a_2 SEARCH_DIALOG;
    public static final t0.a_2 SEARCH_ACTION;
    public static final t0.a_2 SEARCH_LABEL;
    public static final t0.a_2 SELECT_DIALOG;
    public static final t0.a_2 SELECT_ACTION;
    public static final t0.a_2 SELECT_LABEL;

    static {
        // The block fills the other twelve fields in order. Each wrapper gets the button or slot
        // constant read on the line before it, and each of the thirteen keys is different.
        TextButtonContent textButtonContent = TextButtonContent.DELETE_BUTTON;
        PHOTO_DIALOG = new t0.a_2(-1695065544, textButtonContent, false);
        TextButtonContent textButtonContent2 = TextButtonContent.CONFIRM_BUTTON;
        UPDATE_DIALOG = new t0.a_2(-1751930890, textButtonContent2, false);
        // DELETE_TITLE is slot 2 of ContentSlotLambda, so PHOTO_ACTION draws the localized "Delete
        // Work" text.
        ContentSlotLambda contentSlotLambda = ContentSlotLambda.DELETE_TITLE;
        PHOTO_ACTION = new t0.a_2(391966161, contentSlotLambda, false);
        TextButtonContent textButtonContent3 = TextButtonContent.CLOSE_BUTTON;
        UPDATE_ACTION = new t0.a_2(-1492194841, textButtonContent3, false);
        ContentSlotLambda contentSlotLambda2 = ContentSlotLambda.PHOTO_SUBTITLE;
        DELETE_ACTION = new t0.a_2(-1403465856, contentSlotLambda2, false);
        TextButtonContent textButtonContent4 = TextButtonContent.CANCEL_BUTTON;
        DELETE_DIALOG = new t0.a_2(-1784580666, textButtonContent4, false);
        ContentSlotLambda contentSlotLambda3 = ContentSlotLambda.PHOTO_FALLBACK;
        SEARCH_DIALOG = new t0.a_2(-1695851681, contentSlotLambda3, false);
        TextButtonContent textButtonContent5 = TextButtonContent.DISMISS_BUTTON;
        SEARCH_ACTION = new t0.a_2(-2076966491, textButtonContent5, false);
        ContentSlotLambda contentSlotLambda4 = ContentSlotLambda.PHOTO_TITLE;
        SEARCH_LABEL = new t0.a_2(-1988237506, contentSlotLambda4, false);
        TextButtonContent textButtonContent6 = TextButtonContent.UPDATE_BUTTON;
        SELECT_DIALOG = new t0.a_2(1435651513, textButtonContent6, false);
        TextButtonContent textButtonContent7 = TextButtonContent.LATER_BUTTON;
        SELECT_ACTION = new t0.a_2(1780479675, textButtonContent7, false);
        // UPDATE_TITLE is slot 1, whose English text is "Update available".
        ContentSlotLambda contentSlotLambda5 = ContentSlotLambda.UPDATE_TITLE;
        SELECT_LABEL = new t0.a_2(124373440, contentSlotLambda5, false);
    }
}
