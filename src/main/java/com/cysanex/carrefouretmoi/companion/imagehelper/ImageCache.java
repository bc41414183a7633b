/*
 * Caches pictures by URL in two tiers: an LRU map in memory, whose budget and entry sizes are both
 * counted in kilobytes, and a folder under the app's cache directory holding one PNG per URL,
 * named from the URL's MD5. Disk use is gated by diskCacheReady, which initDiskCache sets and
 * close clears. Every disk read, disk write and flag change holds the object's lock, while the
 * memory tier relies on LruCache's own locking.
 */
package com.cysanex.carrefouretmoi.companion.imagehelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.util.LruCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The pictures downloaded, kept in memory (an eighth of the app's memory) and on disk (a folder of
 * the app's cache, one PNG file a picture).
 */
public class ImageCache {

    private static final String TAG = "ImageCache";

    private final LruCache<String, BitmapDrawable> memoryCache;
    private final File diskCacheDir;
    private boolean diskCacheReady;

    public ImageCache(Context context, String uniqueName) {
        // The budget is in kilobytes: with a 256 MB heap limit, 268435456 / 1024 / 8 = 32768 KB.
        int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        memoryCache = new LruCache<String, BitmapDrawable>(cacheSize) {
            @Override
            protected int sizeOf(String key, BitmapDrawable value) {
                Bitmap bitmap = value.getBitmap();
                // Counted in the same kilobytes as the budget, and at least 1 so even a tiny
                // bitmap takes room; a 100x100 ARGB_8888 bitmap is 40000 bytes, counted as 39.
                return bitmap == null ? 1 : Math.max(1, bitmap.getByteCount() / 1024);
            }
        };
        diskCacheDir = new File(context.getCacheDir(), uniqueName);
    }

    public synchronized void initDiskCache() {
        // True if the folder already exists or was just made; when false, disk reads return null
        // and disk writes are skipped.
        diskCacheReady = diskCacheDir.isDirectory() || diskCacheDir.mkdirs();
    }

    public void addBitmapToCache(String url, BitmapDrawable drawable) {
        addBitmapToCache(url, drawable, false);
    }

    /**
     * Keeps the picture in memory and, unless memoryOnly, on disk.
     */
    public void addBitmapToCache(String url, BitmapDrawable drawable, boolean memoryOnly) {
        if (url == null || drawable == null || drawable.getBitmap() == null) {
            return;
        }
        // Memory is filled even when the disk tier is not ready.
        memoryCache.put(url, drawable);
        if (!memoryOnly) {
            synchronized (this) {
                if (diskCacheReady) {
                    try (OutputStream out = new FileOutputStream(fileFor(url))) {
                        // PNG is lossless, so the quality value does not change the output.
                        drawable.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
                    } catch (IOException e) {
                        Log.e(TAG, "addBitmapToCache - " + e);
                    }
                }
            }
        }
    }

    public BitmapDrawable getBitmapFromMemCache(String url) {
        return url == null ? null : memoryCache.get(url);
    }

    public synchronized Bitmap getBitmapFromDiskCache(String url) {
        if (!diskCacheReady || url == null) {
            return null;
        }
        File file = fileFor(url);
        return file.isFile() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }

    /** The disk files are written as they come: nothing is pending. */
    public void flush() {
    }

    public synchronized void close() {
        diskCacheReady = false;
    }

    private File fileFor(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            // Zero-padded to 32 hex digits, so a digest with leading zero bytes still gives a name
            // of fixed length.
            return new File(diskCacheDir, String.format("%032x", new BigInteger(1, digest)));
        } catch (NoSuchAlgorithmException e) {
            return new File(diskCacheDir, String.valueOf(url.hashCode()));
        }
    }
}
