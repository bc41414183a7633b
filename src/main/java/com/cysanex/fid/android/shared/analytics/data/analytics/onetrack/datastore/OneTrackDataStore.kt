/*
 * Persists the OneTrack analytics opt-in flag, user id and free-form user properties in a
 * Preferences DataStore taken from the application context, acting as the persistence backend for
 * OneTrackRepositoryImpl. Each write wraps a DataStore edit in runSafeDataStore, and each read
 * takes the first snapshot emitted by the store's runSafeDataStore flow. User properties share the
 * store with the other two entries and are told apart only by a name prefix.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.onetrack.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.cysanex.fid.android.shared.analytics.data.analytics.onetrack.repositories.OneTrackRepositoryImpl
import com.cysanex.fid.android.shared.data.datastore.runSafeDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class OneTrackDataStore @Inject constructor(@ApplicationContext private val appContext: Context) :
    OneTrackRepositoryImpl.OneTrackPersistence {

    private val optInKey = booleanPreferencesKey("onetrack_optin_key")
    private val userIdKey = stringPreferencesKey("onetrack_user_id_key")

    private fun getDataStore(): DataStore<Preferences> = appContext.dataStore

    /**
     * A missing key or a null snapshot yields false, because only a stored true compares equal to
     * true.
     */
    override suspend fun isEnabled(): Boolean {
        return getDataStore().runSafeDataStore().map { it?.get(optInKey) }.first() == true
    }

    override suspend fun optIn() {
        runSafeDataStore { getDataStore().edit { it[optInKey] = true } }
    }

    override suspend fun optOut() {
        runSafeDataStore { getDataStore().edit { it[optInKey] = false } }
    }

    override suspend fun clearUserId() {
        runSafeDataStore { getDataStore().edit { it.remove(userIdKey) } }
    }

    override suspend fun setUserId(userId: String) {
        runSafeDataStore { getDataStore().edit { it[userIdKey] = userId } }
    }

    /**
     * Returns null when no id has been stored or the snapshot is null.
     */
    override suspend fun getUserId(): String? {
        return getDataStore().runSafeDataStore().map { it?.get(userIdKey) }.first()
    }

    /**
     * The value is stored under the prefix plus the key, so key "plan" becomes
     * "onetrack_user_property_plan", and setting the same key again overwrites it.
     */
    override suspend fun setUserProperty(key: String, value: String) {
        runSafeDataStore { getDataStore().edit { it[stringPreferencesKey(USER_PROPERTY_PREFIX_KEY + key)] = value } }
    }

    /**
     * Reads one snapshot, and a null snapshot gives an empty map. For example, the entry
     * "onetrack_user_property_plan" = "pro" comes back as "plan" to "pro", while the opt-in and
     * user id entries are skipped because their names lack the prefix.
     */
    override suspend fun getUserProperties(): Map<String, String> {
        return getDataStore().runSafeDataStore().map { preferences ->
            // Keep only the prefixed user property entries, keyed by their name without the prefix
            preferences?.asMap().orEmpty()
                .filterKeys { it.name.startsWith(USER_PROPERTY_PREFIX_KEY) }
                .entries
                .associate { (key, value) -> key.name.removePrefix(USER_PROPERTY_PREFIX_KEY) to value.toString() }
        }.first()
    }

    /**
     * Builds the same prefixed name as setUserProperty, so the key must be passed without the
     * prefix.
     */
    override suspend fun clearUserProperty(key: String) {
        runSafeDataStore { getDataStore().edit { it.remove(stringPreferencesKey(USER_PROPERTY_PREFIX_KEY + key)) } }
    }

    companion object {
        /**
         * Changing this prefix would hide properties already stored under the old one from
         * getUserProperties.
         */
        private const val USER_PROPERTY_PREFIX_KEY = "onetrack_user_property_"
    }
}
