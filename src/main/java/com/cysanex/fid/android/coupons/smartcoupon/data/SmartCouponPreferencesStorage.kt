package com.cysanex.fid.android.coupons.smartcoupon.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Stores smart coupon preferences using Preferences DataStore
 */
class SmartCouponPreferencesStorage @Inject constructor(
    @ApplicationContext val context: Context,
) {

    private val dataStore: DataStore<Preferences> = context.dataStore

    object PreferenceKeys {
        val LAST_VISIBLE_KEY = longPreferencesKey(DATA_STORE_PREF_KEY)
    }

    /**
     * Get the last time a smart coupon got visible to the user, or 0 if none was stored
     */
    suspend fun getLastTimeSmartCouponVisible(): Long {
        // Takes a single snapshot; first() suspends until the stored file has been read.
        val preferences = dataStore.data.first()
        // A stored 0 and no stored value read the same to callers.
        return preferences[PreferenceKeys.LAST_VISIBLE_KEY] ?: 0L
    }

    /**
     * Set the last time a smart coupon got visible to the user
     */
    suspend fun setLastTimeSmartCouponVisible(timestamp: Long) {
        // The change is applied atomically, and this suspends until it is written.
        dataStore.edit { preferences ->
            preferences[PreferenceKeys.LAST_VISIBLE_KEY] = timestamp
        }
    }
}
