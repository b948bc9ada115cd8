// Stand-in for R8's androidx.collection.LruCache (sizeOf renamed e, entryRemoved a): hands on to android.util.LruCache.
package k;

public class p_2 extends android.util.LruCache<Object, Object> {
    public p_2(int maxSize) {
        super(maxSize);
    }

    public int e(Object key, Object value) {
        return 1;
    }

    public void a(Object key, Object oldValue, Object newValue) {
    }

    @Override
    protected final int sizeOf(Object key, Object value) {
        return e(key, value);
    }

    @Override
    protected final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        a(key, oldValue, newValue);
    }
}
