/*
 * Loads typefaces from the app's assets once per asset path and shares them through a static map
 * guarded by the class lock.
 */
package com.cysanex.carrefouretmoi.companion.util.fonts;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * The fonts of the app's assets, each loaded once.
 */
public final class FontCache {

    private static final Map<String, Typeface> CACHE = new HashMap<>();

    private FontCache() {
    }

    public static synchronized Typeface get(String assetPath, Context context) {
        Typeface typeface = CACHE.get(assetPath);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
            } catch (RuntimeException e) {
                // A failed load returns null without caching anything, so the next call for the
                // same path tries again.
                return null;
            }
            CACHE.put(assetPath, typeface);
        }
        return typeface;
    }
}
