/*
 * Declares one callback, onConfigReady, that takes no arguments and returns nothing.
 */
package com.solraren.android.core.features.config;

public interface ConfigCallback {

    void onConfigReady();
}
