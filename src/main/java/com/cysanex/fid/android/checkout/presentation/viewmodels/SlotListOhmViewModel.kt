package com.cysanex.fid.android.checkout.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.checkout.presentation.analytics.ServiceSlotAnalytics
import com.cysanex.fid.android.checkout.presentation.analytics.ServiceSlotOrigin
import com.cysanex.fid.android.domain.interactors.basket.BookSlotFromCheckoutUseCase
import com.cysanex.fid.android.domain.interactors.basket.BookSlotSuccess
import com.cysanex.fid.android.domain.interactors.basket.SlotNotBooked
import com.cysanex.fid.android.domain.interactors.order.UpdateOrderUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotsOhmUseCase
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.basket.MissingProduct
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.domain.models.slot.CollabDeliveryType
import com.cysanex.fid.android.domain.models.slot.Slot
import com.cysanex.fid.android.domain.models.slot.SlotId
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * ViewModel of the slot sheet of an online order (OHM): the open slots of the order's store service,
 * by day, and the chosen one set on the order (update) or booked for the basket (add).
 */
@HiltViewModel
class SlotListOhmViewModel @Inject constructor(
    private val getSlotsOhmUseCase: GetSlotsOhmUseCase,
    private val bookSlotFromCheckoutUseCase: BookSlotFromCheckoutUseCase,
    private val updateOrderOnlineUseCase: UpdateOrderUseCase,
    private val analytics: ServiceSlotAnalytics,
) : ViewModel() {

    private val _dailySlots = MutableStateFlow<DailySlotListState>(DailySlotListState.None)
    val dailySlots: StateFlow<DailySlotListState> = _dailySlots.asStateFlow()

    private val _isCollabDeliveryEligible = MutableStateFlow(false)
    val isCollabDeliveryEligible: StateFlow<Boolean> = _isCollabDeliveryEligible.asStateFlow()

    /**
     * Changing the slot of an order moves no basket, so no product is lost: the list stays empty.
     */
    private val _unavailableProducts = MutableStateFlow<List<MissingProduct>>(emptyList())
    val unavailableProducts: StateFlow<List<MissingProduct>> = _unavailableProducts.asStateFlow()

    /**
     * The slot being booked or set on the order, null once the call has returned.
     */
    private val _processingSlot = MutableStateFlow<SlotId?>(null)
    val processingSlot: StateFlow<SlotId?> = _processingSlot.asStateFlow()

    private val _events = Channel<SlotListEvents>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    private var storeId: String? = null
    private var slotAction: SlotAction? = null
    private var basketType: BasketType? = null
    private var slotType: StoreServiceType? = null
    private var orderBeginSlot: String? = null
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.FRANCE)

    /**
     * Loads the slots of [storeId] for [slotAction]. The order's current slot ([orderBeginSlot], its
     * begin date) is not offered again.
     * WARNING: LAUNCHES async coroutine.
     */
    fun init(
        storeId: String,
        slotAction: SlotAction,
        basketType: BasketType?,
        slotType: StoreServiceType?,
        orderBeginSlot: String? = null,
        orderCreationDate: String? = null,
    ) {
        this.storeId = storeId
        this.slotAction = slotAction
        this.basketType = basketType
        this.slotType = slotType
        this.orderBeginSlot = orderBeginSlot
        retry(orderBeginSlot, orderCreationDate)
    }

    /**
     * Reloads the slots of the store given to [init], with the same order bounds.
     * WARNING: LAUNCHES async coroutine.
     */
    fun retry(orderBeginSlot: String? = null, orderCreationDate: String? = null) {
        viewModelScope.launch { fetchSlots(orderBeginSlot ?: this@SlotListOhmViewModel.orderBeginSlot) }
    }

    /**
     * Sets the slot on the order (update) or books it for the basket (any other action).
     * WARNING: LAUNCHES async coroutine.
     */
    fun selectSlot(slot: Slot, orderBeginSlot: String? = null, orderCreationDate: String? = null) =
        viewModelScope.launch {
            val storeId = storeId ?: return@launch
            _processingSlot.value = slot.slotId
            when (val action = slotAction) {
                is SlotAction.Update -> updateOrder(slot, action.orderId)
                else -> bookSlot(slot, storeId, orderBeginSlot)
            }
            _processingSlot.value = null
        }

    private suspend fun fetchSlots(orderBeginSlot: String?) {
        val storeId = storeId ?: return
        _dailySlots.value = DailySlotListState.Loading
        getSlotsOhmUseCase(FacilityServiceId(storeId))
            .onSuccess { serviceSlot ->
                _isCollabDeliveryEligible.value = serviceSlot.collabDeliveryType != CollabDeliveryType.NONE
                // Same order and grouping as the checkout's slot list: by begin then end, one key
                // per day at midnight.
                val dailySlots = serviceSlot.slots
                    .filter { orderBeginSlot == null || it.dateBegin != orderBeginSlot }
                    .sortedWith(compareBy({ it.dateBegin }, { it.dateEnd }))
                    .groupBy { dateFormat.parse(it.dateBegin.substring(0, 10)) as Date }
                _dailySlots.value = DailySlotListState.Success(dailySlots)
                analytics.sendSlotChoicesScreenView(
                    basketType,
                    slotType,
                    dailySlots.values,
                    searchSelected = dailySlots.values.firstOrNull()?.count { it.isCollabDelivery } ?: 0,
                    slotOrigin = ServiceSlotOrigin.OHM,
                )
            }
            .onFailure { throwable -> _dailySlots.value = DailySlotListState.Error(throwable) }
    }

    private suspend fun updateOrder(slot: Slot, orderId: String) {
        updateOrderOnlineUseCase(UpdateOrderUseCase.Params(orderId, slot.slotId)).fold({
            analytics.tagOrderActionSlotSelection(store = storeId)
            _events.send(SlotListEvents.OrderUpdated(orderId))
        }, { throwable ->
            analytics.sendTagSlotConfirmationError(errorCode = throwable.message.orEmpty(), store = storeId)
            _events.send(SlotListEvents.SlotBookError)
        })
    }

    private suspend fun bookSlot(slot: Slot, storeId: String, orderBeginSlot: String?) {
        when (val result = bookSlotFromCheckoutUseCase(slot.slotId, FacilityServiceId(storeId))) {
            is BookSlotSuccess -> {
                if (result.hasMissingProducts) _events.send(SlotListEvents.MissingProductsEvent)
                analytics.tagCheckoutActionSlotSelection(result.basket.type, slotType, hasSlotSelected = true)
                _events.send(SlotListEvents.SlotBooked(slot, result.basket))
            }

            is SlotNotBooked -> {
                _events.send(SlotListEvents.SlotUnavailableEvent(slot))
                // The list is reloaded so that the slot taken meanwhile shows as it now stands.
                if (result.shouldRetry) fetchSlots(orderBeginSlot)
            }

            else -> {
                analytics.sendTagSlotConfirmationError(errorCode = result.javaClass.simpleName, store = storeId)
                _events.send(SlotListEvents.SlotBookError)
            }
        }
    }
}
