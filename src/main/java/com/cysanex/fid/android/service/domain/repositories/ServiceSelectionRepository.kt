package com.cysanex.fid.android.service.domain.repositories

import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreFacilityBff
import com.cysanex.fid.android.domain.models.service.models.StoreService
import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for managing service selection data: the chosen store and store service,
 * kept across launches, and a pending selection (with the facilities it was chosen among) that is
 * applied once the switch is confirmed.
 */
interface ServiceSelectionRepository {

    /**
     * Observe the stored service selection as a Flow.
     */
    fun getServiceSelectionFlow(): Flow<ServiceSelection>

    /**
     * Get the current service selection value.
     */
    suspend fun getServiceSelection(): ServiceSelection

    /**
     * Persist the service selection with the provided Store and stamped StoreService.
     */
    suspend fun setSelectedService(store: Store, stampedService: StoreService): Result<Unit>

    /**
     * Update the selected service in the stored ServiceSelection.
     */
    suspend fun updateSelectedService(stampedService: StoreService): ServiceSelection

    /**
     * Apply the pending service selection by promoting it to the actual service selection.
     */
    suspend fun applyPendingServiceSelection(): Result<Unit>

    /**
     * Clear the service selection.
     */
    suspend fun clear()

    /**
     * Set pending service selection.
     */
    fun setPendingServiceSelection(serviceSelection: ServiceSelection)

    /**
     * Get the pending service selection.
     */
    fun getPendingServiceSelection(): ServiceSelection

    /**
     * Keep the facilities (with their delivery fees) of the pending selection.
     */
    fun setStoreFacilitiesInfo(storeFacilities: List<StoreFacilityBff>)

    /**
     * The facilities kept with the pending selection, null when none were kept.
     */
    fun getStoreFacilitiesInfo(): List<StoreFacilityBff>?
}
