// Stand-in for Compose's Composer under its R8 name: the member names the lowered code calls; ComposerImpl does the work.
package l0;

public abstract class p_2 implements app.runtime.Composer {
    /** inserting: the stand-in builds every node afresh on each pass */
    public boolean O = true;
    /** compoundKeyHash of the current group */
    public int P;

    /** skipping */
    public abstract boolean A();
    /** skipToGroupEnd */
    public abstract void N();
    /** rememberedValue */
    public abstract Object J();
    /** updateRememberedValue */
    public abstract void c0(Object value);
    /** startReplaceGroup */
    public abstract void S(int key);
    /** startReplaceableGroup */
    public abstract void T(int key);
    /** startRestartGroup */
    public abstract p_2 U(int key);
    /** start(key, kind, objectKey, data): a movable group */
    public abstract void O(int key, int kind, Object objectKey, Object data);
    /** end(isNode) */
    public abstract void q(boolean isNode);
    /** endReplaceableGroup */
    public abstract void t();
    /** endNode */
    public abstract void s();
    /** endRestartGroup */
    public abstract o1_2 u();
    /** currentCompositionLocalMap */
    public abstract j1_2 n();
    /** startReusableNode */
    public abstract void W();
    /** createNode */
    public abstract void m(Object factory);
    /** useNode */
    public abstract void f0();
    /** changed */
    public abstract boolean g(Object value);
    /** changedInstance */
    public abstract boolean i(Object value);
    public abstract boolean h(boolean value);
    public abstract boolean e(int value);
    public abstract boolean d(float value);
    /** consume(CompositionLocal) */
    public abstract Object l(androidx.compose.runtime.CompositionLocal<?> local);
}
