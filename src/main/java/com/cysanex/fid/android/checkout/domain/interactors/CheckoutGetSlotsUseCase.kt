/*
 * Produces the checkout's list of bookable slots for a store service, after checking that the user
 * is connected and that a service is known, either from the params or from the saved selection.
 * The cached basket decides which source is used. The yield list is used only when the basket
 * holds a slot reference, the selected service is yield eligible and the delivery coordinates
 * allow it. Otherwise the plain slot list is used. Closed and full slots are then dropped, except
 * that a booked basket keeps its own slot even when it is full.
 */
package com.cysanex.fid.android.checkout.domain.interactors

import com.cysanex.fid.android.domain.exceptions.RequireServiceSelectionThrowable
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketFromCacheUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetServiceSlotUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotListUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotsUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetStoreServiceSlotUseCase
import com.cysanex.fid.android.domain.interactors.slot.Params
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoStoreUseCase
import com.cysanex.fid.android.domain.interactors.user.IsUserConnectedUseCase
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.slot.ServiceSlot
import com.cysanex.fid.android.shared.extension.orZero
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import app.slot.extension.isClosed
import app.slot.extension.isFull

import javax.inject.Inject

class CheckoutGetSlotsUseCase @Inject constructor(
    private val getSlotListUseCase: GetSlotListUseCase,
    private val getSlotYieldListUseCase: CheckoutGetSlotYieldListUseCase,
    private val getUserInfoStoreUseCase: GetUserInfoStoreUseCase,
    private val retrieveBasketFromCacheUseCase: RetrieveBasketFromCacheUseCase,
    private val isUserConnectedUseCase: IsUserConnectedUseCase,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase
) : GetSlotsUseCase {

    override suspend operator fun invoke(params: GetStoreServiceSlotUseCase.Params): Result<ServiceSlot> {
        // A failure from the connection check is returned unchanged, so no selection, basket or
        // slot lookup runs for a disconnected user.
        isUserConnectedUseCase().onFailure { return Result.failure(it) }

        val storeServiceSelected = getServiceSelectionUseCase().getOrNull()?.storeService

        // The params store id takes priority over the saved selection, and the call fails with
        // RequireServiceSelectionThrowable only when both are missing.
        if (storeServiceSelected == null && params.facilityStoreId.isEmpty()) {
            return Result.failure(RequireServiceSelectionThrowable.INSTANCE)
        }

        val serviceId =
            params.facilityStoreId.ifEmpty { storeServiceSelected?.facilityServiceId.orEmpty() }
        val basket = retrieveBasketFromCacheUseCase().getOrNull()
        // Sums the offer quantities, so offers of 2 and 3 give 5, and a missing basket gives 0.
        val productCount = basket?.offers?.sumOf { it.quantity }.orZero()
        // A slot reference with an empty id counts as no slot, which routes the call to the plain
        // list.
        val slotIdUsedByTheBasket = basket?.slot?.ref?.takeIf { it.id.isNotEmpty() }
        val serviceSlotList = if (basket == null || slotIdUsedByTheBasket == null) {
            getSlotListUseCase(Params(FacilityServiceId(serviceId), params.withOmr))
        } else {

            // With no DELIVERY address, both coordinates are null, and null != 0.0 keeps
            // canCallYield true.
            val address = getUserInfoStoreUseCase().getOrNull()?.listAddress
                ?.firstOrNull { it.category == AddressCategory.DELIVERY }
            // Only coordinates explicitly at 0.0 rule out the yield call
            val canCallYield =
                address?.latitude != 0.0 && address?.longitude != 0.0

            // The cart total is the item total minus discounts, so 50.0 - 8.0 gives 42.0.
            val paramsSlotYield = GetServiceSlotUseCase.Params(
                facilityServiceId = serviceId,
                cartTotalAmount = basket.amounts.itemTotalAmount - basket.amounts.discountTotalAmount,
                productCount = productCount,
                id = basket.reference.id,
                latitude = address?.latitude,
                longitude = address?.longitude,
                maxDeliveryCost = null
            )
            if (storeServiceSelected?.isYieldEligible == true && canCallYield) {
                getSlotYieldListUseCase(paramsSlotYield)
            } else {
                getSlotListUseCase(Params(FacilityServiceId(serviceId), params.withOmr))
            }
        }
        val isBasketBooked = basket?.slot?.isBooked == true

        // map leaves a failed slot result as it is and filters only a successful one.
        return serviceSlotList.map { serviceSlot ->
            serviceSlot.copy(
                slots = serviceSlot.slots.filter { slot ->
                    if (isBasketBooked) {
                        // A full slot survives only when it is the one held by the booked basket,
                        // and closed slots are always removed.
                        !slot.isClosed() && (!slot.isFull() || slot.slotId == slotIdUsedByTheBasket)
                    } else {
                        !slot.isClosed() && !slot.isFull()
                    }
                }
            )
        }
    }
}
