/*
 * Contract for a key-value preference store holding single strings, booleans and string sets;
 * addToProperty, removeFromProperty and propertyContains treat a key's value as a set.
 */
package com.cysanex.mobile.android.framework.android.application;

/**
 * Interface for overriding by new implementations
 *
 *
 */
public interface C4PreferenceManager {

    String getProperty(String key);

    boolean getBoolean(String key);

    void setBoolean(String key, boolean value);

    void setProperty(String key, String value);

    void addToProperty(final String key, final String value);

    void removeFromProperty(final String key, final String value);

    boolean propertyContains(final String key, final String value);
}
