package com.cysanex.fid.android.domain.repositories

interface PassCardRepository {
    /**
     * The url of the Pass card subscription page, or null when the server gives none.
     */
    suspend fun getPassCardSubscriptionUrl(): String?
}
