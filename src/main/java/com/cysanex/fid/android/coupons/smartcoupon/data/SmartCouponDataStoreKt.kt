/*
 * Holds the DataStore file name, the key for a stored long value, and the Context delegate that
 * exposes this store.
 */
package com.cysanex.fid.android.coupons.smartcoupon.data

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

internal const val DATA_STORE_PREF_NAME = "SMART_COUPON_DATA_STORE_PREF_NAME"
internal const val DATA_STORE_PREF_KEY = "SMART_COUPON_DATA_STORE_PREF_KEY"

/**
 * The top-level delegate keeps one DataStore instance for this file name.
 */
internal val Context.dataStore by preferencesDataStore(DATA_STORE_PREF_NAME)
