package com.cysanex.fid.android.domain.repositories

interface DeviceFingerPrintRepository {
    /**
     * Calculates the device fingerprint and keeps it for [getDeviceFingerprint].
     */
    suspend fun calculateDeviceFingerprint()

    suspend fun getDeviceFingerprint(): String?
}
