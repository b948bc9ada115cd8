package app.bitmapcache;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * Entries are keyed by CacheKey, and each stores a bitmap with its metadata map.
 */
public interface BitmapCache {
    CachedValue getCached(CacheKey key);

    void set(CacheKey key, Bitmap bitmap, Map<String, Object> extras);

    void clearMemory();

    void trimMemory(int level);
}
