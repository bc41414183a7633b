package com.cysanex.fid.android.account.presentation.viewmodels.updateaddress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.account.domain.events.AccountAddressTunnelDataProvider
import com.cysanex.fid.android.account.domain.extension.toModel
import com.cysanex.fid.android.account.domain.interactors.address.GetCachedUserAddressUseCase
import com.cysanex.fid.android.account.domain.interactors.address.UpdateAndCheckUserAddressUseCase
import com.cysanex.fid.android.account.domain.interactors.address.dqe.GetDQEAddressSuggestionsUseCase
import com.cysanex.fid.android.account.domain.interactors.address.dqe.GetVerificationDQEAddressUseCase
import com.cysanex.fid.android.account.domain.repositories.AccountRepository
import com.cysanex.fid.android.account.presentation.analytics.AccountAddressAnalyticsDelegate
import com.cysanex.fid.android.account.presentation.models.DQEAddressModel
import com.cysanex.fid.android.account.presentation.viewmodels.updateaddress.extension.toModel
import com.cysanex.fid.android.domain.interactors.service.ClearServiceSelectionUseCase
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.account.AddressTunnelData
import com.cysanex.fid.android.domain.models.account.Telephone
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The address form of the account (delivery or billing): the cached address and phone to start
 * from, the DQE suggestions while the address is typed, then on save the DQE check of a delivery
 * address (one match: saved with it; none or several: the user verifies it), the save itself when
 * autoSave is set, and the address handed on through the address tunnel.
 */
@HiltViewModel
class AccountAddressViewModel @Inject constructor(
    private val getDQEAddressSuggestionsUseCase: GetDQEAddressSuggestionsUseCase,
    private val getVerificationDQEAddressUseCase: GetVerificationDQEAddressUseCase,
    private val accountRepository: AccountRepository,
    private val updateUserAddressUseCase: UpdateAndCheckUserAddressUseCase,
    private val clearServiceSelectionUseCase: ClearServiceSelectionUseCase,
    private val getCachedUserAddressUseCase: GetCachedUserAddressUseCase,
    private val addressTunnelDataProvider: AccountAddressTunnelDataProvider,
    private val analytics: AccountAddressAnalyticsDelegate,
) : ViewModel() {

    private val _state = MutableStateFlow<AddressState>(AddressState.Address())
    val state: StateFlow<AddressState> = _state.asStateFlow()

    private val _dqeSuggestions = MutableStateFlow<List<DQEAddressModel>>(emptyList())
    val dqeSuggestions: StateFlow<List<DQEAddressModel>> = _dqeSuggestions.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val eventChannel = Channel<Events>(Channel.BUFFERED)
    val events: Flow<Events> = eventChannel.receiveAsFlow()

    /** The address as it was loaded, to tell a changed delivery address apart. */
    private var loadedAddress: Address? = null

    /** The cached delivery address that a billing form may be filled with. */
    private var deliveryAddress: Address? = null

    init {
        // Whoever handed the address on (this form or the verify screen after it), the flow ends.
        viewModelScope.launch {
            addressTunnelDataProvider.addressTunnelDataFlow.collect {
                eventChannel.send(Events.AddressesSaved)
            }
        }
    }

    fun loadAddress(category: AddressCategory) {
        viewModelScope.launch {
            val phone = accountRepository.getLocalCachedUserInfo().listPhone
                .let { phones -> phones.firstOrNull { it.preference } ?: phones.firstOrNull() }
                ?.number.orEmpty()
            val delivery = getCachedUserAddressUseCase.getDeliveryAddress()
            val address = when (category) {
                AddressCategory.DELIVERY -> {
                    analytics.sendScreenViewDeliveryAddress()
                    delivery
                }

                AddressCategory.BILLING -> {
                    analytics.sendScreenViewBillAddress()
                    getCachedUserAddressUseCase.getBillingAddress().also { billing ->
                        if (delivery != null && delivery.singleLineAddress.isNotEmpty()) {
                            deliveryAddress = delivery
                            eventChannel.send(
                                Events.ShowFillWithDeliveryAddressSwitch(billing != null && billing.isSameLocation(delivery))
                            )
                        }
                    }
                }
            }
            loadedAddress = address
            _state.value = AddressState.Address(
                addressCategory = category,
                address = address?.address1.orEmpty(),
                postcode = address?.postcode.orEmpty(),
                city = address?.city.orEmpty(),
                country = address?.country.orEmpty(),
                telephone = phone,
                building = address?.building.orEmpty(),
                digitalCode = address?.digitalCode.orEmpty(),
                interphone = address?.interphone.orEmpty(),
                floor = address?.floor.orEmpty(),
                lift = address?.lift ?: false,
                additionalInfo = address?.information.orEmpty(),
            )
        }
    }

    fun updateForm(update: (AddressState.Address) -> AddressState.Address) {
        (_state.value as? AddressState.Address)?.let { _state.value = update(it) }
    }

    /**
     * The DQE suggestions for what was typed, from five characters on (at most four are shown).
     */
    fun searchSuggestions(query: String) {
        if (query.length < MIN_QUERY_LENGTH) {
            _dqeSuggestions.value = emptyList()
            return
        }
        viewModelScope.launch {
            getDQEAddressSuggestionsUseCase(GetDQEAddressSuggestionsUseCase.Query(query))
                .onSuccess { suggestions -> _dqeSuggestions.value = suggestions.take(MAX_SUGGESTIONS).map { it.toModel() } }
                .onFailure { eventChannel.send(Events.Error(it)) }
        }
    }

    fun selectSuggestion(suggestion: DQEAddressModel) {
        analytics.sendEventAutocompletionAddress()
        _dqeSuggestions.value = emptyList()
        updateForm { it.copy(address = suggestion.address, postcode = suggestion.postalCode, city = suggestion.city) }
    }

    /**
     * A billing form takes the location of the cached delivery address when the switch is on.
     */
    fun fillWithDeliveryAddress(checked: Boolean) {
        val delivery = deliveryAddress ?: return
        if (checked) {
            updateForm {
                it.copy(address = delivery.address1, postcode = delivery.postcode, city = delivery.city, country = delivery.country)
            }
        }
        eventChannel.trySend(Events.ShowFillWithDeliveryAddressSwitch(checked))
    }

    fun validate(autoSave: Boolean) {
        val form = _state.value as? AddressState.Address ?: return
        val (address, telephone) = form.toModel()
        val phone = telephone.orEmpty()
        when (address.category) {
            AddressCategory.DELIVERY -> analytics.sendEventSaveDeliveryAddress()
            AddressCategory.BILLING -> analytics.sendEventSaveBillAddress()
        }
        viewModelScope.launch {
            _isLoading.value = true
            if (address.category == AddressCategory.BILLING) {
                // Billing addresses are not checked with DQE.
                saveAndHandOn(address, null, phone, autoSave)
            } else {
                getVerificationDQEAddressUseCase(address)
                    .onFailure { eventChannel.send(Events.Error(it)) }
                    .onSuccess { matches ->
                        if (matches.size == 1) {
                            val dqeAddress = matches.first().toModel()
                            val checkedAddress = address.copy(
                                address1 = dqeAddress.address,
                                postcode = dqeAddress.postalCode,
                                city = dqeAddress.city,
                                latitude = dqeAddress.latitude,
                                longitude = dqeAddress.longitude,
                                qualityDQE = dqeAddress.codeDetail,
                            )
                            // A changed delivery address clears the chosen service.
                            val previous = loadedAddress
                            if (autoSave && previous != null && previous.singleLineAddress.isNotEmpty() &&
                                previous.multiLineAddress != checkedAddress.multiLineAddress
                            ) {
                                clearServiceSelectionUseCase()
                            }
                            saveAndHandOn(checkedAddress, dqeAddress, phone, autoSave)
                        } else {
                            eventChannel.send(Events.UserNeedsToVerifyTheAddress(address, phone))
                        }
                    }
            }
            _isLoading.value = false
        }
    }

    private suspend fun saveAndHandOn(address: Address, dqeAddress: DQEAddressModel?, phone: String, autoSave: Boolean) {
        if (autoSave) {
            updateUserAddressUseCase(UpdateAndCheckUserAddressUseCase.Params(address, dqeAddress, phone))
                .onFailure {
                    eventChannel.send(Events.Error(it))
                    return
                }
        }
        addressTunnelDataProvider.post(AddressTunnelData(address, Telephone(phone)))
    }

    private fun Address.isSameLocation(other: Address): Boolean =
        address1 == other.address1 && postcode == other.postcode && city == other.city && country == other.country

    private companion object {
        const val MIN_QUERY_LENGTH = 5
        const val MAX_SUGGESTIONS = 4
    }
}
