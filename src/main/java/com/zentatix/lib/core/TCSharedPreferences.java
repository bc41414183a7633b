/*
 * Static string get and put over one private SharedPreferences file, shared by permanent data,
 * configuration copies and consent. Saves use apply, so they are written to disk in the background
 * while reads see them at once.
 */
package com.zentatix.lib.core;

import android.content.Context;

/** The SDK's own preference file; a value never saved reads as "". */
public class TCSharedPreferences {
    static final String FILE = "TCPrivacy";

    public static void saveInfoToSharedPreferences(String key, String value, Context context) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String retrieveInfoFromSharedPreferences(String key, Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, "");
    }
}
