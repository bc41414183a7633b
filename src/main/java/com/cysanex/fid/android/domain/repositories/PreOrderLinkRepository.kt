package com.cysanex.fid.android.domain.repositories

interface PreOrderLinkRepository {
    /**
     * Fetches the pre-order links; a failed call is returned as a failure.
     */
    suspend fun fetchPreorderLink(): Result<List<String>>
}
