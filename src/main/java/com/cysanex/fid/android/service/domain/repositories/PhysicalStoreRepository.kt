package com.cysanex.fid.android.service.domain.repositories

import com.cysanex.fid.android.domain.models.service.models.Store
import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for managing physical store data.
 */
interface PhysicalStoreRepository {

    /**
     * Observe the stored store selection as a Flow.
     */
    suspend fun observePhysicalStore(): Flow<Store>

    /**
     * Store the store selection.
     */
    suspend fun setPhysicalStore(store: Store): Result<Unit>

    /**
     * Get the current physical store value.
     */
    suspend fun getPhysicalStore(): Result<Store>
}
