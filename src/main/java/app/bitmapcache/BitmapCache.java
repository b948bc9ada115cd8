package app.bitmapcache;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * Entries are keyed by ResolvedNames, and each stores a bitmap with its metadata map.
 */
public interface BitmapCache {
    CachedBitmap get(ResolvedNames resolvedNames);

    void put(ResolvedNames resolvedNames, Bitmap bitmap, Map map);

    void trimToSize(int i);
}
