/*
 * Serves as the image cache behind Volley's ImageLoader, storing bitmaps in the inherited
 * ImageWorker memory and disk caches and tracking when each URL expires in SharedPreferences.
 * Volley calls getBitmap before a fetch and putBitmap after one: putBitmap stamps the download
 * time, and getBitmap reports an expired entry as a miss so the image is fetched again. init must
 * run before getInstance, getImageLoader or the download helpers, because they read the static
 * instance and getImageLoader does not check it for null. The catalog cover helper also records
 * the catalog's last-modified time, which can make a cached cover count as expired.
 */
package com.cysanex.carrefouretmoi.application;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.format.DateUtils;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.Volley;
import com.cysanex.carrefouretmoi.catalog.data.CatalogInjection;
import com.cysanex.carrefouretmoi.companion.cv.AdvancedNetworkImageView;
import com.cysanex.carrefouretmoi.companion.imagehelper.ImageCache;
import com.cysanex.carrefouretmoi.companion.imagehelper.ImageWorker;
import com.cysanex.carrefouretmoi.companion.imagehelper.RecyclingBitmapDrawable;
import com.cysanex.carrefouretmoi.util.C4BitmapUtil;
import com.cysanex.mobile.android.c4catalog.model.CatalogHeader;

import org.joda.time.DateTime;

import java.util.Date;

public class ImageManager extends ImageWorker implements ImageLoader.ImageCache {

    private static final String IMAGE_CACHE_DIR = "thumbs";
    /**
     * Default lifetime checked for every URL: 4 × 3,600,000 ms = 14,400,000 ms.
     */
    private static final long CACHE_DELAI = 4 * DateUtils.HOUR_IN_MILLIS; // 4h
    private static ImageManager imageManager;
    // Variables globales à la classe
    private ImageLoader imageLoader;
    private SharedPreferences prefs;
    private Context context;

    private ImageManager(Context context) {
        super(context);
        // Holds up to three longs per URL, keyed by parseKey with the suffixes DOWNLOAD, MODIFY
        // and CACHE-DELAY.
        prefs = context.getSharedPreferences("IMG_PREF", Context.MODE_PRIVATE);
        this.context = context;
        // Rajout du cache de librairie SDK
        addImageCache(context, IMAGE_CACHE_DIR);
        // Passes this object as the loader's cache, so every Volley lookup goes through getBitmap
        // and putBitmap.
        imageLoader = new ImageLoader(Volley.newRequestQueue(context), this);
    }

    /**
     * Replaces any earlier instance, and with it the cache and the request queue.
     */
    public static void init(Context context) {
        imageManager = new ImageManager(context);
    }

    // retourne l'unique instance de notre classe
    public static ImageManager getInstance() {
        return imageManager;
    }

    /**
     * The lifecycle hooks below do nothing until init has run.
     */
    public static void doCreate() {
        if (imageManager != null) {
            imageManager.initDiskCache();
        }
    }

    public static void doPause() {
        if (imageManager != null) {
            imageManager.flushCache();
        }
    }

    public static void doDestroy() {
        if (imageManager != null) {
            imageManager.closeCache();
        }
    }

    public static ImageLoader getImageLoader() {
        return imageManager.imageLoader;
    }

    @Override
    protected ImageCache getImageCache() {
        ImageCache retour;
        retour = super.getImageCache();

        // Falls back to creating the cache in the thumbs directory when the parent holds none.
        if (retour == null) {
            retour = addImageCache(context, IMAGE_CACHE_DIR);
        }

        return retour;
    }

    @Override
    public Bitmap getBitmap(String url) {
        Bitmap retour;
        try {
            // An expired URL counts as a miss even if a bitmap is still cached, so Volley
            // downloads it again.
            if (isExpired(url)) {
                retour = null;
            } else {
                BitmapDrawable drawable = getImageCache().getBitmapFromMemCache(url);
                if (drawable != null) {
                    retour = drawable.getBitmap();
                } else {
                    // Try to get from disk cache
                    retour = getImageCache().getBitmapFromDiskCache(url);
                    // A disk hit is copied into the cache as a drawable, so the next lookup for
                    // this URL can come from memory.
                    if (retour != null) {
                        // Becomes a BitmapDrawable
                        getImageCache().addBitmapToCache(url, new RecyclingBitmapDrawable(context.getResources(), retour), true);
                    }
                }

            }
        } catch (Throwable e) {
            // Any Throwable, including Errors such as OutOfMemoryError, is treated as a cache miss
            // rather than a crash.
            retour = null;
        }
        return retour;
    }

    @Override
    public void putBitmap(String s, Bitmap bitmap) {
        // A single-colour bitmap is neither cached nor timestamped, so that URL stays expired and
        // is fetched again on each request.
        if (isValidImage(bitmap)) {
            saveLastDownload(s);
            // The image is resized before it is cached.
            Bitmap bm = C4BitmapUtil.resizeBitMapToAppropiateSize(bitmap);
            getImageCache().addBitmapToCache(s, new RecyclingBitmapDrawable(context.getResources(), bm));
        }
    }

    public boolean isExpired(String url) {
        // -1 means nothing is stored. With no download stamp, now − (−1) exceeds 4 h, so a URL
        // that was never downloaded is always expired.
        long lastDownload = prefs.getLong(parseKey(url, "DOWNLOAD"), -1);  // Date du dernier téléchargement
        long lastModify = prefs.getLong(parseKey(url, "MODIFY"), -1); // Date de dernière modification
        long dureeCache = prefs.getLong(parseKey(url, "CACHE-DELAY"), -1); // Durée de cache enregistrée

        // Any of the three tests expires the entry. Example: downloaded at T with a saved delay of
        // 1 h, at T+2 h the second test is true. A saved delay longer than 4 h cannot extend the
        // lifetime, because the third test still applies.
        return (lastModify > lastDownload ||    // Vérification sur la date de dernière modification
                (dureeCache != -1L && System.currentTimeMillis()
                        - lastDownload > dureeCache) || // Plus vieux que la durée de cache enregistrée
                System.currentTimeMillis()
                        - lastDownload > CACHE_DELAI); // Plus vieux que le délai par défaut
    }

    public void saveLastDownload(String url) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(parseKey(url, "DOWNLOAD"), new Date().getTime());
        editor.commit();
    }

    public void saveCacheDelay(String url, long dureeExpiration) {
        // Only the first delay saved for a URL is kept, and later calls change nothing.
        if (prefs.getLong(parseKey(url, "CACHE-DELAY"), -1) == -1) {
            SharedPreferences.Editor editor = prefs.edit();
            // cache delay
            editor.putLong(parseKey(url, "CACHE-DELAY"), dureeExpiration);
            editor.commit();
        }
    }

    /**
     * Returns true when the entry is expired or was never downloaded, the same result as
     * isExpired.
     */
    public boolean checkExistingCacheForUrl(String url) {
        return this.isExpired(url);
    }

    private void saveLastModify(String url, String lastModifyString) {


        SharedPreferences.Editor editor = prefs.edit();
        // Joda's DateTime.parse expects an ISO-8601 string and throws IllegalArgumentException on
        // a malformed one.
        editor.putLong(parseKey(url, "MODIFY"), (DateTime.parse(lastModifyString).getMillis()));
        editor.commit();
    }


    /**
     * Shows the given resource only and starts no load; the overload below does the same.
     */
    public static void downloadCatalogCover(ImageView imageView, final CatalogHeader catalogHeader, final int defaultImage) {
        imageView.setImageResource(defaultImage);
    }

    public static void downloadCatalogPage(ImageView imageView, String url, final int failureImage) {
        imageView.setImageResource(failureImage);
    }

    public static void downloadCatalogCover(AdvancedNetworkImageView imageView, final CatalogHeader catalogHeader, final int defaultImage, final int errorImage) {
        imageView.setDefaultImageResId(defaultImage);
        imageView.setErrorImageResId(errorImage);
        String catalogId = catalogHeader.getId();
        // The configured cover URL template has a format placeholder, which is filled with the
        // catalog id.
        String coverUrl = String.format(CatalogInjection.getConfiguration().getCatalogCoverUrl(), catalogId);

        // Stored before setImageUrl so that the isExpired check made during this load already sees
        // the newer modification time.
        imageManager.saveLastModify(coverUrl, catalogHeader.getLastModified());
        imageView.setImageUrl(coverUrl, getImageLoader());
    }

    public static void downloadImage(NetworkImageView imageView, String url, final
    int defaultImage, final int errorImage) {
        imageView.setDefaultImageResId(defaultImage);
        imageView.setErrorImageResId(errorImage);
        imageView.setImageUrl(url, getImageLoader());
    }

    public static void downloadImage(AdvancedNetworkImageView imageView, String url, final
    int defaultImage, final int errorImage) {
        imageView.setDefaultImageResId(defaultImage);
        imageView.setErrorImageResId(errorImage);
        imageView.setImageUrl(url, getImageLoader());
    }

    private static String parseKey(String url, String suff) {
        return (url == null ? "" : url.substring(url.indexOf("http")) + suff);
    }

    public static boolean isValidImage(Bitmap bitmap) {
        boolean retour = false;
        if (bitmap != null) {
            // Samples three pixels first: top-left, centre and bottom-right. If any two of them
            // differ, the image is accepted at once.
            final int firstPixel = bitmap.getPixel(0, 0);
            final int middlePixel = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
            final int lastPixel = bitmap.getPixel(bitmap.getWidth() - 1, bitmap.getHeight() - 1);
            if (firstPixel == middlePixel && middlePixel == lastPixel && firstPixel == lastPixel) {
                // Une image d'une seule couleur est considérée comme invalide
                for (int i = 0; i < bitmap.getWidth(); i++) {
                    for (int j = 0; j < bitmap.getHeight(); j++) {
                        int px = bitmap.getPixel(i, j);
                        if (px != firstPixel || px != middlePixel || px != lastPixel) {
                            return true;
                        }
                    }
                }
            } else {
                return true;
            }
        }
        return retour;
    }
}
