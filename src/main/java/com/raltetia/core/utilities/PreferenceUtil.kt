/*
 * Wraps one private SharedPreferences file for strings, longs and string sets by key, opening it
 * by name on every call. Writes use apply, so they reach disk asynchronously while later reads
 * already see them.
 */
package com.raltetia.core.utilities

import android.content.Context

internal class PreferenceUtil(private val context: Context) {

    fun saveString(key: String, value: String) {
        context.getSharedPreferences("com.raltetia.roktsdk", Context.MODE_PRIVATE)
            .edit()
            .putString(key, value)
            .apply()
    }

    fun getString(key: String, defaultValue: String? = null): String? =
        context.getSharedPreferences("com.raltetia.roktsdk", Context.MODE_PRIVATE).getString(key, defaultValue)

    fun saveLong(key: String, value: Long) {
        context.getSharedPreferences("com.raltetia.roktsdk", Context.MODE_PRIVATE).edit().putLong(key, value).apply()
    }

    /**
     * Returns the default when the key is missing; a value of another type under the key makes
     * this throw ClassCastException.
     */
    fun getLong(key: String, defaultValue: Long = 0L): Long =
        context.getSharedPreferences("com.raltetia.roktsdk", Context.MODE_PRIVATE).getLong(key, defaultValue)

    fun removeKey(key: String) {
        context.getSharedPreferences("com.raltetia.roktsdk", Context.MODE_PRIVATE).edit().remove(key).apply()
    }

    fun saveStringSet(key: String, value: Set<String>) {
        context.getSharedPreferences("com.raltetia.roktsdk", Context.MODE_PRIVATE)
            .edit()
            .putStringSet(key, value)
            .apply()
    }

    /**
     * The returned set belongs to SharedPreferences, so callers should copy it before changing it.
     */
    fun getStringSet(key: String, defaultValue: Set<String> = emptySet()): Set<String> =
        context.getSharedPreferences("com.raltetia.roktsdk", Context.MODE_PRIVATE).getStringSet(key, defaultValue)
            ?: emptySet()
}
