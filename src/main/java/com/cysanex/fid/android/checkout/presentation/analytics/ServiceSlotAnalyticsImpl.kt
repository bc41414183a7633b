/*
 * Turns slot-choice events into calls on one analytics dispatcher, always under the same screen
 * class and slot-choice screen name. The public methods differ only in category, action, label and
 * parameters. Interactions go through sendSlotInteraction and screen views through
 * sendSlotChoiceScreenView. slotParameters builds the per-day counts and basketParameters the
 * basket type and store service. Maps are merged with +, so a later map replaces any key it shares
 * with an earlier one.
 */
package com.cysanex.fid.android.checkout.presentation.analytics

import app.analytics.mapping2.basketTypeAnalytics
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.domain.models.slot.Slot
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.models.BasketTypeAnalytics
import com.cysanex.fid.android.shared.constant.CheckoutAnalytics
import javax.inject.Inject

/**
 * Tracking of the slot choice: the slot sheet's screen view (slots offered per day), the slot
 * chosen (free or with yield fees, at checkout or on an order), the OMR link and the booking errors.
 */
class ServiceSlotAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher,
) : ServiceSlotAnalytics {

    /**
     * Counts every slot across all days: for example, days of 3, 0 and 5 slots report 8. Action
     * and label are sent empty.
     */
    override fun tagActionSelectSlotClick(rdvList: Collection<List<Slot>>) {
        sendSlotInteraction(
            eventCategory = CheckoutAnalytics.EVENT_VALUE_SLOT_FIND,
            eventParameters = mapOf(CheckoutAnalytics.SCREEN_PARAM_KEY_SLOTS_ALL to rdvList.sumOf { it.size }),
        )
    }

    /**
     * Home-page screen view. It sends only the slot counts and search values, with no basket or
     * origin parameters.
     */
    override fun sendScreenViewHomeSlotChoice(
        rdvList: Collection<List<Slot>>,
        searchInterval: Int,
        searchSelected: Int
    ) {
        sendSlotChoiceScreenView(slotParameters(rdvList, searchInterval, searchSelected))
    }

    /**
     * The error code becomes the action and the store becomes the label, empty when null.
     * errorDetail is sent as a boolean parameter.
     */
    override fun sendTagSlotConfirmationError(errorCode: String, errorDetail: Boolean, store: String?) {
        sendSlotInteraction(
            eventCategory = CheckoutAnalytics.EVENT_VALUE_SLOT_VALIDATION_ERROR,
            eventAction = errorCode,
            eventLabel = store.orEmpty(),
            eventParameters = mapOf(PARAM_KEY_ERROR_DETAIL to errorDetail),
        )
    }

    /**
     * Both OMR tags use the OMR category and differ only in their action: display for the link
     * being shown, slot display for the click.
     */
    override fun tagHasOmrSlotLink() {
        sendSlotInteraction(CheckoutAnalytics.EVENT_VALUE_OMR, CheckoutAnalytics.EVENT_VALUE_DISPLAY)
    }

    override fun tagClickOnOmrLink() {
        sendSlotInteraction(CheckoutAnalytics.EVENT_VALUE_OMR, CheckoutAnalytics.EVENT_VALUE_SLOT_DISPLAY)
    }

    /**
     * The order-side selection tags differ only in their action: reserved success here, chosen
     * free and chosen to pay below.
     */
    override fun tagOrderActionSlotSelection(withYield: Boolean, store: String?) {
        sendOrderSlotSelection(CheckoutAnalytics.EVENT_VALUE_SLOT_RESERVED_SUCCESS, withYield, store)
    }

    override fun tagOrderFreeSlotSelection(withYield: Boolean, store: String?) {
        sendOrderSlotSelection(CheckoutAnalytics.EVENT_VALUE_SLOT_CHOOSED_FREE, withYield, store)
    }

    /**
     * Checkout-side tags carry the basket type and store service instead of a store label. Their
     * action separates free, paid and reserved slots.
     */
    override fun tagCheckoutFreeSlotSelection(
        serviceType: BasketType?,
        storeServiceType: StoreServiceType?,
        hasSlotSelected: Boolean
    ) {
        sendCheckoutSlotSelection(CheckoutAnalytics.EVENT_VALUE_SLOT_CHOOSED_FREE, serviceType, storeServiceType, hasSlotSelected)
    }

    override fun tagCheckoutYieldSlotSelection(
        serviceType: BasketType?,
        storeServiceType: StoreServiceType?,
        hasSlotSelected: Boolean
    ) {
        sendCheckoutSlotSelection(CheckoutAnalytics.EVENT_VALUE_SLOT_CHOOSED_TO_PAY, serviceType, storeServiceType, hasSlotSelected)
    }

    override fun tagOrderYieldSlotSelection(withYield: Boolean, store: String?) {
        sendOrderSlotSelection(CheckoutAnalytics.EVENT_VALUE_SLOT_CHOOSED_TO_PAY, withYield, store)
    }

    /**
     * This is the only checkout tag that also sends searchSelected, as an extra map merged last.
     */
    override fun tagCheckoutActionSlotSelection(
        serviceType: BasketType?,
        storeServiceType: StoreServiceType?,
        hasSlotSelected: Boolean,
        searchSelected: Int
    ) {
        sendCheckoutSlotSelection(
            CheckoutAnalytics.EVENT_VALUE_SLOT_RESERVED_SUCCESS,
            serviceType,
            storeServiceType,
            hasSlotSelected,
            mapOf(PARAM_KEY_SEARCH_SELECTED to searchSelected),
        )
    }

    /**
     * Full screen view. The slot counts come first, then the basket parameters, then the origin as
     * its enum name in lower case.
     */
    override fun sendSlotChoicesScreenView(
        serviceType: BasketType?,
        storeServiceType: StoreServiceType?,
        rdvList: Collection<List<Slot>>,
        searchInterval: Int,
        searchSelected: Int,
        slotOrigin: ServiceSlotOrigin
    ) {
        sendSlotChoiceScreenView(
            slotParameters(rdvList, searchInterval, searchSelected) +
                basketParameters(serviceType, storeServiceType) +
                (PARAM_KEY_SLOT_ORIGIN to slotOrigin.name.lowercase())
        )
    }

    private fun sendSlotChoiceScreenView(parameters: Map<String, Any?>) {
        analyticManager.sendScreenView(
            screenClass = CheckoutAnalytics.SCREEN_CLASS_VALUE,
            screenName = CheckoutAnalytics.SCREEN_NAME_VALUE_SLOT_CHOICE,
            screenParameters = parameters,
        )
    }

    /**
     * The category is the screen name rather than an event value. A null store becomes an empty
     * label.
     */
    private fun sendOrderSlotSelection(eventAction: String, withYield: Boolean, store: String?) {
        sendSlotInteraction(
            eventCategory = CheckoutAnalytics.SCREEN_NAME_VALUE_SLOT_CHOICE,
            eventAction = eventAction,
            eventLabel = store.orEmpty(),
            eventParameters = mapOf(PARAM_KEY_WITH_YIELD to withYield),
        )
    }

    private fun sendCheckoutSlotSelection(
        eventAction: String,
        serviceType: BasketType?,
        storeServiceType: StoreServiceType?,
        hasSlotSelected: Boolean,
        extraParameters: Map<String, Any?> = emptyMap(),
    ) {
        // hasSlotSelected is added after the basket parameters, and the extras come last, so an
        // extra with the same key would replace it.
        sendSlotInteraction(
            eventCategory = CheckoutAnalytics.SCREEN_NAME_VALUE_SLOT_CHOICE,
            eventAction = eventAction,
            eventParameters = basketParameters(serviceType, storeServiceType) +
                (PARAM_KEY_HAS_SLOT_SELECTED to hasSlotSelected) + extraParameters,
        )
    }

    private fun sendSlotInteraction(
        eventCategory: String,
        eventAction: String = "",
        eventLabel: String = "",
        eventParameters: Map<String, Any?> = emptyMap(),
    ) {
        analyticManager.sendInteraction(
            screenClass = CheckoutAnalytics.SCREEN_CLASS_VALUE,
            screenName = CheckoutAnalytics.SCREEN_NAME_VALUE_SLOT_CHOICE,
            eventCategory = eventCategory,
            eventAction = eventAction,
            eventLabel = eventLabel,
            eventParameters = eventParameters,
        )
    }

    /** A drive basket served by the click-and-collect service is a delivery, as the basket mappings say. */
    private fun basketParameters(serviceType: BasketType?, storeServiceType: StoreServiceType?): Map<String, Any?> {
        // For example, a BASKET_V4_DRIVE basket with Clcv service reports DELIVERY. The same
        // basket with any other service uses its own mapping, and a null serviceType gives a null
        // basket type.
        val basketType = if (serviceType == BasketType.BASKET_V4_DRIVE && storeServiceType == StoreServiceType.Clcv) {
            BasketTypeAnalytics.DELIVERY
        } else {
            serviceType?.basketTypeAnalytics()
        }
        // Null values stay in the map rather than being dropped. The store service is sent as its
        // toString in lower case.
        return mapOf(
            CheckoutAnalytics.SCREEN_PARAM_KEY_BASKET_TYPE to basketType?.value,
            CheckoutAnalytics.SCREEN_PARAM_KEY_CART_STORE_SERVICE to storeServiceType?.toString()?.lowercase(),
        )
    }

    /** The slots offered on each of the first six days (j0 = the first day shown), all of them, and today's mirror ones. */
    private fun slotParameters(rdvList: Collection<List<Slot>>, searchInterval: Int, searchSelected: Int): Map<String, Any?> {
        // Days are indexed in the collection's iteration order, with j0 being the first day
        // iterated.
        val days = rdvList.toList()
        // Only six days get their own keys. Later days still count in the total, and missing days
        // report 0. For example, days of 4, 2 and 0 slots give j0=4, j1=2, j2 to j5=0 and a total
        // of 6. The OMR count is the number of mirror slots on the first day, or 0 when there are
        // no days.
        return DAY_KEYS.mapIndexed { index, key -> key to (days.getOrNull(index)?.size ?: 0) }.toMap() + mapOf(
            CheckoutAnalytics.SCREEN_PARAM_KEY_SLOTS_ALL to days.sumOf { it.size },
            CheckoutAnalytics.SCREEN_PARAM_KEY_TODAY_SLOT_OMR to (days.firstOrNull()?.count { it.isMirror } ?: 0),
            PARAM_KEY_SEARCH_INTERVAL to searchInterval,
            PARAM_KEY_SEARCH_SELECTED to searchSelected,
        )
    }

    private companion object {
        val DAY_KEYS = listOf(
            CheckoutAnalytics.SCREEN_PARAM_KEY_SLOTS_J0,
            CheckoutAnalytics.SCREEN_PARAM_KEY_SLOTS_J1,
            CheckoutAnalytics.SCREEN_PARAM_KEY_SLOTS_J2,
            CheckoutAnalytics.SCREEN_PARAM_KEY_SLOTS_J3,
            CheckoutAnalytics.SCREEN_PARAM_KEY_SLOTS_J4,
            CheckoutAnalytics.SCREEN_PARAM_KEY_SLOTS_J5,
        )
        const val PARAM_KEY_SEARCH_INTERVAL = "search_interval"
        const val PARAM_KEY_SEARCH_SELECTED = "search_selected"
        const val PARAM_KEY_SLOT_ORIGIN = "slot_origin"
        const val PARAM_KEY_WITH_YIELD = "slot_yield"
        const val PARAM_KEY_HAS_SLOT_SELECTED = "slot_selected"
        const val PARAM_KEY_ERROR_DETAIL = "error_detail"
    }
}
