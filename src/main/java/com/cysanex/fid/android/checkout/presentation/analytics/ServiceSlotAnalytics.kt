/*
 * Declares the analytics events for choosing a slot in order and checkout flows: screen views,
 * slot clicks, confirmation errors and OMR link events. Slot data arrives as a collection of slot
 * lists, and service types may be null.
 */
package com.cysanex.fid.android.checkout.presentation.analytics

import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.domain.models.slot.Slot

interface ServiceSlotAnalytics {
    fun tagActionSelectSlotClick(
        rdvList: Collection<List<Slot>>
    )

    fun sendScreenViewHomeSlotChoice(
        rdvList: Collection<List<Slot>>,
        searchInterval: Int,
        searchSelected: Int
    )

    fun sendTagSlotConfirmationError(
        errorCode: String,
        errorDetail: Boolean = false,
        store: String? = null
    )

    fun tagHasOmrSlotLink()

    fun tagClickOnOmrLink()

    /**
     * Order variants take only a yield flag and store, defaulting to false and null; Checkout
     * variants instead take the service types and whether a slot is selected.
     */
    fun tagOrderActionSlotSelection(
        withYield: Boolean = false,
        store: String? = null
    )

    fun tagOrderFreeSlotSelection(
        withYield: Boolean = false,
        store: String? = null
    )

    fun tagCheckoutFreeSlotSelection(
        serviceType: BasketType?,
        storeServiceType: StoreServiceType?,
        hasSlotSelected: Boolean
    )

    fun tagCheckoutYieldSlotSelection(
        serviceType: BasketType?,
        storeServiceType: StoreServiceType?,
        hasSlotSelected: Boolean
    )

    fun tagOrderYieldSlotSelection(
        withYield: Boolean = false,
        store: String? = null
    )

    /**
     * Only this checkout variant carries searchSelected, defaulting to 0.
     */
    fun tagCheckoutActionSlotSelection(
        serviceType: BasketType?,
        storeServiceType: StoreServiceType?,
        hasSlotSelected: Boolean,
        searchSelected: Int = 0
    )

    /**
     * Unlike sendScreenViewHomeSlotChoice, searchInterval defaults to 0 here, while searchSelected
     * and slotOrigin must always be passed.
     */
    fun sendSlotChoicesScreenView(
        serviceType: BasketType?,
        storeServiceType: StoreServiceType?,
        rdvList: Collection<List<Slot>>,
        searchInterval: Int = 0,
        searchSelected: Int,
        slotOrigin: ServiceSlotOrigin
    )
}
