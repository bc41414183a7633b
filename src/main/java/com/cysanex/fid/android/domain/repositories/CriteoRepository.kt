package com.cysanex.fid.android.domain.repositories

interface CriteoRepository {
    /**
     * Calls the given Criteo tracking url; a failed call is returned as a failure.
     */
    suspend fun trackEvent(trackingUrl: String): Result<Unit>
}
