/*
 * Holds the state for switching the active service: on creation it loads the current service
 * selection once and derives a display name, the store name for Drive and the formatted delivery
 * address for any other type. onShowInfos later reads the selection and the delivery address
 * cached during that load, fetches store facilities and the minimum order amount in parallel, then
 * emits one navigation or error event. Because the address is cached only for non-Drive services
 * with a known delivery address, onShowInfos emits an error for Drive selections, when no address
 * was found, or before loading finishes.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.selection

import account.AccountRepository
import com.cysanex.fid.android.domain.models.account.extension.getDeliveryAddress
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.slot.GetSlotsUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetStoreServiceSlotUseCase
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.service.models.DeliveryType
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreFacilityBff
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.slot.extension.isClosed
import app.slot.extension.isFull
import app.slot.extension.isOpenAndAvailable
import app.slot.extension.parseEndDate
import app.slot.extension.parseStartDate
import slots.SlotDateRange
import domain.usecases.GetDeliveryKey
import domain.usecases.GetServiceSelectionUseCase
import domain.usecases.StoreFacilityInfoBffUseCase

@HiltViewModel
class ActiveServiceSwitchViewModel @Inject constructor(
    private val serviceSelectionUseCase: GetServiceSelectionUseCase,
    private val getLocalCachedUserInfoUseCase: AccountRepository,
    private val getSlotsUseCase: GetSlotsUseCase,
    private val storeFacilityInfoBffUseCase: StoreFacilityInfoBffUseCase,
    private val getMinOrderAmountUseCase: GetDeliveryKey,
) : ViewModel() {

    /**
     * Stays null until initStates completes, and remains null if the selection use case fails.
     */
    private val _serviceSelectionState: MutableStateFlow<ServiceSelection?> = MutableStateFlow(null)
    val serviceSelectionState: StateFlow<ServiceSelection?> = _serviceSelectionState.asStateFlow()

    private val _activeServiceName = MutableStateFlow<String?>(null)
    val activeServiceName: StateFlow<String?> = _activeServiceName.asStateFlow()

    private val _isShowInfosLoading = MutableStateFlow(false)
    val isShowInfosLoading = _isShowInfosLoading.asStateFlow()

    /**
     * Written only when the minimum order lookup succeeds; a failed lookup keeps the earlier
     * value.
     */
    var minOrderAmount: String? = null

    /**
     * Set only in the non-Drive branch of setActiveServiceName, and only when the account has a
     * delivery address.
     */
    private var userDeliveryAddress: Address? = null

    /**
     * Replaced on every onShowInfos call; its emptiness decides which event is sent.
     */
    var storeFacilities: List<StoreFacilityBff> = emptyList()

    /**
     * With a buffer of one, a second send suspends until the first event is collected, and
     * receiveAsFlow hands each event to a single collector.
     */
    private val _events = Channel<Event>(1)
    val events = _events.receiveAsFlow()

    init {
        viewModelScope.launch {
            initStates()
        }
    }

    private suspend fun initStates() {
        serviceSelectionUseCase().also { result ->
            val serviceSelection = result.getOrNull()
            // The name is set only when both store and service exist; otherwise activeServiceName
            // stays null.
            serviceSelection?.storeValue?.let { store ->
                serviceSelection.storeServiceValue?.let { storeService ->
                    setActiveServiceName(store, storeService)
                }
            }
            // Published after the name and address are set, so a collector that sees a non-null
            // selection can rely on them.
            _serviceSelectionState.value = serviceSelection
        }
    }

    private suspend fun setActiveServiceName(store: Store, storeService: StoreService) {
        when (storeService.storeServiceType) {
            is StoreServiceType.Drive -> _activeServiceName.value = store.name
            else -> {
                // Produces text shaped like "<singleLineAddress>, <postcode> <city>", or null when
                // there is no account info or delivery address.
                val accountInfo = getLocalCachedUserInfoUseCase.fetchAccountInfo()?.let { accountInfo ->
                    accountInfo.getDeliveryAddress()?.let {
                        userDeliveryAddress = it
                        "${it.singleLineAddress}, ${it.postcode} ${it.city}"
                    }
                }
                // An empty string marks a non-Drive service without a usable address, unlike the
                // null left when no selection exists.
                _activeServiceName.value = accountInfo ?: ""
            }
        }
    }

    // Date range of the first open, available slot; null on failure or when no slot or date is usable.
    suspend fun fetchLexNextSlot(storeId: String): SlotDateRange? {
        return getSlotsUseCase(GetStoreServiceSlotUseCase.Params(storeId, true)).map { storeSlotsResults ->
            storeSlotsResults.slots.firstOrNull { !(it.isClosed() || it.isFull() || !it.isOpenAndAvailable()) }?.let { slot ->
                val start = slot.parseStartDate() ?: return null
                // These returns leave fetchLexNextSlot itself, so if the first usable slot has an
                // unparsable date, later slots are not tried.
                val end = slot.parseEndDate() ?: return null
                SlotDateRange(start, end)
            }
        }.getOrNull()
    }

    /**
     * Returns the launched Job so callers can join or cancel it.
     */
    fun onShowInfos(): Job {
        return viewModelScope.launch {
            val deliveryAddress = userDeliveryAddress
            // Null for Drive selections, when no delivery address was found, or before initStates
            // has run.
            if (deliveryAddress == null) {
                _events.send(Event.ServiceInfosFetchError)
                return@launch
            }
            val serviceSelection = _serviceSelectionState.value
            val serviceSelectionStoreValue = serviceSelection?.storeValue
            val locId = serviceSelectionStoreValue?.anabelKey
            // The store's anabelKey is needed as the location key for the minimum order request.
            if (serviceSelection == null || serviceSelectionStoreValue == null || locId == null) {
                _events.send(Event.ServiceInfosFetchError)
                return@launch
            }

            // Any type other than H1h3 falls back to the Clcv delivery type below.
            val isLexService = _serviceSelectionState.value?.storeServiceValue?.storeServiceType == StoreServiceType.H1h3

            _isShowInfosLoading.value = true
            // coroutineScope waits for both child requests before the result check runs.
            coroutineScope {
                launch {
                    storeFacilities = storeFacilityInfoBffUseCase.getBffStoreFacilityInfos(
                        deliveryAddress.latitude,
                        deliveryAddress.longitude,
                        isLexService
                    )
                }
                launch {
                    getMinOrderAmountUseCase(GetDeliveryKey.Param(locId,
                        if (isLexService) DeliveryType.H1h3 else DeliveryType.Clcv))
                        .onSuccess { minOrderAmount = it }
                }
            }

            // Only the facility list decides success; a failed minimum order lookup still lets
            // navigation happen.
            if (storeFacilities.isEmpty()) {
                _events.send(Event.ServiceInfosFetchError)
            } else {
                _events.send(Event.NavigateToServiceInfos)
            }
            // Cleared only after the event is sent, so the flag stays true while send waits for
            // buffer space.
            _isShowInfosLoading.value = false
        }
    }
}
