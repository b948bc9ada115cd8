/*
 * Cache of ResolvedNames keys to DrawStyle values built on p_2 with a maxSize. Its e method weighs
 * each entry by the value's size field, and its a method forwards the old value's bitmap, metadata
 * and size to owner.e through g.
 */
package app.bitmapcache;

import app.coroutines.w_2;

import k.p_2;

public final class BitmapLruCache extends p_2 {
    public final w_2 owner;

    public BitmapLruCache(int maxSize, w_2 owner) {
        super(maxSize);
        this.owner = owner;
    }

    @Override
    public final int e(Object keyObject, Object valueObject) {
        ResolvedNames key = (ResolvedNames) keyObject;
        DrawStyle value = (DrawStyle) valueObject;
        return value.size;
    }

    @Override
    public final void a(Object keyObject, Object oldObject, Object newObject) {
        ResolvedNames key = (ResolvedNames) keyObject;
        DrawStyle oldValue = (DrawStyle) oldObject;
        DrawStyle newValue = (DrawStyle) newObject;
        // an entry evicted from this cache is handed over to the second-level cache
        ((c3.e_2) this.owner.e).g(key, oldValue.bitmap, oldValue.metadata, oldValue.size);
    }
}
