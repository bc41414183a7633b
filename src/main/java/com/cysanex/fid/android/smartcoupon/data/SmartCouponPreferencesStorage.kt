/*
 * Stores a single long timestamp for when the smart coupon was last visible, in a Preferences
 * DataStore built from the application context; reads take the first emitted snapshot and writes
 * go through a DataStore edit.
 */
package com.cysanex.fid.android.smartcoupon.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class SmartCouponPreferencesStorage @Inject constructor(@ApplicationContext val context: Context) {

    /**
     * Returns 0L until a timestamp has been saved.
     */
    suspend fun getLastTimeSmartCouponVisible() = dataStore.data.first()[PreferenceKeys.lastTimeVisibleKey] ?: 0L

    suspend fun setLastTimeSmartCouponVisible(timestamp: Long) {
        dataStore.edit {
            it[PreferenceKeys.lastTimeVisibleKey] = timestamp
        }
    }

    private val dataStore: DataStore<Preferences> = context.createSmartCouponDataStore()

    object PreferenceKeys {
        val lastTimeVisibleKey = longPreferencesKey("SMART_COUPON_DATA_STORE_PREF_KEY")
    }
}
