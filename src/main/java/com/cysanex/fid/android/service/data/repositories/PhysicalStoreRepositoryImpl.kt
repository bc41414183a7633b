/*
 * Gives access to one stored physical Store by delegating to an injected PhysicalStorePersistence.
 * One-shot reads and writes turn thrown exceptions into a failed Result through runCatching.
 * Observation passes the persistence Flow through unchanged, so its errors reach collectors
 * directly.
 */
package com.cysanex.fid.android.service.data.repositories

import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.service.domain.repositories.PhysicalStoreRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class PhysicalStoreRepositoryImpl @Inject constructor(
    private val physicalStorePersistence: PhysicalStorePersistence,
) : PhysicalStoreRepository {

    override suspend fun getPhysicalStore(): Result<Store> = runCatching {
        return@runCatching physicalStorePersistence.getPhysicalStore()
    }

    override suspend fun observePhysicalStore(): Flow<Store> = physicalStorePersistence.observePhysicalStore()

    override suspend fun setPhysicalStore(store: Store): Result<Unit>  = runCatching {
        physicalStorePersistence.setPhysicalStore(store)
    }

    /**
     * The storage contract the repository delegates to; implementations supply the read, the write
     * and the change stream.
     */
    interface PhysicalStorePersistence {

        fun observePhysicalStore(): Flow<Store>

        suspend fun getPhysicalStore(): Store

        suspend fun setPhysicalStore(store: Store)
    }
}
