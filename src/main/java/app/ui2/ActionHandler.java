/*
 * Adapts several two-argument callbacks to one class. invoke picks a branch by kind, casts the
 * three stored objects to the types that branch expects and forwards them with the call's
 * arguments. Kind 2 takes two Doubles for SkyUiUtils.updateLocation and then clears the locating
 * state. The other kinds take a composer and an Integer and draw through ComposeUtils, StatusBase
 * or UiHelpers. Every branch returns kotlin.Unit.INSTANCE.
 */
package app.ui2;

import app.sky.SkyUiUtils;
import app.ui.support.ComposeUtils;
import app.ui.support.StatusBase;
import app.util.SkyHelper;
import app.util2.UiHelpers;
import java.io.File;
import java.util.Set;
import l0.y0_2;
import v4.AppDependencies;

public final class ActionHandler implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final int kind;
    public final Object object1;
    public final Object object2;
    public final Object object3;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.jvm.functions.Function1<Object, Object> drawBlock;
        switch(this.kind) {
            case 2:
                SkyHelper skyHelper = (SkyHelper) this.object1;
                AppDependencies deps = (AppDependencies) this.object2;
                y0_2 locating = (y0_2) this.object3;
                // Both arguments must be Doubles. The state is cleared only after updateLocation
                // returns, so a throw leaves it unchanged.
                SkyUiUtils.updateLocation(skyHelper, deps, (Double) obj, (Double) obj2);
                locating.setValue(Boolean.FALSE);
                break;
            case 1:
                AppDependencies dependencies = (AppDependencies) this.object1;
                kotlin.jvm.functions.Function0<Object> action = (kotlin.jvm.functions.Function0<Object>) this.object2;
                drawBlock = (kotlin.jvm.functions.Function1<Object, Object>) this.object3;
                l0.p_2 composer = (l0.p_2) obj;
                ((Integer) obj2).intValue();
                // The last argument is fixed per branch (9 here, 1 for kind 0, 385 by default) and
                // is never taken from obj2.
                ComposeUtils.WorksSheet(dependencies, action, drawBlock, composer, l0.d_2.V(9));
                break;
            case 0:
                File file = (File) this.object1;
                String name = (String) this.object2;
                x0.q_2 modifier = (x0.q_2) this.object3;
                composer = (l0.p_2) obj;
                ((Integer) obj2).intValue();
                StatusBase.FileContent(file, name, modifier, composer, l0.d_2.V(1));
                break;
            // Any kind other than 0, 1 or 2 lands here, and object1 must then be a Set.
            default:
                drawBlock = (kotlin.jvm.functions.Function1<Object, Object>) this.object2;
                action = (kotlin.jvm.functions.Function0<Object>) this.object3;
                composer = (l0.p_2) obj;
                ((Integer) obj2).intValue();
                UiHelpers.selectionDialog((Set) this.object1, drawBlock, (kotlin.jvm.functions.Function0) action, composer, l0.d_2.V(385));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The changed argument is accepted but not stored.
     */
    public ActionHandler(Object object1, Object object2, Object object3, int changed, int kind) {
        this.kind = kind;
        this.object1 = object1;
        this.object2 = object2;
        this.object3 = object3;
    }

    /**
     * deps goes to object2 and locating goes to object3, which are the slots case 2 reads them
     * from.
     */
    public ActionHandler(SkyHelper skyHelper, y0_2 locating, AppDependencies deps) {
        this.kind = 2;
        this.object1 = skyHelper;
        this.object2 = deps;
        this.object3 = locating;
    }
}
