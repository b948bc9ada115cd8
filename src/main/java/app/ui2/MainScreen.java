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

public final class MainScreen implements b6.e_2 {

    public final int flags;
    public final k2_2 scrollState;
    public final k2_2 listState;
    public final List list;
    public final AppDependencies deps;
    public final b6.a_2 action;
    public final b6.c_2 drawBlock;
    public final y0_2 mutableState1;
    public final y0_2 mutableState2;
    public final y0_2 mutableState3;
    public final y0_2 mutableState4;
    public final y0_2 mutableState5;
    public final y0_2 mutableState6;
    public final y0_2 mutableState7;
    public final y0_2 mutableState8;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l0.p_2 composer = (l0.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
            composer.N();
            return o5.c0_2.a;
        }
        long color = ((i0.y0_2) composer.l(a1_2.a)).n;
        WeakHashMap weakHashMap = u0_2.v;
        q0_2 insets = s.b_2.e(composer).k;
        s.f0 windowInsets = new s.f0(insets, 32);
        // Case 2 gives the smallStyle bar with the case 1 icon, both bound to this same action.
        t0.a_2 topBar = t0.f_2.b(1207397263, new TextLabelContent(this.action, 2), composer);
        // SkyContent takes flags first and listState before deps, with scrollState last.
        // mutableState1 to 8 keep their numbering, so reordering any of them changes which state
        // SkyContent sees.
        t0.a_2 content = t0.f_2.b(1862271194, new SkyContent2(flags, listState, deps, drawBlock, action, list, mutableState1, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7, mutableState8, scrollState), composer);
        a5_2.a(null, topBar, null, null, null, 0, color, 0L, windowInsets, content, composer, 805306416, 189);
        return o5.c0_2.a;
    }

    /**
     * Parameter order differs from field order: scroll1 becomes listState, and the last parameter,
     * scroll2, becomes scrollState. Both fields share a type, so swapping them still compiles.
     */
    public MainScreen(b6.a_2 action, int flags, k2_2 scroll1, AppDependencies deps1,
                      b6.c_2 block1, List list_, y0_2 mutableState21, y0_2 mutableState22,
                      y0_2 mutableState23, y0_2 mutableState24, y0_2 mutableState25,
                      y0_2 mutableState26, y0_2 mutableState27, y0_2 mutableState28,
                      k2_2 scroll2) {
        this.action = action;
        this.flags = flags;
        this.listState = scroll1;
        this.deps = deps1;
        this.drawBlock = block1;
        this.list = list_;
        this.mutableState1 = mutableState21;
        this.mutableState2 = mutableState22;
        this.mutableState3 = mutableState23;
        this.mutableState4 = mutableState24;
        this.mutableState5 = mutableState25;
        this.mutableState6 = mutableState26;
        this.mutableState7 = mutableState27;
        this.mutableState8 = mutableState28;
        this.scrollState = scroll2;
    }
}
