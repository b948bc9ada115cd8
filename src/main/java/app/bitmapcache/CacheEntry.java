/*
 * Holds a BitmapCache together with a c3.e_2 instance; both fields are final and stored as given.
 */
package app.bitmapcache;

public final class CacheEntry {
    public final BitmapCache cache;
    public final c3.e_2 loader;

    public CacheEntry(BitmapCache bitmapCache, c3.e_2 loader) {
        this.cache = bitmapCache;
        this.loader = loader;
    }
}
