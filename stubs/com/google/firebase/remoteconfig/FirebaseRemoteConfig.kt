// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here), a
// remote settings service: it fetches nothing. Its values are the defaults the app sets; a fetch
// completes at once and activates them, so code that waits for the fetch goes on.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {

    private val defaults = LinkedHashMap<String, String>()
    private val active = LinkedHashMap<String, String>()

    var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        synchronized(this) {
            this.defaults.clear()
            defaults.forEach { (key, value) -> this.defaults[key] = value.toString() }
        }
        return Tasks.forResult(null)
    }

    /** Completes with true when activating changed the values in use, as the real call does. */
    fun fetchAndActivate(): Task<Boolean> = synchronized(this) {
        val changed = active != defaults
        active.clear()
        active.putAll(defaults)
        Tasks.forResult(changed)
    }

    private fun value(key: String): FirebaseRemoteConfigValue =
        FirebaseRemoteConfigValue(synchronized(this) { active[key] ?: defaults[key] } ?: "")

    fun getBoolean(key: String): Boolean = value(key).asBoolean()

    fun getString(key: String): String = value(key).asString()

    fun getAll(): Map<String, FirebaseRemoteConfigValue> = synchronized(this) {
        (defaults.keys + active.keys).associateWith { value(it) }
    }

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
