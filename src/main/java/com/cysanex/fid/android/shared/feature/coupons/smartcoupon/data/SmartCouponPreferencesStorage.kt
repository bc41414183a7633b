/*
 * Keeps one Long, the time the smart coupon was last shown, in a Preferences DataStore. Reads go
 * through the runSafeDataStore extension and writes through the runSafeDataStore block, and a
 * value that was never written reads as 0.
 */
package com.cysanex.fid.android.shared.feature.coupons.smartcoupon.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.cysanex.fid.android.shared.data.datastore.runSafeDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.first

const val SMART_COUPON_DATA_STORE_PREF_KEY = "SMART_COUPON_DATA_STORE_PREF_KEY"
private const val SMART_COUPON_DATA_STORE_PREF_NAME = "SMART_COUPON_DATA_STORE_PREF_NAME"

/**
 * The preferencesDataStore delegate keeps one DataStore per process for this file name, so every
 * instance of the storage class shares it.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = SMART_COUPON_DATA_STORE_PREF_NAME,
)

class SmartCouponPreferencesStorage @Inject constructor(
    @ApplicationContext
    val context: Context,
) {

    object PreferencesKeys {

        val SMART_COUPON_LAST_TIME_VISIBLE =
            longPreferencesKey(name = SMART_COUPON_DATA_STORE_PREF_KEY)
    }

    private val dataStore: DataStore<Preferences> = context.dataStore

    // Returns 0 when the flow's first value is null or the key is absent, so the caller treats the
    // coupon as never shown.
    suspend fun getLastTimeSmartCouponVisible() =
        dataStore.runSafeDataStore().first()?.get(PreferencesKeys.SMART_COUPON_LAST_TIME_VISIBLE)
            ?: 0

    suspend fun setLastTimeSmartCouponVisible(timestamp: Long) {
        runSafeDataStore {
            dataStore.edit { preferences -> preferences[PreferencesKeys.SMART_COUPON_LAST_TIME_VISIBLE] = timestamp }
        }
    }
}
