package com.cysanex.fid.android.shared.feature.coupons.coupon.data.datastore

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import javax.inject.Singleton

private val HIDDEN_COUPONS_KEY = stringSetPreferencesKey("HIDDEN_COUPONS")

/**
 * The ids of the coupons the user hid from the in-store list, kept in the coupons' preferences
 * until the user shows them again or activates them.
 */
@Singleton
class HiddenCouponsDataStore @Inject constructor(
    @ApplicationContext private val appContext: Context,
) {

    fun observeHiddenCoupons(): Flow<Set<String>> =
        appContext.couponsDataStore.data.map { preferences -> preferences[HIDDEN_COUPONS_KEY].orEmpty() }

    suspend fun addHiddenCoupon(id: String) {
        appContext.couponsDataStore.edit { preferences ->
            preferences[HIDDEN_COUPONS_KEY] = preferences[HIDDEN_COUPONS_KEY].orEmpty() + id
        }
    }

    suspend fun removeHiddenCoupon(id: String) {
        appContext.couponsDataStore.edit { preferences ->
            preferences[HIDDEN_COUPONS_KEY] = preferences[HIDDEN_COUPONS_KEY].orEmpty() - id
        }
    }
}
