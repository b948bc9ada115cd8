// Stand-in for Compose's Composer under the readable name the library copies use; the same object as l0.p_2.
package app.runtime;

public interface Composer {
    boolean isSkipping();
    void skipToGroupEnd();
    void startReplaceableGroup(int key);
    void endReplaceableGroup(boolean isNode);
    Object rememberedValue();
    void updateRememberedValue(Object value);
    boolean changedInstance(Object value);
    boolean changed(Object value);
    Object consume(Object local);
}
