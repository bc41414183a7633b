package com.cysanex.fid.android.domain.repositories

interface PrivacyRepository {
    /**
     * Starts the consent SDK; true once it is ready.
     */
    suspend fun init(): Result<Boolean>
}
