/*
 * Stores preferences in one private SharedPreferences file per instance and writes each change
 * synchronously with commit. Set-valued keys are kept as string sets, which are copied before they
 * are changed.
 */
package com.cysanex.mobile.android.framework.android.application;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * C4PreferenceManager with a SharedPreferences basis.
 *
 *
 */
public class C4SimplePreferenceManager implements C4PreferenceManager {
    private SharedPreferences prefs;
    
    /**
     * The parameter is used as the whole file name, so two instances built with the same name read
     * and write the same data.
     */
    public C4SimplePreferenceManager(final Context context, final String SHARED_PREF_FILE_PREFIX){
        prefs = context.getSharedPreferences(SHARED_PREF_FILE_PREFIX, Context.MODE_PRIVATE);
    }

    @Override
    public String getProperty(String key) {
        // Returns null for a missing key; getBoolean likewise falls back to false.
        return prefs.getString(key, null);
    }

    @Override
    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    @Override
    public void setBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).commit();
    }

    @Override
    public void setProperty(String key, String value) {
        prefs.edit().putString(key, value).commit();
    }

    @Override
    public void addToProperty(String key, String value) {
        // Copy: the set returned by getStringSet must not be modified.
        Set<String> property = new HashSet<String>(prefs.getStringSet(key, new HashSet<String>()));
        property.add(value);
        prefs.edit().putStringSet(key, property).commit();
    }



    @Override
    public void removeFromProperty(String key, String value) {
        // Works on a copy for the same reason as addToProperty; removing a value that is absent
        // still writes the unchanged set back.
        Set<String> property = new HashSet<String>(prefs.getStringSet(key, new HashSet<String>()));
        property.remove(value);
        prefs.edit().putStringSet(key, property).commit();
    }

    @Override
    public boolean propertyContains(String key, String value) {
        // Only reads, so the stored set is used without copying; a missing key gives an empty set
        // and therefore false.
        Set<String> property = prefs.getStringSet(key, new HashSet<String>());
        return property.contains(value);
    }


    public SharedPreferences getPreferences() {
        return prefs;
    }
}
