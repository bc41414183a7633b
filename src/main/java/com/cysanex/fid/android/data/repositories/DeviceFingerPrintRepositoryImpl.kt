/*
 * Computes a device fingerprint once and caches it in the data store; calculateDeviceFingerprint
 * asks the FingerprintJS client for a visitor id only when none is stored, and
 * getDeviceFingerprint just reads the stored value, which may still be null until the callback has
 * saved it.
 */
package com.cysanex.fid.android.data.repositories

import com.cysanex.fid.android.data.datastore.DeviceFingerprintDataStore
import com.cysanex.fid.android.domain.repositories.DeviceFingerPrintRepository
import com.cysanex.fid.android.shared.di.annotation.ApplicationScope
import com.cysanex.fid.android.shared.di.annotation.DefaultDispatcher
import com.cysanex.fid.android.shared_core.util.DebugTracer
import com.fingerprintjs.android.fpjs_pro.FingerprintJS
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeviceFingerPrintRepositoryImpl @Inject constructor(
    private val fingerPrintClient: FingerprintJS,
    private val deviceFingerprintDataStore: DeviceFingerprintDataStore,
    @ApplicationScope private val coroutineScope: CoroutineScope,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
) : DeviceFingerPrintRepository {

    override suspend fun calculateDeviceFingerprint() {
        val currentDeviceFingerprint = deviceFingerprintDataStore.getDeviceFingerprint()
        // Any stored value skips the client call entirely.
        if (currentDeviceFingerprint != null) {
            return
        }

        // Storing happens later in the callback, so this call can finish before the fingerprint is
        // saved.
        withContext(defaultDispatcher) {
            fingerPrintClient.getVisitorId({ visitorId ->
                coroutineScope.launch {
                    DebugTracer.debug("Device fingerprint calculated: $visitorId")
                    deviceFingerprintDataStore.setDeviceFingerprint(visitorId.visitorId)
                }
            })
        }
    }

    override suspend fun getDeviceFingerprint(): String? {
        return deviceFingerprintDataStore.getDeviceFingerprint()
    }
}
