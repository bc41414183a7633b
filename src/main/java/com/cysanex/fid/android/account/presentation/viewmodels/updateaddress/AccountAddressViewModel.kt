/*
 * View model for an address form that edits either a delivery or a billing address. getUserAddress
 * loads cached addresses and the user's phone into uiState; getDQESuggestions and
 * validateUserInput call the DQE use cases, and validateUserInput can save the form and post the
 * result to the address tunnel. The methods share uiState, savedAddress and currentAddress, so
 * order matters: getUserAddress sets savedAddress and currentAddress for later calls, and
 * saveAddress reads its address from uiState, which validateUserInput writes first. Progress goes
 * out through loadingState, and one-off results go through the buffered eventChannel.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.updateaddress

import account.analytics.ActionLogger
import com.cysanex.fid.android.account.presentation.analytics.AccountAddressAnalyticsDelegate
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.account.domain.interactors.address.GetCachedUserAddressUseCase
import com.cysanex.fid.android.account.domain.interactors.address.UpdateAndCheckUserAddressUseCase
import com.cysanex.fid.android.account.domain.interactors.address.dqe.GetDQEAddressSuggestionsUseCase
import com.cysanex.fid.android.account.domain.interactors.address.dqe.GetVerificationDQEAddressUseCase
import com.cysanex.fid.android.account.presentation.models.DQEAddressModel
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.shared.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import com.cysanex.fid.android.account.presentation.viewmodels.updateaddress.extension.toModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import com.cysanex.fid.android.account.domain.extension.toModel
import com.cysanex.fid.android.account.domain.events.AccountAddressTunnelDataProvider
import com.cysanex.fid.android.account.domain.repositories.AccountRepository
import com.cysanex.fid.android.domain.models.account.AddressTunnelData
import com.cysanex.fid.android.domain.models.account.Telephone
import domain.usecases.ClearServiceSelectionUseCase

/**
 * Hilt supplies every dependency; the view model holds the form state and forwards ActionLogger
 * calls to the analytics delegate.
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
) : BaseViewModel(), ActionLogger {

    /**
     * Starts as an empty Address form. It is briefly replaced by ResetAddressState while the
     * billing form is refilled from the delivery address.
     */
    private val uiState = MutableStateFlow<AddressState>(AddressState.Address())
    val uiStateFlow: StateFlow<AddressState> = uiState.asStateFlow()

    /**
     * Has no replay, so suggestion lists emitted while nothing collects are dropped rather than
     * kept for a later collector.
     */
    private val dqeSuggestions = MutableSharedFlow<List<DQEAddressModel>>()
    val dqeSuggestionsFlow: SharedFlow<List<DQEAddressModel>> = dqeSuggestions.asSharedFlow()

    /**
     * @property loadingStateFlow Represents whether an ongoing loading action is happening.
     */
    private val loadingState = MutableStateFlow(false)
    val loadingStateFlow: StateFlow<Boolean> = loadingState.asStateFlow()

    /**
     * @property events Provides the latest action result of a call. It can be of type
     * a [Events]. When it is [Events.AddressesSaved], the addresses are correctly saved.
     * When it is an [Events.Error], the call failed.
     */
    private val eventChannel = Channel<Events>(Channel.Factory.BUFFERED)
    val events: Flow<Events> = eventChannel.receiveAsFlow()

    /**
     * The delivery address used for the fill-with-delivery action. It stays null until
     * getUserAddress(BILLING) finds a non-empty cached delivery address.
     */
    private var savedAddress: Address? = null
    /**
     * The form as last loaded by getUserAddress; validateUserInput does not reassign it. It starts
     * as an empty delivery address and decides which analytics event fires and whether the service
     * selection is cleared.
     */
    private var currentAddress: Address = Address(
        category = AddressCategory.DELIVERY
    )

    /**
     * Each track method forwards to exactly one analytics call; validateUserInput chooses between
     * trackEnter, trackAbort, trackRefresh and trackView.
     */
    override fun trackEnter() {
        analytics.sendEventAddDeliveryAddress()
    }

    override fun trackInput() {
        analytics.sendEventAutocompletionAddress()
    }

    override fun trackKeyboard() {
        analytics.sendScreenViewDeliveryAddress()
    }

    override fun trackYes() {
        analytics.sendScreenViewBillAddress()
    }

    override fun trackAbort() {
        analytics.sendEventAddBillAddress()
    }

    override fun trackRefresh() {
        analytics.sendEventSaveDeliveryAddress()
    }

    override fun trackView() {
        analytics.sendEventSaveBillAddress()
    }

    /**
     * Turns the current form state into an address and phone pair, with a null phone becoming "".
     * Any other state, such as ResetAddressState during the refill delay, sends an Error event and
     * returns null, so callers stop.
     */
    private suspend fun getCurrentStateAddress(): Pair<Address, String>? {
        return when (val event = uiState.value) {
            is AddressState.Address -> event.toModel().let { it.first to it.second.orEmpty() }
            else -> {
                eventChannel.send(Events.Error(Throwable("Inappropriate state $event")))
                null
            }
        }
    }

    /**
     * Only address1 is sent as the query, so the other fields have no effect on the suggestions.
     */
    fun getDQESuggestions(address: Address) {
        viewModelScope.launch {
            loadingState.value = true
            val dqeHintsResult =
                getDQEAddressSuggestionsUseCase(GetDQEAddressSuggestionsUseCase.Query(address.address1))
            // A failure sends an Error event and emits no suggestion list; the loading flag is
            // still cleared at the end.
            dqeHintsResult.onFailure { error ->
                eventChannel.send(
                    Events.Error(
                        error,
                    ),
                )
            }
            dqeHintsResult.onSuccess { addresses ->
                // At most 4 suggestions are shown.
                dqeSuggestions.emit(
                    addresses.take(4).map { it.toModel() },
                )
            }
            loadingState.value = false
        }
    }

    /**
     * Resets the form state, then fills it with the saved delivery address as a billing address.
     */
    fun getDeliveryAddressAndFillBillingAddressFields() {
        // Does nothing until getUserAddress(BILLING) has stored a delivery address.
        savedAddress?.let {
            uiState.value = AddressState.ResetAddressState
            viewModelScope.launch {
                // StateFlow conflates values set back to back; the pause gives collectors time to
                // see the reset before the new form arrives.
                delay(100L)
                // Only the location fields are copied, under the billing category; building, floor
                // and the other delivery details stay at their defaults.
                uiState.value = AddressState.Address(
                    addressCategory = AddressCategory.BILLING,
                    address = savedAddress?.address1.orEmpty(),
                    postcode = savedAddress?.postcode.orEmpty(),
                    city = savedAddress?.city.orEmpty(),
                    country = savedAddress?.country.orEmpty(),
                )
            }
        }
    }

    fun getUserAddress(category: AddressCategory) {
        viewModelScope.launch {
            val userPhone = getUserPhone()
            // A missing cached address becomes an empty Address of the matching category, so the
            // form always has a value to show.
            val billing = getCachedUserAddressUseCase.getBillingAddress() ?: Address(
                category = AddressCategory.BILLING
            )
            val delivery = getCachedUserAddressUseCase.getDeliveryAddress() ?: Address(
                category = AddressCategory.DELIVERY
            )
            val addressForm = when (category) {
                AddressCategory.DELIVERY -> {
                    delivery
                }

                // For billing, a non-empty delivery address is stored and the switch event is
                // sent. Its flag is true when both addresses share street, postcode, city and
                // country. The billing address is still what the form shows.
                AddressCategory.BILLING -> {
                    // Delivery address category provided for the "Fill with delivery" button.
                    if (delivery.singleLineAddress.isNotEmpty()) {
                        savedAddress = delivery
                        eventChannel.send(
                            Events.ShowFillWithDeliveryAddressSwitch(
                                isSameAddressLocation(delivery, billing),
                            ),
                        )
                    }
                    billing
                }
            }
            currentAddress = addressForm
            // The shape of the state follows the loaded address's own category. Delivery forms
            // carry the building details, with a null floor becoming "".
            val state = when (addressForm.category) {
                AddressCategory.DELIVERY -> {
                    AddressState.Address(
                        addressCategory = addressForm.category,
                        address = addressForm.address1,
                        postcode = addressForm.postcode,
                        city = addressForm.city,
                        country = addressForm.country,
                        telephone = userPhone,
                        building = addressForm.building,
                        digitalCode = addressForm.digitalCode,
                        interphone = addressForm.interphone,
                        floor = addressForm.floor ?: "",
                        lift = addressForm.lift,
                        additionalInfo = addressForm.information,
                    )
                }

                AddressCategory.BILLING -> {
                    AddressState.Address(
                        addressCategory = addressForm.category,
                        address = addressForm.address1,
                        postcode = addressForm.postcode,
                        city = addressForm.city,
                        country = addressForm.country,
                        telephone = userPhone,
                    )
                }
            }
            uiState.value = state
        }
    }

    /**
     * Returns the main phone number from cached user data.
     */
    private suspend fun getUserPhone(): String {
        // Picks the first phone marked preferred, otherwise the first phone. For phones
        // [A(preference=false), B(preference=true)] it returns B's number; an empty list or a null
        // number gives "".
        return accountRepository.getLocalCachedUserInfo()
            .listPhone.let { phones -> phones.firstOrNull { it.preference } ?: phones.firstOrNull() }
            ?.number
            .orEmpty()
    }

    /**
     * Compares only the four location fields, so addresses that differ only in building, floor or
     * lift still count as the same location.
     */
    private fun isSameAddressLocation(
        firstAddress: Address,
        secondAddress: Address,
    ): Boolean {
        val sameAddress = firstAddress.address1 == secondAddress.address1
        val samePostcode = firstAddress.postcode == secondAddress.postcode
        val sameCity = firstAddress.city == secondAddress.city
        val sameCountry = firstAddress.country == secondAddress.country
        return sameAddress && samePostcode && sameCity && sameCountry
    }

    private suspend fun saveAddress(dqeAddress: DQEAddressModel? = null) {
        // The address comes from uiState, not from a parameter, so uiState must already hold the
        // form to save. A non-form state sends Error and returns without touching the loading
        // flag.
        val (userAddress, phone) = getCurrentStateAddress() ?: return
        // The DQE model, when given, is passed next to the form address; this method does not
        // merge the two.
        val result = updateUserAddressUseCase(
            UpdateAndCheckUserAddressUseCase.Params(
                addressModel = userAddress,
                dqeAddressModel = dqeAddress,
                telephone = phone,
            ),
        )
        result.onFailure {
            loadingState.value = false
            eventChannel.send(
                Events.Error(
                    it,
                ),
            )
        }
        result.onSuccess {
            loadingState.value = false
            eventChannel.send(
                Events.AddressesSaved,
            )
        }
    }

    /**
     * Same mapping as in getUserAddress: billing gets the location fields and phone, and
     * everything else also gets building, codes, floor, lift and extra information.
     */
    private fun updateUiStateFromAddress(
        addressForm: Address,
        phone: String,
    ) {
        uiState.value = if (addressForm.category == AddressCategory.BILLING) {
            AddressState.Address(
                addressCategory = addressForm.category,
                address = addressForm.address1,
                postcode = addressForm.postcode,
                city = addressForm.city,
                country = addressForm.country,
                telephone = phone,
            )
        } else {
            AddressState.Address(
                addressCategory = addressForm.category,
                address = addressForm.address1,
                postcode = addressForm.postcode,
                city = addressForm.city,
                country = addressForm.country,
                telephone = phone,
                building = addressForm.building,
                digitalCode = addressForm.digitalCode,
                interphone = addressForm.interphone,
                floor = addressForm.floor ?: "",
                lift = addressForm.lift,
                additionalInfo = addressForm.information,
            )
        }
    }

    /**
     * Verifies a delivery address with DQE, optionally saves the address and publishes it
     * to the address tunnel.
     */
    fun validateUserInput(address: Address, autoSave: Boolean) {
        viewModelScope.launch {
            loadingState.value = true
            val phone = getUserPhone()
            // Writing uiState first is what lets saveAddress and getCurrentStateAddress read this
            // input further down.
            updateUiStateFromAddress(address, phone)

            // Making logging here:
            val oldAddress = currentAddress
            val newAddress = address
            // The event depends on whether the loaded form was empty and on the new category. For
            // example, an empty form with a billing address calls trackAbort, while a filled form
            // with a delivery address calls trackRefresh.
            if (oldAddress.singleLineAddress.isEmpty() && newAddress.category == AddressCategory.DELIVERY) {
                trackEnter()
            } else if (oldAddress.singleLineAddress.isEmpty() && newAddress.category == AddressCategory.BILLING) {
                trackAbort()
            } else if (newAddress.category == AddressCategory.DELIVERY) {
                trackRefresh()
            } else if (newAddress.category == AddressCategory.BILLING) {
                trackView()
            }

            // Only non-billing addresses are checked with DQE; billing input is saved and posted
            // as typed.
            if (address.category != AddressCategory.BILLING) {
                val verifyAddressResult = getVerificationDQEAddressUseCase(address)
                verifyAddressResult.onFailure {
                    loadingState.value = false
                    eventChannel.send(
                        Events.Error(
                            it,
                        ),
                    )
                    return@launch
                }
                val result = verifyAddressResult.getOrThrow()
                // Zero or several matches mean the address is ambiguous. The user is asked to
                // confirm the current form, and nothing is saved or posted.
                if (result.size != 1) {
                    loadingState.value = false
                    getCurrentStateAddress()?.let {
                        eventChannel.send(
                            Events.UserNeedsToVerifyTheAddress(
                                addressModel = it.first,
                                phone = it.second,
                            ),
                        )
                    }
                    return@launch
                }
                // With exactly one match, the DQE street, city, postcode, coordinates and quality
                // code replace the user's values; country and the delivery details stay as
                // entered.
                val dqeAddress = result.first().toModel()
                val mappedResult = address.copy(
                    city = dqeAddress.city,
                    address1 = dqeAddress.address,
                    postcode = dqeAddress.postalCode,
                    longitude = dqeAddress.longitude,
                    latitude = dqeAddress.latitude,
                    qualityDQE = dqeAddress.codeDetail,
                )
                // The service selection is cleared only when saving, when a previous delivery
                // address existed and when the full multi-line address really changed. A first
                // address or an identical one keeps the selection.
                if (mappedResult.category == AddressCategory.DELIVERY) {
                    // A changed delivery address clears the service selection.
                    if (autoSave && oldAddress.singleLineAddress.isNotEmpty() && oldAddress.multiLineAddress != mappedResult.multiLineAddress) {
                        clearServiceSelectionUseCase()
                    }
                }
                if (autoSave) {
                    // The form address saved is the user's input held in uiState; the matched DQE
                    // model goes alongside it.
                    saveAddress(result.first().toModel())
                }
                // The tunnel gets the DQE-corrected address even when autoSave is false.
                addressTunnelDataProvider.post(
                    AddressTunnelData(
                        address = mappedResult,
                        telephone = Telephone(phone),
                    ),
                )
            } else {
                if (autoSave) {
                    saveAddress(dqeAddress = null)
                }
                addressTunnelDataProvider.post(
                    AddressTunnelData(
                        address = address,
                        telephone = Telephone(phone),
                    ),
                )
            }
            // The early-return paths above clear the flag themselves; this covers every path that
            // reaches the end.
            loadingState.value = false
        }
    }
}
