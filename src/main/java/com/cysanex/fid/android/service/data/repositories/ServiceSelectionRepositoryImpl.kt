/*
 * Every persisted read and write is delegated to ServicePersistence. The pending selection and the
 * facilities list live only in fields of this instance, so they are shared only through the
 * singleton binding and are lost when the process ends. applyPendingServiceSelection moves the
 * pending pair into persistence.
 */
package com.cysanex.fid.android.service.data.repositories

import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreFacilityBff
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.service.domain.repositories.ServiceSelectionRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The chosen store and service are kept by the persistence; the pending selection (chosen while a
 * switch is being confirmed) and its facilities stay in memory until they are applied.
 */
class ServiceSelectionRepositoryImpl @Inject constructor(
    private val servicePersistence: ServicePersistence,
) : ServiceSelectionRepository {

    /**
     * Starts empty, and an empty selection makes apply fail.
     */
    private var pendingServiceSelection: ServiceSelection = ServiceSelection()

    /**
     * Stays null until first set, which tells "never loaded" apart from an empty list.
     */
    private var storeFacilitiesInfo: List<StoreFacilityBff>? = null

    override fun getServiceSelectionFlow(): Flow<ServiceSelection> = servicePersistence.observeServiceSelection()

    override suspend fun getServiceSelection(): ServiceSelection = servicePersistence.getServiceSelection()

    /**
     * Exceptions from the write come back as a failed Result instead of being thrown.
     */
    override suspend fun setSelectedService(store: Store, stampedService: StoreService): Result<Unit> = runCatching {
        servicePersistence.setServiceSelection(store, stampedService)
    }

    /**
     * Reads back after writing, so the result pairs the new service with whatever store is kept.
     */
    override suspend fun updateSelectedService(stampedService: StoreService): ServiceSelection {
        servicePersistence.setStoreService(stampedService)
        return servicePersistence.getServiceSelection()
    }

    /**
     * Example: a pending store with no service fails at once and nothing is written. After a
     * failed write the pending pair is kept, so calling again retries it.
     */
    override suspend fun applyPendingServiceSelection(): Result<Unit> {
        val store = pendingServiceSelection.storeValue
        val storeService = pendingServiceSelection.storeServiceValue
        if (store == null || storeService == null) {
            return Result.failure(IllegalStateException("no pending service selection"))
        }
        return setSelectedService(store, storeService).onSuccess {
            pendingServiceSelection = ServiceSelection()
        }
    }

    /**
     * Clears only what is persisted; the pending selection and the facilities list stay in memory.
     */
    override suspend fun clear() {
        servicePersistence.clear()
    }

    override fun setPendingServiceSelection(serviceSelection: ServiceSelection) {
        pendingServiceSelection = serviceSelection
    }

    override fun getPendingServiceSelection(): ServiceSelection = pendingServiceSelection

    override fun setStoreFacilitiesInfo(storeFacilities: List<StoreFacilityBff>) {
        storeFacilitiesInfo = storeFacilities
    }

    override fun getStoreFacilitiesInfo(): List<StoreFacilityBff>? = storeFacilitiesInfo

    interface ServicePersistence {

        fun observeServiceSelection(): Flow<ServiceSelection>

        suspend fun getServiceSelection(): ServiceSelection

        suspend fun setServiceSelection(store: Store, storeService: StoreService)

        suspend fun setStoreService(storeService: StoreService)

        suspend fun clear()
    }
}
