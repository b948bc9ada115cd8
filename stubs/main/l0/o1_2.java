// Stand-in for Compose's RecomposeScopeImpl under its R8 name: d = the restart block set after endRestartGroup.
package l0;

public final class o1_2 {
    public Object d;
}
