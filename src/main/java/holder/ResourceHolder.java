/*
 * Owns one LruCache, created with the holder and kept in a final field.
 */
package holder;

import cache.LruCache;

public final class ResourceHolder {
    public final LruCache cache = new LruCache();
}
