/*
 * Draws one localized text label chosen by slot. Five shared instances cover slots 0 to 4. invoke
 * casts its arguments, then calls i0.s7.b with the text from AppStrings.localized, unless the flag
 * test passes, in which case it only calls N(). Slots 0, 3 and 4 all show "Photo", slot 1 shows
 * "Update available" and slot 2 shows "Delete Work".
 */
package app.ui;

import strings.AppStrings;

public final class ContentSlotLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public static final ContentSlotLambda PHOTO_TITLE = new ContentSlotLambda(0);
    public static final ContentSlotLambda UPDATE_TITLE = new ContentSlotLambda(1);
    public static final ContentSlotLambda DELETE_TITLE = new ContentSlotLambda(2);
    public static final ContentSlotLambda PHOTO_SUBTITLE = new ContentSlotLambda(3);
    public static final ContentSlotLambda PHOTO_FALLBACK = new ContentSlotLambda(4);
    /**
     * Any value other than 0 to 3, including 4, takes the default branch.
     */
    public final int slot;

    public ContentSlotLambda(int slot) {
        this.slot = slot;
    }

    /**
     * Expects a l0.p_2 and a Number; other argument types fail the casts. Always returns
     * kotlin.Unit.INSTANCE.
     */
    public final Object invoke(Object composerObj, Object changedObj) {
        int intValue;
        Object unit = kotlin.Unit.INSTANCE;
        switch (this.slot) {
            case 0:
                l0.p_2 composer = (l0.p_2) composerObj;
                intValue = ((Number) changedObj).intValue();
                // The text is drawn unless the low two bits of the flags equal 2 and A() returns
                // true. For example, flags 6 give 6 & 3 = 2, so A() decides; flags 5 give 1, so
                // A() is never called and the text is drawn.
                if ((intValue & 3) != 2 || !composer.A()) {
                    // AppStrings.localized picks the Chinese or the English string according to
                    // AppStrings.language.
                    i0.s7.b(AppStrings.localized("图片", "Photo", AppStrings.language), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                }
                composer.N();
                break;
            case 1:
                l0.p_2 composer2 = (l0.p_2) composerObj;
                intValue = ((Number) changedObj).intValue();
                if ((intValue & 3) != 2 || !composer2.A()) {
                    i0.s7.b(AppStrings.localized("需要更新", "Update available", AppStrings.language), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                    break;
                }
                composer2.N();
                break;
            case 2:
                l0.p_2 composer3 = (l0.p_2) composerObj;
                intValue = ((Number) changedObj).intValue();
                if ((intValue & 3) != 2 || !composer3.A()) {
                    i0.s7.b(AppStrings.localized("删除作品", "Delete Work", AppStrings.language), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                    break;
                }
                composer3.N();
                break;
            // Slot 3 draws the same "Photo" text as slot 0.
            case 3:
                l0.p_2 composer4 = (l0.p_2) composerObj;
                intValue = ((Number) changedObj).intValue();
                if ((intValue & 3) != 2 || !composer4.A()) {
                    i0.s7.b(AppStrings.localized("图片", "Photo", AppStrings.language), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                    break;
                }
                composer4.N();
                break;
            // Reached by PHOTO_FALLBACK (slot 4) and by any slot value not listed above.
            default:
                l0.p_2 composer5 = (l0.p_2) composerObj;
                intValue = ((Number) changedObj).intValue();
                if ((intValue & 3) != 2 || !composer5.A()) {
                    i0.s7.b(AppStrings.localized("图片", "Photo", AppStrings.language), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                    break;
                }
                composer5.N();
                break;
        }
        return unit;
    }
}
