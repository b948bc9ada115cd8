/*
 * Composable text label showing either the purchase-email caption or the six-digit-code caption,
 * in Chinese or English as AppStrings.language selects; two shared instances cover the two
 * captions.
 */
package app.about;

import strings.AppStrings;

import i0.s7;

import kotlin.Unit;

public final class LabelLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public static final LabelLambda EMAIL_LABEL = new LabelLambda(0);
    public static final LabelLambda CODE_LABEL = new LabelLambda(1);

    /**
     * 0 gives the email caption; every other value gives the code caption.
     */
    public final int kind;

    public LabelLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                l0.p_2 composer = (l0.p_2) obj;
                // Text is emitted unless the low two bits of the flags equal 2 and composer.A()
                // returns true; flags 6 give 6 & 3 = 2 and may skip, while flags 3 always emit.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.A()) {
                    AppStrings appStrings = AppStrings.INSTANCE;
                    s7.b(AppStrings.getString("付款邮箱", "Purchase email", AppStrings.language), null, 0L, 0L, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.N();
                    break;
                }
            default:
                l0.p_2 composer2 = (l0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.A()) {
                    AppStrings appStrings2 = AppStrings.INSTANCE;
                    s7.b(AppStrings.getString("6 位验证码", "6-digit code", AppStrings.language), null, 0L, 0L, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                    break;
                } else {
                    composer2.N();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
