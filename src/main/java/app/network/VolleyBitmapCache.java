package app.network;

import android.graphics.Bitmap;

import com.android.volley.toolbox.ImageLoader;

import app.cache.LruStore;

/**
 * Bitmap cache for Volley's ImageLoader, keyed by the cache key string that ImageLoader passes in.
 */
public final class VolleyBitmapCache implements ImageLoader.ImageCache {
    /**
     * Holds at most 30 entries as counted by LruStore.
     */
    public final LruStore cache = new LruStore(30);

    @Override
    public Bitmap getBitmap(String url) {
        // A miss returns null, which makes ImageLoader fetch the image again.
        return (Bitmap) cache.get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        cache.put(url, bitmap);
    }
}
