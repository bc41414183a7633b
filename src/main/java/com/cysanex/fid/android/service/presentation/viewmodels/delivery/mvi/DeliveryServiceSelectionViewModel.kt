/*
 * Runs the delivery-service choice as an MVI loop: sendAction takes user actions, uiState exposes
 * the screen state and sideEffect carries one-off navigation. ChangeAddress resets the screen to
 * awaiting validation and hands the delivery type and callback to observeAddressChanges.
 * getStoreFacilityAtAddress looks up the facility for an address, and handleServices turns its
 * stores' services into the listed choices and records the delivery type. SelectService emits
 * navigation to the summary only once both the stored addressTunnelData and that delivery type are
 * set.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.delivery.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.events.account.AddressTunnelDataProvider
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.account.AddressTunnelData
import com.cysanex.fid.android.domain.models.service.models.DeliveryFee
import com.cysanex.fid.android.domain.models.service.models.StoreFacility
import com.cysanex.fid.android.service.presentation.model.DeliveryType
import com.cysanex.fid.android.service.presentation.ui.delivery.DeliveryServiceSelectionSideEffect
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.usecases.StoreFacilityInfoBffUseCase
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The delivery service selection: the address the address tunnel validates gives the delivery
 * site serving it and its service (minimum order, free delivery threshold); choosing it opens the
 * delivery summary for that address.
 */
@HiltViewModel
class DeliveryServiceSelectionViewModel @Inject constructor(
    internal val userAddressProvider: AddressTunnelDataProvider,
    private val storeFacilityInfoBffUseCase: StoreFacilityInfoBffUseCase,
) : ViewModel() {

    /**
     * Starts at AwaitingAddressValidation and goes back to it whenever the address is changed or a
     * lookup finds nothing.
     */
    private val _uiState = MutableStateFlow<DeliveryServiceSelection.UiState>(DeliveryServiceSelection.UiState.AwaitingAddressValidation)
    val uiState: StateFlow<DeliveryServiceSelection.UiState> = _uiState.asStateFlow()

    /**
     * Buffered, so send rarely suspends; receiveAsFlow hands each side effect to only one
     * collector, so a navigation fires once.
     */
    internal val _sideEffect = Channel<DeliveryServiceSelectionSideEffect>(Channel.BUFFERED)
    val sideEffect: Flow<DeliveryServiceSelectionSideEffect> = _sideEffect.receiveAsFlow()

    /** The last address (with its telephone) the address tunnel handed back. */
    internal var addressTunnelData: AddressTunnelData? = null

    fun sendAction(action: DeliveryServiceSelection.UserAction) {
        when (action) {
            is DeliveryServiceSelection.UserAction.ChangeAddress -> {
                _uiState.value = DeliveryServiceSelection.UiState.AwaitingAddressValidation
                viewModelScope.launch {
                    // The launched coroutine is passed as the scope, so anything
                    // observeAddressChanges starts in it is a child of viewModelScope and ends
                    // with the ViewModel.
                    observeAddressChanges(action.deliveryType, action.onAddressValidated, this)
                }
            }

            is DeliveryServiceSelection.UserAction.SelectService -> viewModelScope.launch {
                // Selecting does nothing until both an address and a delivery type are known, and
                // currentDeliveryType is set only by handleServices.
                val data = addressTunnelData ?: return@launch
                val deliveryType = currentDeliveryType ?: return@launch
                _sideEffect.send(DeliveryServiceSelectionSideEffect.NavigateToSummary(data.address, data.telephone, deliveryType))
            }

            DeliveryServiceSelection.UserAction.SwitchToDrive -> viewModelScope.launch {
                _sideEffect.send(DeliveryServiceSelectionSideEffect.NavigateToDrive)
            }
        }
    }

    private var currentDeliveryType: DeliveryType? = null

    /**
     * The first delivery site serving the address, with its store and service; null when the
     * lookup fails or no site delivers there, and the address is asked again.
     */
    internal suspend fun getStoreFacilityAtAddress(address: Address, deliveryType: DeliveryType): StoreFacility? {
        // Shows Loading during the lookup, and the flag passed is true only for DeliveryType.H1h3.
        // A failed lookup, a null facility and a facility whose stores all lack services each
        // yield null and put the screen back to AwaitingAddressValidation.
        _uiState.value = DeliveryServiceSelection.UiState.Loading
        return storeFacilityInfoBffUseCase
            .getFirstStoreFacility(address.latitude, address.longitude, deliveryType == DeliveryType.H1h3)
            .getOrNull()
            ?.takeIf { facility -> facility.storeList.any { it.storeServices.isNotEmpty() } }
            // none found: the address can be given again
            .also { if (it == null) _uiState.value = DeliveryServiceSelection.UiState.AwaitingAddressValidation }
    }

    internal fun handleServices(storeFacility: StoreFacility, deliveryType: DeliveryType) {
        // Recorded before AvailableServices is emitted, so a SelectService sent after the list
        // appears finds the type.
        currentDeliveryType = deliveryType
        // Builds one entry per service across all stores, in store order. A blank service minimum
        // falls back to the store's, and an unparsable one becomes 0.0. freeOrderThreshold is the
        // smallest minAmount among Amount fees whose unscaled amount is 0, or null when there is
        // none; zero fees from 50.0 and 30.0 give 30.0.
        val services = storeFacility.storeList.flatMap { store ->
            store.storeServices.map { service ->
                ClcvService(
                    isAvailable = service.isOpen,
                    minOrderAmount = (service.minOrderAmount.ifBlank { store.minOrderAmount }).toDoubleOrNull() ?: 0.0,
                    // The first order amount from which the delivery costs nothing
                    freeOrderThreshold = service.deliveryFees
                        .filter { it.feeType == DeliveryFee.FeeType.Amount && it.feesAmount?.unscaledAmount == 0 }
                        .mapNotNull { it.minAmount?.toDouble() }
                        .minOrNull(),
                )
            }
        }
        _uiState.value = DeliveryServiceSelection.UiState.AvailableServices(services)
    }

    /**
     * Applies the scale as a decimal shift: an unscaled 1250 with scale 2 gives 12.5.
     */
    private fun DeliveryFee.FeeAmount.toDouble(): Double = unscaledAmount.toBigDecimal().movePointLeft(scale).toDouble()
}
