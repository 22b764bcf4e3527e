/*
 * In-memory bitmap cache keyed by request URL, which Volley's ImageLoader checks before fetching.
 * A miss returns null, and the loader then fetches the image and stores it through putBitmap.
 */
package app.network;

import android.graphics.Bitmap;

import com.android.volley.toolbox.ImageLoader;

import android.util.LruCache;

public final class VolleyBitmapCache implements ImageLoader.ImageCache {
    /**
     * Holds at most 30 entries as counted by LruCache.
     */
    public final LruCache<String, Bitmap> cache = new LruCache<>(30);

    @Override
    public Bitmap getBitmap(String url) {
        return (Bitmap) cache.get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        cache.put(url, bitmap);
    }
}
