/*
 * Composable body that emits a single Text holding this button's zh or en string, chosen by
 * AppStrings.localized from the current AppStrings.language each time it runs. The seven constants
 * are shared instances, one per fixed label.
 */
package app.ui;

import strings.AppStrings;

/**
 * A dialog button's label: one Text in the app's language. ComposableSingletons wraps each
 * instance for the update, photo and delete dialogs.
 */
public final class TextButtonContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public static final TextButtonContent DELETE_BUTTON = new TextButtonContent("删除", "Delete");
    public static final TextButtonContent CONFIRM_BUTTON = new TextButtonContent("确定", "OK");
    public static final TextButtonContent CLOSE_BUTTON = new TextButtonContent("关闭", "Close");
    public static final TextButtonContent CANCEL_BUTTON = new TextButtonContent("取消", "Cancel");
    public static final TextButtonContent DISMISS_BUTTON = new TextButtonContent("知道了", "Dismiss");
    public static final TextButtonContent UPDATE_BUTTON = new TextButtonContent("更新", "Update");
    public static final TextButtonContent LATER_BUTTON = new TextButtonContent("稍后", "Later");
    /**
     * Both strings are stored as given; the choice between them happens at composition, so a
     * language change shows on the next recomposition.
     */
    public final String zh;
    public final String en;

    public TextButtonContent(String zh, String en) {
        this.zh = zh;
        this.en = en;
    }

    public final Object invoke(Object composerObj, Object changedObj) {
        l0.p_2 composer = (l0.p_2) composerObj;
        // When the low two bits of changed equal 2 and composer.A() holds, the Text is not emitted
        // and composer.N() runs instead; any other value of those bits always emits the Text.
        if ((((Number) changedObj).intValue() & 3) != 2 || !composer.A()) {
            i0.s7.b(AppStrings.localized(zh, en, AppStrings.language), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.N();
        }
        // Returns Unit whichever branch ran.
        return kotlin.Unit.INSTANCE;
    }
}
