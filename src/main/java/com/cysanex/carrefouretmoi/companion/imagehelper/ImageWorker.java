package com.cysanex.carrefouretmoi.companion.imagehelper;

import android.content.Context;

/**
 * The base of the app's image loaders: the cache of the pictures (made by {@link #addImageCache})
 * and its disk part's life (opened, flushed, closed with the screens).
 */
public abstract class ImageWorker {

    private ImageCache imageCache;

    protected ImageWorker(Context context) {
    }

    public ImageCache addImageCache(Context context, String diskCacheDirectoryName) {
        imageCache = new ImageCache(context, diskCacheDirectoryName);
        imageCache.initDiskCache();
        return imageCache;
    }

    protected ImageCache getImageCache() {
        return imageCache;
    }

    public void initDiskCache() {
        if (imageCache != null) {
            imageCache.initDiskCache();
        }
    }

    public void flushCache() {
        if (imageCache != null) {
            imageCache.flush();
        }
    }

    public void closeCache() {
        if (imageCache != null) {
            imageCache.close();
        }
    }
}
