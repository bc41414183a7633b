/*
 * Turns the latest physical store and service selection into a Contextualization that says which
 * store and/or delivery service to present, or into null. invoke combines the two observed flows.
 * On every emission after the first, it compares the new pair with the previous one, held in
 * instance fields, and records in the repository whether the store or the selection leads. It then
 * maps the pair through an ordered chain of cases. Because the class is a singleton, those fields
 * are shared by every flow that invoke returns.
 */
package com.cysanex.fid.android.shared.core.contextualization.usecase

import com.cysanex.fid.android.domain.interactors.service.ObservePhysicalStoreUseCase
import com.cysanex.fid.android.domain.interactors.service.ObserveServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.user.GetAddressByCategoryUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserAddressUseCase
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.shared.core.contextualization.domain.model.Contextualization
import com.cysanex.fid.android.shared.core.contextualization.domain.model.ContextualizationType
import com.cysanex.fid.android.shared.core.contextualization.domain.model.repository.ContextualizationRepository
import com.cysanex.fid.android.shared.core.contextualization.utils.StoreServiceUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ObserveContextualizationTypeUseCase @Inject constructor(
    private val observeServiceSelectionUseCase: ObserveServiceSelectionUseCase,
    private val observePhysicalStoreUseCase: ObservePhysicalStoreUseCase,
    private val getUserAddressUseCase: GetUserAddressUseCase,
    private val contextualizationRepository: ContextualizationRepository
) {

    /**
     * Compared with != in invoke, so change detection follows the equals of Store and
     * ServiceSelection, not just their ids.
     */
    private var previousPhysicalStore: Store? = null
    private var previousServiceSelection: ServiceSelection? = null
    /**
     * Stays true until the first combined emission, which writes nothing to the repository because
     * there is nothing to compare yet. It is never reset, so a later invoke call compares against
     * values left by an earlier flow.
     */
    private var isFirstEmission = true

    /**
     * Matching is by id only, and any null side gives false. A selection with no store is
     * therefore always treated as a different store from a non-null physical store.
     */
    private fun areStoresEqual(physicalStore: Store?, selectionStore: Store?): Boolean {
        return when {
            physicalStore != null && selectionStore != null -> physicalStore.id == selectionStore.id
            else -> false
        }
    }

    /**
     * A null address gives an empty label. Otherwise the postcode and city are appended after a
     * comma, e.g. a formatted street "1 Main St" with postcode 75001 and city Paris gives "1 Main
     * St, 75001 Paris".
     */
    private fun formatDeliveryAddress(address: Address?): String {
        return address?.let {
            "${it.formatAddress()}, ${it.postcode} ${it.city}"
        } ?: ""
    }

    /**
     * The cases are tried in order and the first match returns, so order decides the result. The
     * guest check comes before the Drive checks, so a guest with a physical store never gets
     * SAME_STORE_DRIVE or DIFFERENT_STORE_DRIVE.
     */
    private suspend fun mapToContextualization(
        physicalStore: Store?,
        selection: ServiceSelection,
        isUserConnected: Boolean
    ): Contextualization? {
        val storeService = selection.storeService
        val selectionStore = selection.store

        // Nothing to contextualize without a physical store and without a complete service selection
        if (physicalStore == null && (selectionStore == null || storeService == null)) {
            // Past this point, either physicalStore is non-null, or both selectionStore and
            // storeService are non-null.
            return null
        }

        // Guest user with a physical store: the store is the only context
        if (!isUserConnected && physicalStore != null) {
            // This write happens after invoke's write for the same emission, so it overrides
            // whatever invoke decided.
            contextualizationRepository.setIsStoreMainService(true)
            // The store may have no Drive service, in which case serviceSelection is null while
            // the service type is still reported as Drive.
            val driveService: StoreService? = StoreServiceUtils.findDriveService(physicalStore)
            return Contextualization(
                primaryService = Contextualization.Service(
                    label = physicalStore.name,
                    storeId = physicalStore.id,
                    serviceSelection = driveService?.facilityServiceId,
                    serviceType = StoreServiceType.Drive,
                    storeType = physicalStore.banner
                ),
                contextualizationType = ContextualizationType.STORE_ONLY
            )
        }

        // Check if both are same store with Drive service (prevalence)
        if (physicalStore != null && storeService?.storeServiceType == StoreServiceType.Drive &&
            areStoresEqual(physicalStore, selectionStore)
        ) {
            // Both stores have the same id here, so primaryService's selection id equals the physical
            // store id.
            val driveService: StoreService? = StoreServiceUtils.findDriveService(physicalStore)
            // Both services use the physical store name. Only the secondary carries the store
            // address, and it has no service type, so the Drive type sits on the primary alone.
            return Contextualization(
                primaryService = Contextualization.Service(
                    label = physicalStore.name,
                    storeId = selectionStore?.id,
                    serviceSelection = driveService?.facilityServiceId,
                    serviceType = StoreServiceType.Drive,
                    storeType = physicalStore.banner
                ),
                secondaryService = Contextualization.Service(
                    label = physicalStore.name,
                    storeId = physicalStore.id,
                    serviceSelection = driveService?.facilityServiceId,
                    storeAddress = physicalStore.address,
                    serviceType = null,
                    storeType = selectionStore?.banner
                ),
                contextualizationType = ContextualizationType.SAME_STORE_DRIVE
            )
        }

        // Check if selected store is different from physical store, store Drive is prevalent
        if (physicalStore != null && storeService?.storeServiceType == StoreServiceType.Drive &&
            !areStoresEqual(physicalStore, selectionStore)
        ) {
            // The selection store may be null here, which leaves secondaryService with an empty name and a
            // null id.
            val driveService: StoreService? = StoreServiceUtils.findDriveService(physicalStore)
            // The primary is the physical store's Drive, but the secondary uses the selection's
            // own facility service id rather than the Drive found on the physical store.
            // storeService is smart-cast to non-null because its type was just compared with
            // Drive.
            return Contextualization(
                primaryService = Contextualization.Service(
                    label = physicalStore.name,
                    storeId = physicalStore.id,
                    serviceSelection = driveService?.facilityServiceId,
                    storeAddress = physicalStore.address,
                    serviceType = null,
                    storeType = physicalStore.banner
                ),
                secondaryService = Contextualization.Service(
                    label = selectionStore?.name ?: "",
                    storeId = selectionStore?.id,
                    serviceSelection = storeService.facilityServiceId,
                    storeAddress = selectionStore?.address,
                    serviceType = StoreServiceType.Drive,
                    storeType = selectionStore?.banner
                ),
                contextualizationType = ContextualizationType.DIFFERENT_STORE_DRIVE
            )
        }

        // Check if we have a store but no store service selected
        if (physicalStore != null && storeService == null) {
            // Only a connected user reaches this case. It produces the same STORE_ONLY result as
            // the guest case and likewise forces the store as main service.
            contextualizationRepository.setIsStoreMainService(true)
            val driveService: StoreService? = StoreServiceUtils.findDriveService(physicalStore)
            return Contextualization(
                primaryService = Contextualization.Service(
                    label = physicalStore.name,
                    storeId = physicalStore.id,
                    serviceSelection = driveService?.facilityServiceId,
                    serviceType = StoreServiceType.Drive,
                    storeType = physicalStore.banner
                ),
                contextualizationType = ContextualizationType.STORE_ONLY
            )
        }

        // Check if we have a store with CLCV or H1H3 service selected
        if (physicalStore != null &&
            storeService?.storeServiceType in listOf(StoreServiceType.Clcv, StoreServiceType.H1h3)
        ) {
            // A failed address lookup becomes null, which gives secondaryService an empty name.
            val defaultDeliveryAddress =
                getUserAddressUseCase.invoke(GetAddressByCategoryUseCase.Params(AddressCategory.DELIVERY))
                    .getOrNull()
            // The primary keeps the physical store's Drive id but has no service type. The
            // delivery service type and id go on the secondary, which has no storeId.
            val driveService: StoreService? = StoreServiceUtils.findDriveService(physicalStore)
            return Contextualization(
                primaryService = Contextualization.Service(
                    label = physicalStore.name,
                    storeId = physicalStore.id,
                    serviceSelection = driveService?.facilityServiceId,
                    serviceType = null,
                    storeType = physicalStore.banner
                ),
                secondaryService = Contextualization.Service(
                    label = formatDeliveryAddress(defaultDeliveryAddress),
                    serviceSelection = storeService?.facilityServiceId,
                    serviceType = storeService?.storeServiceType,
                    storeType = null
                ),
                contextualizationType = ContextualizationType.STORE_AND_DELIVERY
            )
        }

        // Check if CLCV or H1H3 is selected without a physical store
        if (storeService?.storeServiceType == StoreServiceType.Clcv ||
            storeService?.storeServiceType == StoreServiceType.H1h3
        ) {
            // Every case with a non-null physical store has either returned already or will fall
            // through to the final null. So physicalStore is null here, which by the first check
            // means storeService and selectionStore are both non-null.
            val defaultDeliveryAddress =
                getUserAddressUseCase.invoke(GetAddressByCategoryUseCase.Params(AddressCategory.DELIVERY))
                    .getOrNull()
            // DELIVERY_ONLY fills primary and secondary with identical values built from the same
            // address and service.
            return Contextualization(
                primaryService = Contextualization.Service(
                    label = formatDeliveryAddress(defaultDeliveryAddress),
                    serviceSelection = storeService.facilityServiceId,
                    serviceType = storeService.storeServiceType,
                    storeType = null
                ),
                secondaryService = Contextualization.Service(
                    label = formatDeliveryAddress(defaultDeliveryAddress),
                    serviceSelection = storeService.facilityServiceId,
                    serviceType = storeService.storeServiceType,
                    storeType = null
                ),
                contextualizationType = ContextualizationType.DELIVERY_ONLY
            )
        }

        // Reached when the selected service type is none of Drive, Clcv or H1h3, whether or not a
        // physical store exists.
        return null
    }

    /**
     * combine emits only once both upstream flows have produced a value, then again whenever
     * either produces a new one. isUserConnected is fixed for the lifetime of the returned flow.
     */
    suspend operator fun invoke(isUserConnected: Boolean): Flow<Contextualization?> {
        return combine(
            observePhysicalStoreUseCase(),
            observeServiceSelectionUseCase()
        ) { physicalStore, serviceSelection ->

            // Detect which field changed to determine which should be preceding
            if (!isFirstEmission) {
                // For example, if the previous pair was store A with selection S and the new pair
                // is store B with S, only the physical store changed, so the store becomes main.
                // If neither changed, no branch of the when matches and the repository keeps its
                // last value.
                val physicalChanged = physicalStore != previousPhysicalStore
                val selectionChanged = serviceSelection != previousServiceSelection

                when {
                    // Only physicalStore changed → physicalStore is preceding
                    physicalChanged && !selectionChanged -> contextualizationRepository.setIsStoreMainService(
                        true
                    )

                    // Only selectionService changed → selectionService is preceding
                    !physicalChanged && selectionChanged -> contextualizationRepository.setIsStoreMainService(
                        false
                    )

                    // Both changed → selectionService is preceding by default
                    physicalChanged && selectionChanged -> contextualizationRepository.setIsStoreMainService(
                        false
                    )
                }
            }

            // Update previous values for next emission
            previousPhysicalStore = physicalStore
            // The previous values are saved before mapping, so the next comparison uses them even
            // if mapping returns null.
            previousServiceSelection = serviceSelection
            isFirstEmission = false

            // Mapping may write to the repository again (the STORE_ONLY cases), and that second
            // write is the one left in place.
            mapToContextualization(physicalStore, serviceSelection, isUserConnected)
        }
    }
}
