/*
 * Supplies the works sheet's scaffold as a composable function object. It reads a color and the
 * window insets through the composer, wraps a top bar and the tab body in composable lambdas, and
 * hands both to a5_2.a. The top bar is a TextLabelContent built around onClose. The body is a
 * WorksTabsContent that receives every field, so the tab, preview, rename and delete states are
 * owned by whoever builds this object and are shared by reference with the rows below.
 */
package app.ui2;

import i0.a1_2;
import i0.a5_2;
import java.util.List;
import java.util.WeakHashMap;
import l0.k2_2;
import l0.y0_2;
import s.q0_2;
import s.u0_2;
import v4.AppDependencies;

public final class WorksSheetContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * This is only passed on to WorksTabsContent, which marks that tab and disables its button.
     */
    public final int selectedIndex;
    public final k2_2 planets;
    public final k2_2 moons;
    public final List tabs;
    public final AppDependencies viewModel;
    public final kotlin.jvm.functions.Function0<Object> onClose;
    public final kotlin.jvm.functions.Function1<Object, Object> onPlaceManually;
    /**
     * The same state object is read by WorksTabsContent to pick the list and written by SkyTabs
     * when a tab is tapped.
     */
    public final y0_2 selectedTab;
    public final y0_2 previewPhoto;
    public final y0_2 renameId;
    public final y0_2 renameKind;
    public final y0_2 renameText;
    public final y0_2 deleteId;
    public final y0_2 deleteKind;
    public final y0_2 deleteName;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        l0.p_2 composer = (l0.p_2) composerObj;
        // When the low two bits of changed equal 2 and composer.A() returns true, composer.N() is
        // called and nothing is built on this call.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.A()) {
            composer.N();
            return kotlin.Unit.INSTANCE;
        }
        long color = ((i0.y0_2) composer.l(a1_2.a)).n;
        WeakHashMap weakHashMap = u0_2.v;
        q0_2 insets = s.b_2.e(composer).k;
        s.f0 windowInsets = new s.f0(insets, 32);
        // Case 2 gives the smallStyle bar with the case 1 icon, both bound to this same action.
        t0.a_2 topBar = t0.f_2.b(1207397263, new TextLabelContent(this.onClose, 2), composer);
        // WorksTabsContent takes selectedIndex first and moons before viewModel, with planets last.
        t0.a_2 content = t0.f_2.b(1862271194, new WorksTabsContent(selectedIndex, moons, viewModel, onPlaceManually, onClose, tabs, selectedTab, previewPhoto, renameId, renameKind, renameText, deleteId, deleteKind, deleteName, planets), composer);
        // The top bar goes in the second argument and the WorksTabsContent body in the tenth, with
        // the color and the insets between them; the remaining slots get null or zero.
        a5_2.a(null, topBar, null, null, null, 0, color, 0L, windowInsets, content, composer, 805306416, 189);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Parameter order differs from field order: the third parameter becomes moons, and the last
     * parameter becomes planets. Both fields share a type, so swapping them still compiles.
     */
    public WorksSheetContent(kotlin.jvm.functions.Function0<Object> onClose, int selectedIndex, k2_2 moons, AppDependencies viewModel,
                             kotlin.jvm.functions.Function1<Object, Object> onPlaceManually, List tabs, y0_2 selectedTab, y0_2 previewPhoto,
                             y0_2 renameId, y0_2 renameKind, y0_2 renameText,
                             y0_2 deleteId, y0_2 deleteKind, y0_2 deleteName,
                             k2_2 planets) {
        this.onClose = onClose;
        this.selectedIndex = selectedIndex;
        this.moons = moons;
        this.viewModel = viewModel;
        this.onPlaceManually = onPlaceManually;
        this.tabs = tabs;
        this.selectedTab = selectedTab;
        this.previewPhoto = previewPhoto;
        this.renameId = renameId;
        this.renameKind = renameKind;
        this.renameText = renameText;
        this.deleteId = deleteId;
        this.deleteKind = deleteKind;
        this.deleteName = deleteName;
        this.planets = planets;
    }
}
