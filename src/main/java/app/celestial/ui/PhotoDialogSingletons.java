/*
 * Nine shared Function2 instances, each drawing one piece of the photo dialog and told apart by
 * index. Index 0 hands the close description to z1_2.b, indices 1 to 7 pass a language-selected
 * string to s7.b, and any other index draws the Astrometry.net upload notice. Before drawing, each
 * call checks the changed flags: when their low two bits equal 2 and composer.A() returns true, it
 * calls composer.N() instead. The instances keep no state but their index, and every call returns
 * Unit.
 */
package app.celestial.ui;

import strings.AppStrings;

import i0.s7;
import i0.z1_2;

import kotlin.Unit;

public final class PhotoDialogSingletons implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public static final PhotoDialogSingletons replacePhotoTitle = new PhotoDialogSingletons(0);

    public static final PhotoDialogSingletons photoTitleDialog = new PhotoDialogSingletons(1);

    public static final PhotoDialogSingletons hasPhotoLabel = new PhotoDialogSingletons(2);

    public static final PhotoDialogSingletons replacePhotoDialogLabel = new PhotoDialogSingletons(3);

    public static final PhotoDialogSingletons nameLabel = new PhotoDialogSingletons(4);

    public static final PhotoDialogSingletons nameThisPhotoLabel = new PhotoDialogSingletons(5);

    public static final PhotoDialogSingletons solveOnlineLabel = new PhotoDialogSingletons(6);

    public static final PhotoDialogSingletons solveOnlineUploadLabel = new PhotoDialogSingletons(7);

    public static final PhotoDialogSingletons astrometryPrivacyNotice = new PhotoDialogSingletons(8);
    /**
     * Chooses the switch branch; any value above 7 or below 0 falls to the notice branch.
     */
    public final int index;

    public PhotoDialogSingletons(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        final String select;
        String select2;
        String select3;
        String select4;
        String select5;
        String select6;
        String select7;
        String select8;
        // Every branch breaks to the same return, so the result is Unit whether the branch drew or
        // skipped.
        Object unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                l0.p_2 composer = (l0.p_2) composerObj;
                // Only bits 0 and 1 of the changed flags are tested. For example, flags 6 (binary
                // 110) give 2 and skip when composer.A() is true, while flags 3 give 3 and always
                // draw.
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.A()) {
                    composer.N();
                    break;
                } else {
                    // Passes d7.l_2.y() and the close description text to z1_2.b, with composer
                    // and trailing arguments 0 and 12.
                    z1_2.b(d7.l_2.y(), AppStrings.closeDescription(), null, 0L, composer, 0, 12);
                    break;
                }
            case 1:
                l0.p_2 composer2 = (l0.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer2.A()) {
                    composer2.N();
                    break;
                } else {
                    // Index 1 shows the same replace question as index 3. Both choose between the
                    // Chinese and the English text using AppStrings.language.
                    select = AppStrings.select("这颗行星已有一张作品，要替换吗？", "This planet already has a photo. Replace it?", AppStrings.language);
                    // The run of null and zero arguments and the final 131070 are identical in
                    // every text branch, so between indices 1 and 8 only the string passed to s7.b
                    // differs.
                    s7.b(select, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                    break;
                }
            case 2:
                l0.p_2 composer3 = (l0.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer3.A()) {
                    composer3.N();
                    break;
                } else {
                    select2 = AppStrings.select("已有作品", "Has a photo", AppStrings.language);
                    s7.b(select2, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                    break;
                }
            case 3:
                l0.p_2 composer4 = (l0.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer4.A()) {
                    composer4.N();
                    break;
                } else {
                    select3 = AppStrings.select("这颗行星已有一张作品，要替换吗？", "This planet already has a photo. Replace it?", AppStrings.language);
                    s7.b(select3, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                    break;
                }
            case 4:
                l0.p_2 composer5 = (l0.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer5.A()) {
                    composer5.N();
                    break;
                } else {
                    select4 = AppStrings.select("名称", "Name", AppStrings.language);
                    s7.b(select4, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                    break;
                }
            case 5:
                l0.p_2 composer6 = (l0.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer6.A()) {
                    composer6.N();
                    break;
                } else {
                    select5 = AppStrings.select("给这张图起个名字", "Name this photo", AppStrings.language);
                    s7.b(select5, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                    break;
                }
            case 6:
                l0.p_2 composer7 = (l0.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer7.A()) {
                    composer7.N();
                    break;
                } else {
                    select6 = AppStrings.select("在线解析", "Solve online", AppStrings.language);
                    s7.b(select6, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131070);
                    break;
                }
            case 7:
                l0.p_2 composer8 = (l0.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer8.A()) {
                    composer8.N();
                    break;
                } else {
                    select7 = AppStrings.select("在线解析会上传照片", "Online solving uploads this photo", AppStrings.language);
                    s7.b(select7, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 131070);
                    break;
                }
            // Reached for index 8 and for any index outside 0 to 7.
            default:
                l0.p_2 composer9 = (l0.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer9.A()) {
                    composer9.N();
                    break;
                } else {
                    // The notice says the photo goes to Astrometry.net (Nova) and stays on the
                    // device when Solve online is off. Keep the Chinese and English strings saying
                    // the same thing when editing either.
                    select8 = AppStrings.select("将把这张星空照片经加密连接发到 Astrometry.net（Nova）做星点匹配，以便贴上天球。这不是生成式 AI 聊天，仅用于解算天区坐标。关闭「在线解析」则照片只保存在本机。", "This sky photo will be sent over an encrypted connection to Astrometry.net (Nova) for plate matching so it can be pinned on the sky. This is not generative AI chat; it is only used to find sky coordinates. Turn off Solve online to keep the photo on this device only.", AppStrings.language);
                    s7.b(select8, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 131070);
                    break;
                }
        }
        return unit;
    }
}
