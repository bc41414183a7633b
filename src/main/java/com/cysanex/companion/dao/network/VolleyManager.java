/*
 * Builds one request queue per instance, either VolleyUtils' trust-all queue or Volley's default
 * queue on the application context. It also builds an ImageLoader on that queue, whose bitmaps are
 * cached in memory by URL. Callers queue requests through addToRequestQueue and load images
 * through getImageLoader.
 */
package com.cysanex.companion.dao.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.cysanex.mobile.android.framework.util.VolleyUtils;

/**
 * A Volley request queue (one trusting every certificate when asked, for debug servers) and an
 * image loader on it.
 */
public class VolleyManager {

    private final RequestQueue requestQueue;
    private final ImageLoader imageLoader;

    public VolleyManager(Context context, boolean useTrustAllCerts) {
        requestQueue = useTrustAllCerts ? VolleyUtils.getTrustAllRequestQueue(context)
                : Volley.newRequestQueue(context.getApplicationContext());
        imageLoader = new ImageLoader(requestQueue, new ImageLoader.ImageCache() {
            // sizeOf is not overridden, so this limit counts entries: at most 20 bitmaps stay, and
            // the least recently used is evicted first.
            private final LruCache<String, Bitmap> cache = new LruCache<>(20);

            @Override
            public Bitmap getBitmap(String url) {
                return cache.get(url);
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
                cache.put(url, bitmap);
            }
        });
    }

    public <T> Request<T> addToRequestQueue(Request<T> request) {
        return requestQueue.add(request);
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}
