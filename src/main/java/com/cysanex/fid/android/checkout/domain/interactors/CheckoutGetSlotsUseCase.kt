package com.cysanex.fid.android.checkout.domain.interactors

import com.cysanex.fid.android.domain.exceptions.RequireServiceSelectionThrowable
import com.cysanex.fid.android.domain.interactors.basket.BasketUpdateInteractor
import com.cysanex.fid.android.domain.interactors.slot.FacilityParams
import com.cysanex.fid.android.domain.interactors.slot.GetServiceSlotInteractor
import com.cysanex.fid.android.domain.interactors.slot.GetSlotYieldListUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetStoreServiceSlotUseCase
import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoInteractor
import com.cysanex.fid.android.domain.interactors.user.RefreshUserInteractor
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.slot.ServiceSlot
import com.cysanex.fid.android.shared.extension.orZero
import com.cysanex.fid.android.shared.extension.toFacilityIdText
import com.cysanex.fid.android.shared.extension.unboxOrZero
import domain.usecases.GetServiceSelectionUseCase
import slotstatus.isClosed
import slotstatus.isFull

import javax.inject.Inject

class CheckoutGetSlotsUseCase @Inject constructor(
    private val getSlotListUseCase: GetServiceSlotInteractor,
    private val getSlotYieldListUseCase: CheckoutGetSlotYieldListUseCase,
    private val getUserInfoStoreUseCase: GetAccountInfoInteractor,
    private val retrieveBasketFromCacheUseCase: BasketUpdateInteractor,
    private val isUserConnectedUseCase: RefreshUserInteractor,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase
) : GetStoreServiceSlotUseCase {

    override suspend operator fun invoke(params: GetStoreServiceSlotUseCase.StoreSlotParams): Result<ServiceSlot> {
        isUserConnectedUseCase().onFailure { return Result.failure(it) }

        // A failed selection lookup counts the same as no selection.
        val storeServiceSelected = getServiceSelectionUseCase().getOrNull()?.storeServiceValue

        // At least one source of facility id is required: the params or the current selection.
        if (storeServiceSelected == null && params.storeId.isEmpty()) {
            return Result.failure(RequireServiceSelectionThrowable)
        }

        // A non-empty storeId in params wins over the selected service.
        val serviceId =
            params.storeId.ifEmpty { FacilityServiceId(storeServiceSelected?.facilityServiceId.orEmpty()).toFacilityIdText() }
        val basket = retrieveBasketFromCacheUseCase().getOrNull()
        // Sums quantities, not offers: quantities 3 and 1 give 4. No basket gives 0.
        val productCount = basket?.offers?.sumOf { it.quantity }.orZero()
        val slotIdUsedByTheBasket = basket?.slot?.refValue
        // Without a basket, or a basket with no slot, the plain slot list is used and the yield
        // call is never attempted.
        val serviceSlotList = if (basket == null || slotIdUsedByTheBasket == null) {
            getSlotListUseCase(FacilityParams(FacilityServiceId(serviceId), params.withOmrFlag))
        } else {

            val address = getUserInfoStoreUseCase().getOrNull()?.addresses
                ?.firstOrNull { it.categoryValue == AddressCategory.DELIVERY }
            // Only coordinates explicitly at 0.0 rule out the yield call
            val canCallYield =
                address?.latitude != 0.0 && address?.longitude != 0.0

            val paramsSlotYield = GetSlotYieldListUseCase.ServiceSlotParams(
                facilityServiceId = serviceId,
                cartTotalAmount = basket.amounts.totalPrice.unboxOrZero() - basket.amounts.discount.unboxOrZero(),
                productCount = productCount,
                id = basket.reference,
                latitude = address?.latitude,
                longitude = address?.longitude,
                maxDeliveryCost = basket.amounts.maxDeliveryCost.unboxOrZero()
            )
            // Yield needs the selected service to enable it. When the id comes only from params
            // and nothing is selected, this falls back to the plain list.
            if (storeServiceSelected?.isSlotYieldEnabled == true && canCallYield) {
                getSlotYieldListUseCase(paramsSlotYield)
            } else {
                getSlotListUseCase(FacilityParams(FacilityServiceId(serviceId), params.withOmrFlag))
            }
        }
        val isBasketBooked = basket?.slot?.isBookedValue == true

        return serviceSlotList.map { serviceSlot ->
            serviceSlot.copy(
                slots = serviceSlot.slots.filter { slot ->
                    if (isBasketBooked) {
                        // A booked basket keeps its own slot even when full, so the slot already
                        // reserved still appears; other full slots are dropped.
                        !slot.isClosed && (!slot.isFull || slot.slotId == slotIdUsedByTheBasket)
                    } else {
                        !slot.isClosed && !slot.isFull
                    }
                }
            )
        }
    }
}
