package com.cysanex.fid.android.shared.feature.coupons.coupon.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private const val COUPONS_STORE_PREF_NAME = "COUPONS_PREFS"
/**
 * Top-level delegate keeps one DataStore per process for this file name; renaming the file name
 * orphans stored coupon preferences.
 */
internal val Context.couponsDataStore: DataStore<Preferences> by preferencesDataStore(
    name = COUPONS_STORE_PREF_NAME
)
