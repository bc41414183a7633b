package com.cysanex.fid.android.shared.shopperagent.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.first
import javax.inject.Inject

/**
 * The top-level delegate keeps one DataStore per file. A second instance for the same name in one
 * process throws.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = SHOPPER_AGENT_DATA_STORE_PREF_NAME
)

private const val SHOPPER_AGENT_DATA_STORE_PREF_NAME = "SHOPPER_AGENT_PREFS"

// Preference key for the shopper agent first-launch flag; its stored name differs from the constant's name.
const val SHOPPER_AGENT_FIRST_TIME_KEY = "SHOPPER_AGENT_LAUNCH_COUNT_KEY"

/**
 * Keeps in the shopper agent's preferences how many times the agent was seen: it is the first
 * time while nothing has been counted yet.
 */
class ShopperAgentPreferencesStorageImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : ShopperAgentPreferencesStorage {

    private val launchCountKey = intPreferencesKey(SHOPPER_AGENT_FIRST_TIME_KEY)

    override suspend fun isFirstTimeShopperAgent(): Boolean =
        (context.dataStore.data.first()[launchCountKey] ?: 0) == 0

    override suspend fun setShopperAgentSeen() {
        context.dataStore.edit { preferences ->
            preferences[launchCountKey] = (preferences[launchCountKey] ?: 0) + 1
        }
    }
}
