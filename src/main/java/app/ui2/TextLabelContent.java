/*
 * Draws one piece of a top bar, chosen by kind, around a single click action. Bar kinds create a
 * nested TextLabelContent for their navigation slot with the same action, so one callback reaches
 * the button inside: 2 nests 1, 5 nests 4, 7 nests 6, and the default nests 10. Each nested kind
 * is an icon case, so nesting stops after one level. TitleContent reuses kinds 0 and 3 directly as
 * its navigation slot.
 */
package app.ui2;

import app.panels.PanelSingletons;
import app.screens.ListScreenSingletons;
import app.screens.ScreenSingletons;
import app.ui.AppStyles;
import i0.w2_2;

public final class TextLabelContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * The same action is handed to every nested instance and to w2_2.f or w2_2.i, which receive it
     * as their first argument.
     */
    public final kotlin.jvm.functions.Function0<Object> action;
    public final int kind;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Every case passes straight through when the low two bits of changedObj equal 2 and
        // composer.A() is true. Otherwise cases 0, 1, 3, 4, 6 and 10 draw w2_2.f with a fixed
        // icon, and 8 and 9 draw w2_2.i with a label. Cases 2, 5, 7 and the default build an
        // i0.x_2.b bar whose navigation slot is another TextLabelContent.
        switch(this.kind) {
            case 2:
                l0.p_2 composer = (l0.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.A()) {
                    composer.N();
                } else {
                    // The title smallStyle and kind 1's mediumStyle icon both come from
                    // ComposableSingletons. AppStyles.shapes(composer) fills the seventh argument
                    // in every bar case.
                    i0.x_2.b(ComposableSingletons.smallStyle, null, t0.f_2.b(-1065641207, new TextLabelContent(this.action, 1), composer), null, 0.0F, null, AppStyles.shapes(composer), composer, 390);
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                composer = (l0.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.A()) {
                    composer.N();
                } else {
                    // This bar's title and its kind 6 icon both come from ListScreenSingletons.
                    i0.x_2.b(ListScreenSingletons.secondTitle, null, t0.f_2.b(1266462076, new TextLabelContent(this.action, 6), composer), null, 0.0F, null, AppStyles.shapes(composer), composer, 390);
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                composer = (l0.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.A()) {
                    composer.N();
                } else {
                    // ScreenSingletons supplies both this title and the kind 4 icon nested under
                    // it.
                    i0.x_2.b(ScreenSingletons.title, null, t0.f_2.b(94940117, new TextLabelContent(this.action, 4), composer), null, 0.0F, null, AppStyles.shapes(composer), composer, 390);
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                composer = (l0.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.A()) {
                    composer.N();
                } else {
                    t0.a_2 icon = ScreenSingletons.navigationIcon;
                    // Icon cases differ only in which icon they pass. The action and the trailing
                    // 196608 and 30 stay the same in each.
                    w2_2.f(this.action, null, false, null, icon, composer, 196608, 30);
                }
                return kotlin.Unit.INSTANCE;
            case 9:
                composer = (l0.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.A()) {
                    composer.N();
                } else {
                    t0.a_2 label = ListScreenSingletons.secondButtonLabel;
                    // Label cases use w2_2.i with the label in the seventh position. Case 8 draws
                    // buttonLabel instead of secondButtonLabel.
                    w2_2.i(this.action, null, false, null, null, null, label, composer, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            case 10:
                composer = (l0.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.A()) {
                    composer.N();
                } else {
                    // Kind 10 is the icon nested by the default bar, pairing
                    // ListScreenSingletons.navigationIcon with ListScreenSingletons.title.
                    t0.a_2 icon = ListScreenSingletons.navigationIcon;
                    w2_2.f(this.action, null, false, null, icon, composer, 196608, 30);
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                composer = (l0.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.A()) {
                    composer.N();
                } else {
                    // Kind 3 is the navigation icon that TitleContent's non-zero kind nests in its
                    // bar.
                    t0.a_2 icon = PanelSingletons.navigationIcon;
                    w2_2.f(this.action, null, false, null, icon, composer, 196608, 30);
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                composer = (l0.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.A()) {
                    composer.N();
                } else {
                    // Within this class, kind 6 is nested only by kind 7.
                    t0.a_2 icon = ListScreenSingletons.secondNavigationIcon;
                    w2_2.f(this.action, null, false, null, icon, composer, 196608, 30);
                }
                return kotlin.Unit.INSTANCE;
            case 0:
                composer = (l0.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.A()) {
                    composer.N();
                } else {
                    // Kind 0 is nested by TitleContent kind 0, so this ActionStyles icon shows in
                    // the top bar that ContentCard builds.
                    t0.a_2 icon = ActionStyles.textStyle;
                    w2_2.f(this.action, null, false, null, icon, composer, 196608, 30);
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                composer = (l0.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.A()) {
                    composer.N();
                } else {
                    t0.a_2 label = ListScreenSingletons.buttonLabel;
                    w2_2.i(this.action, null, false, null, null, null, label, composer, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                composer = (l0.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.A()) {
                    composer.N();
                } else {
                    // Within this class, kind 1 fills kind 2's navigation slot, using mediumStyle.
                    t0.a_2 icon = ComposableSingletons.mediumStyle;
                    w2_2.f(this.action, null, false, null, icon, composer, 196608, 30);
                }
                return kotlin.Unit.INSTANCE;
            default:
                composer = (l0.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.A()) {
                    composer.N();
                } else {
                    // Any unlisted kind, such as 11 or -1, builds this ListScreenSingletons bar
                    // and nests kind 10.
                    i0.x_2.b(ListScreenSingletons.title, null, t0.f_2.b(-767567452, new TextLabelContent(this.action, 10), composer), null, 0.0F, null, AppStyles.shapes(composer), composer, 390);
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * kind is never checked. Every int is accepted, and unknown values fall to the default bar.
     */
    public TextLabelContent(kotlin.jvm.functions.Function0<Object> action, int kind) {
        this.kind = kind;
        this.action = action;
    }
}
