/*
 * Drives the address verification screen. On creation it decodes the address and telephone from
 * the navigation route and asks the verification use case for matches, which fill the view state
 * or end in an error event. The screen records a choice through updateChoice. save turns that
 * choice into an address, stores it through the update use case when autoSave is set, posts it
 * with the phone to the address tunnel and emits the events the screen reacts to.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.verifyaddress

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.cysanex.fid.android.account.domain.events.AccountAddressTunnelDataProvider
import com.cysanex.fid.android.account.domain.extension.toModel
import com.cysanex.fid.android.account.domain.interactors.address.UpdateAndCheckUserAddressUseCase
import com.cysanex.fid.android.account.domain.interactors.address.dqe.GetDQEAddressSuggestionsUseCase
import com.cysanex.fid.android.account.domain.interactors.address.dqe.GetVerificationDQEAddressUseCase
import com.cysanex.fid.android.account.presentation.analytics.VerifyUserAddressAnalytics
import com.cysanex.fid.android.account.presentation.models.DQEAddressModel
import com.cysanex.fid.android.account.presentation.navigation.VerifyUserAddressRoute
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.account.AddressTunnelData
import com.cysanex.fid.android.domain.models.account.Telephone
import com.cysanex.fid.android.shared.util.SerializableNavType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.reflect.typeOf
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The address check after the form: the DQE service's matches for the entered address, the user's
 * choice among them (or the address as entered, or a new input), then the chosen address saved
 * (autoSave) and handed back to the flow through the address tunnel.
 */
@HiltViewModel
class VerifyUserAddressViewModel @Inject constructor(
    @Suppress("unused") private val getDQEAddressSuggestionsUseCase: GetDQEAddressSuggestionsUseCase,
    private val getVerificationDQEAddressUseCase: GetVerificationDQEAddressUseCase,
    private val updateUserAddressUseCase: UpdateAndCheckUserAddressUseCase,
    private val addressTunnelDataProvider: AccountAddressTunnelDataProvider,
    savedStateHandle: SavedStateHandle,
    private val analytics: VerifyUserAddressAnalytics,
) : ViewModel() {

    /**
     * The route holds an Address, which navigation decodes only through the serializer-based type
     * registered in this map.
     */
    private val route = savedStateHandle.toRoute<VerifyUserAddressRoute>(
        typeMap = mapOf(typeOf<Address>() to SerializableNavType(Address.serializer()))
    )

    /**
     * Loading starts true because the verification request in init is already running when the
     * screen first reads the state.
     */
    private val _viewState = MutableStateFlow(
        VerifyUserAddressViewState(isLoading = true, addressModel = route.address, telephone = route.phone)
    )
    val viewState: StateFlow<VerifyUserAddressViewState> = _viewState.asStateFlow()

    /**
     * Events sent while the screen is not collecting wait in the buffer, and receiveAsFlow hands
     * each one to a single collector, so no event is replayed.
     */
    private val eventChannel = Channel<VerifyUserAddressEvent>(Channel.BUFFERED)
    internal val events: Flow<VerifyUserAddressEvent> = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            getVerificationDQEAddressUseCase(route.address)
                .onSuccess { matches ->
                    _viewState.update { state ->
                        state.copy(isLoading = false, dqeAddressSuggestions = matches.map { it.toModel() })
                    }
                }
                .onFailure {
                    // Loading is cleared before the error is sent, so the screen stops its
                    // progress even when no matches arrive.
                    _viewState.update { state -> state.copy(isLoading = false) }
                    eventChannel.send(VerifyUserAddressEvent.Error(it))
                }
        }
    }

    fun sendScreenView() {
        analytics.sendScreenView()
    }

    /**
     * Each choice sends its own analytics event and then replaces the previous choice; nothing is
     * saved until save is called.
     */
    fun updateChoice(choice: VerificationChoice) {
        when (choice) {
            is VerificationChoice.SelectDQEAddress -> analytics.sendEventAddressSuggestion()
            VerificationChoice.NewInput -> analytics.sendEventAddressOther()
            VerificationChoice.Keep -> analytics.sendEventAddressKeep()
        }
        _viewState.update { it.copy(choice = choice) }
    }

    /**
     * With no choice made, nothing happens; a new input goes back to the form. Otherwise the
     * chosen address is saved first when [autoSaveAddress] is set, then handed back.
     */
    fun save(autoSaveAddress: Boolean) {
        val state = _viewState.value
        // The choice decides the pair: Keep uses the route's address with no match, while a
        // suggestion overwrites the location fields and carries the match along.
        val (address, dqeAddress) = when (val choice = state.choice) {
            null -> return
            VerificationChoice.NewInput -> {
                // trySend is used because this branch returns before any coroutine starts.
                eventChannel.trySend(VerifyUserAddressEvent.NavigateForNewInput)
                return
            }
            VerificationChoice.Keep -> route.address to null
            is VerificationChoice.SelectDQEAddress -> route.address.withDqeAddress(choice.dqeAddressModel) to choice.dqeAddressModel
        }
        viewModelScope.launch {
            if (autoSaveAddress) {
                // The flag is cleared before the result is checked, so it drops on failure as well
                // as on success.
                _viewState.update { it.copy(isUpdatingAddress = true) }
                val result = updateUserAddressUseCase(
                    UpdateAndCheckUserAddressUseCase.Params(address, dqeAddress, route.phone)
                )
                _viewState.update { it.copy(isUpdatingAddress = false) }
                // A failed save stops here: nothing is posted to the tunnel and no end event is
                // sent.
                result.onFailure {
                    eventChannel.send(VerifyUserAddressEvent.Error(it))
                    return@launch
                }
                eventChannel.send(VerifyUserAddressEvent.AddressesSaved)
            }
            // Without autoSaveAddress the address goes to the tunnel unsaved; on both paths it is
            // posted before EndOfTunnel, so it is there when the flow ends.
            addressTunnelDataProvider.post(AddressTunnelData(address, Telephone(route.phone)))
            eventChannel.send(VerifyUserAddressEvent.EndOfTunnel)
        }
    }

    /**
     * Only the location comes from the DQE match; the delivery details keep what was entered.
     */
    private fun Address.withDqeAddress(dqeAddress: DQEAddressModel): Address = copy(
        address1 = dqeAddress.address,
        postcode = dqeAddress.postalCode,
        city = dqeAddress.city,
        latitude = dqeAddress.latitude,
        longitude = dqeAddress.longitude,
        qualityDQE = dqeAddress.codeDetail,
    )
}
