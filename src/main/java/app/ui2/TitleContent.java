/*
 * Builds a top bar whose title is a MinVersionText over the stored text and whose navigation slot
 * is a TextLabelContent sharing the stored action. Kind 0 gives MinVersionText a second argument
 * of 4 and nests TextLabelContent kind 0. Any other kind gives 6 and nests kind 3.
 */
package app.ui2;

import app.ui.AppStyles;
import app.ui.MinVersionText;
import i0.x7;

public final class TitleContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final int kind;
    public final String text;
    public final kotlin.jvm.functions.Function0<Object> action;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch(this.kind) {
            case 0:
                l0.p_2 composer = (l0.p_2) composerObj;
                if ((3 & ((Number) changedObj).intValue()) == 2 && composer.A()) {
                    composer.N();
                } else {
                    // text is passed as is to MinVersionText; nothing here checks it for null
                    // or empty.
                    t0.a_2 title = t0.f_2.b(-1917499669, new MinVersionText(this.text, 4), composer);
                    t0.a_2 navigationIcon = t0.f_2.b(247533165, new TextLabelContent(this.action, 0), composer);
                    // Case 0 passes the result of x7.a, built from e1.x_2.b and e1.x_2.c, as the
                    // seventh argument, where the other case passes AppStyles.shapes(composer).
                    i0.x_2.b(title, null, navigationIcon, null, 0.0F, null, x7.a(e1.x_2.b, 0L, e1.x_2.c, e1.x_2.c, 0L, composer, 18), composer, 390);
                }
                break;
            default:
                composer = (l0.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.A()) {
                    composer.N();
                } else {
                    // Any kind but 0, such as 1 or 5, lands here and gives MinVersionText 6.
                    t0.a_2 title2 = t0.f_2.b(-2037685804, new MinVersionText(this.text, 6), composer);
                    i0.x_2.b(title2, null, t0.f_2.b(1593289174, new TextLabelContent(this.action, 3), composer), null, 0.0F, null, AppStyles.shapes(composer), composer, 390);
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    public TitleContent(String text, kotlin.jvm.functions.Function0<Object> action, int kind) {
        this.kind = kind;
        this.text = text;
        this.action = action;
    }
}
