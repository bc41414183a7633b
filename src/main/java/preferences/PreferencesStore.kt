/*
 * Reads and writes SDK settings in one private SharedPreferences file keyed by each
 * PreferencesKey's name; each put writes asynchronously and then tells every registered listener,
 * on the caller's thread, which key changed.
 */
package preferences

import android.content.Context
import android.content.SharedPreferences
import com.solraren.android.core.features.preferences.PreferencesKey
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The solraren SDK's own settings, kept in one SharedPreferences file under each key's name. A write tells
 * every listener which key changed.
 */
class PreferencesStore(context: Context) {
    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    /**
     * Copy-on-write, so a listener can be added while a notification runs; the loop goes over the
     * list as it was when it began.
     */
    private val listeners = CopyOnWriteArrayList<PreferenceChangeListener>()

    fun interface PreferenceChangeListener {
        fun onPreferenceChanged(key: PreferencesKey)
    }

    fun addListener(listener: PreferenceChangeListener) {
        // A listener already registered is not added again, so it hears each change once.
        listeners.addIfAbsent(listener)
    }

    fun getBoolean(key: PreferencesKey, defaultValue: Boolean): Boolean = preferences.getBoolean(key.name, defaultValue)

    fun getInt(key: PreferencesKey, defaultValue: Int): Int = preferences.getInt(key.name, defaultValue)

    fun putInt(key: PreferencesKey, value: Int) {
        // apply updates the in-memory values at once, so a listener that reads the key back sees
        // the new value.
        preferences.edit().putInt(key.name, value).apply()
        notifyChanged(key)
    }

    fun putString(key: PreferencesKey, value: String?) {
        preferences.edit().putString(key.name, value).apply()
        notifyChanged(key)
    }

    private fun notifyChanged(key: PreferencesKey) {
        listeners.forEach { it.onPreferenceChanged(key) }
    }

    private companion object {
        const val FILE_NAME = "solraren_preferences"
    }
}
