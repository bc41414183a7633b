/*
 * Persists the device fingerprint as one string under a single key of a preferences DataStore tied
 * to the application context; a read returns the stored value once, or null before any write.
 */
package com.cysanex.fid.android.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * The delegate shares one DataStore for this file name; opening a second one on the same name in
 * the process fails.
 */
private val Context.deviceFingerprintDataStore: DataStore<Preferences> by preferencesDataStore(
    name = DEVICE_FINGERPRINT_DATA_STORE_NAME
)

private const val DEVICE_FINGERPRINT_DATA_STORE_NAME = "device_fingerprint"

private val DEVICE_FINGERPRINT_KEY = stringPreferencesKey("DEVICE_FINGERPRINT_KEY")

/**
 * Keeps the device fingerprint in a preferences DataStore, so it survives restarts; null until
 * the first write.
 */
class DeviceFingerprintDataStoreImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : DeviceFingerprintDataStore {

    // first() takes the current snapshot and stops collecting, so the caller gets one value, not a
    // stream.
    override suspend fun getDeviceFingerprint(): String? =
        context.deviceFingerprintDataStore.data.map { it[DEVICE_FINGERPRINT_KEY] }.first()

    override suspend fun setDeviceFingerprint(fingerprint: String) {
        context.deviceFingerprintDataStore.edit { it[DEVICE_FINGERPRINT_KEY] = fingerprint }
    }
}
