/*
 * Caches one fuel price object as Gson JSON under a single key in a Preferences DataStore bound to
 * the application context. Saving overwrites that key, reading parses its current value, and
 * clearing writes an empty string. Failures in reading or saving are swallowed.
 */
package com.cysanex.fid.android.cms.data.cache

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.cysanex.fid.android.cms.data.entities.StorePetrolInfoPojo
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import dagger.hilt.android.qualifiers.ApplicationContext

// The store of the cached fuel prices, one per application.
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "store_petrol")

class StorePetrolCache @Inject constructor(
    @ApplicationContext private val appContext: Context
) {
    private val gson: Gson = Gson()
    private val petrolKey = stringPreferencesKey("StorePetrolKey")

    fun getDataStore(): DataStore<Preferences> {
        return appContext.dataStore
    }

    suspend fun clearData() {
        // The key is kept and set to an empty string rather than removed.
        getDataStore().edit { settings -> settings[petrolKey] = "" }
    }

    // Returns null when nothing is stored or when reading or parsing throws.
    suspend fun getPetrolInfos(): StorePetrolInfoPojo? {
        return runCatching {
            // first() takes only the current snapshot, so the call returns instead of observing
            // later changes.
            getDataStore().data.map { settings -> settings[petrolKey] }.first()
                ?.let {
                    gson.fromJson(it, StorePetrolInfoPojo::class.java)
                }
        }.getOrNull()
    }

    suspend fun savePetrolInfos(petrolInfo: StorePetrolInfoPojo?) {
        // Errors from edit are discarded, so the caller never learns that a save failed.
        runCatching {
            getDataStore().edit { settings ->
                settings[petrolKey] = gson.toJson(petrolInfo)
            }
        }
    }
}
