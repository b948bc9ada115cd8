/*
 * Holds a coroutine scope and a u6.i_2 built from maxRequests. equals accepts any CacheKey and
 * hashCode returns the class's hash, so every instance counts as the same key.
 */
package app.io;

public final class CacheKey {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final u6.i_2 limit;

    public CacheKey(int maxRequests, kotlinx.coroutines.CoroutineScope scope) {
        this.scope = scope;
        // reading the static initialises u6.j_2 first
        int unused = u6.j_2.a;
        this.limit = new u6.i_2(maxRequests);
    }

    public final boolean equals(Object obj) {
        return obj instanceof CacheKey;
    }

    public final int hashCode() {
        return CacheKey.class.hashCode();
    }
}
