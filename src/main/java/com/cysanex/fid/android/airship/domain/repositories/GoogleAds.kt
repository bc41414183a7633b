package com.cysanex.fid.android.airship.domain.repositories

/**
 * The device's Google advertising id (GAID), read for the Airship audience.
 */
interface GoogleAds {
    suspend fun getGaid(): Result<String>
}
