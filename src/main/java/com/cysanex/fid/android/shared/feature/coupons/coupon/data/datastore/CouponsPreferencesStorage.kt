/*
 * Keeps one boolean flag in a Preferences DataStore, reached through a Context extension property
 * so the singleton storage class shares one app-wide instance. A read takes the first emitted
 * snapshot and treats a missing key as false. The setter only ever writes true, so nothing here
 * clears the flag once it is set.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

private const val COUPONS_STORE_PREF_NAME = "COUPONS_PREFS"
/**
 * The preferencesDataStore delegate creates one DataStore per process for this name; opening a
 * second DataStore on the same file fails at run time.
 */
internal val Context.couponsDataStore: DataStore<Preferences> by preferencesDataStore(
    name = COUPONS_STORE_PREF_NAME
)

private val SCAN_PRODUCT_BAR_CODE_SHOWN_KEY = booleanPreferencesKey("SCAN_PRODUCT_BAR_CODE_SHOWN")

/**
 * The coupons' own preferences: whether the product scan's onboarding has been seen.
 */
@Singleton
class CouponsPreferencesStorage @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    suspend fun isScanProductBarCodeShown(): Boolean =
        context.couponsDataStore.data.first()[SCAN_PRODUCT_BAR_CODE_SHOWN_KEY] ?: false

    suspend fun setScanProductBarCodeShown() {
        context.couponsDataStore.edit { preferences -> preferences[SCAN_PRODUCT_BAR_CODE_SHOWN_KEY] = true }
    }
}
