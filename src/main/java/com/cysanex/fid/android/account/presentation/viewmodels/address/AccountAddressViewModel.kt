package com.cysanex.fid.android.account.presentation.viewmodels.address

import account.analytics.ActionLogger
import account.analytics.AddressEventUseCase
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.account.domain.interactors.address.GetCachedUserAddressUseCase
import com.cysanex.fid.android.account.domain.interactors.address.UpdateAndCheckUserAddressUseCase
import com.cysanex.fid.android.account.domain.interactors.address.dqe.GetDQEAddressSuggestionsUseCase
import com.cysanex.fid.android.account.domain.interactors.address.dqe.GetVerificationDQEAddressUseCase
import com.cysanex.fid.android.account.presentation.models.DQEAddressModel
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.shared.base.BaseViewModel
import contact.PhoneMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import form.AddressFormMapper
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
import mappers.DqeAddressMapper
import app.provider.EventRepository
import app.account4.AccountRepository
import account.models.AddressTunnelData
import account.models.Telephone
import domain.usecases.ClearServiceSelectionUseCase

@HiltViewModel
class AccountAddressViewModel @Inject constructor(
    private val getDQEAddressSuggestionsUseCase: GetDQEAddressSuggestionsUseCase,
    private val getVerificationDQEAddressUseCase: GetVerificationDQEAddressUseCase,
    private val accountRepository: AccountRepository,
    private val updateUserAddressUseCase: UpdateAndCheckUserAddressUseCase,
    private val clearServiceSelectionUseCase: ClearServiceSelectionUseCase,
    private val getCachedUserAddressUseCase: GetCachedUserAddressUseCase,
    private val addressTunnelDataProvider: EventRepository,
    private val analytics: AddressEventUseCase,
) : BaseViewModel(), ActionLogger {

    private val uiState = MutableStateFlow<AddressFormEvent>(AddressFormEvent.AddressForm())
    val uiStateFlow: StateFlow<AddressFormEvent> = uiState.asStateFlow()

    private val dqeSuggestions = MutableSharedFlow<List<DQEAddressModel>>()
    val dqeSuggestionsFlow: SharedFlow<List<DQEAddressModel>> = dqeSuggestions.asSharedFlow()

    /**
     * @property loadingStateFlow Represents whether an ongoing loading action is happening.
     */
    private val loadingState = MutableStateFlow(false)
    val loadingStateFlow: StateFlow<Boolean> = loadingState.asStateFlow()

    /**
     * @property events Provides the latest action result of a call. It can be of type
     * a [AddressUiEffect]. When it is [AddressUiEffect.AddressesSaved], the addresses are correctly saved.
     * When it is an [AddressUiEffect.AddressError], the call failed.
     */
    private val eventChannel = Channel<AddressUiEffect>(Channel.Factory.BUFFERED)
    val events: Flow<AddressUiEffect> = eventChannel.receiveAsFlow()

    private var savedAddress: Address? = null
    /**
     * This starts as an empty delivery address, so a first submission before any load is tracked
     * as a new entry.
     */
    private var currentAddress: Address = Address(
        category = AddressCategory.DELIVERY
    )

    override fun trackEnter() {
        analytics.trackEnter()
    }

    override fun trackInput() {
        analytics.trackInput()
    }

    override fun trackKeyboard() {
        analytics.trackKeyboard()
    }

    override fun trackYes() {
        analytics.trackYes()
    }

    override fun trackAbort() {
        analytics.trackAbort()
    }

    override fun trackRefresh() {
        analytics.trackRefresh()
    }

    override fun trackView() {
        analytics.trackView()
    }

    /**
     * This returns null whenever the form is not an AddressForm, for example during the reset
     * pause above, and reports it as an AddressError.
     */
    private suspend fun getCurrentStateAddress(): Pair<Address, String>? {
        return when (val event = uiState.value) {
            is AddressFormEvent.AddressForm -> AddressFormMapper.toPair(event)
            else -> {
                eventChannel.send(AddressUiEffect.AddressError(Throwable("Inappropriate state $event")))
                null
            }
        }
    }

    fun getDQESuggestions(address: Address) {
        viewModelScope.launch {
            loadingState.value = true
            val dqeHintsResult =
                getDQEAddressSuggestionsUseCase(GetDQEAddressSuggestionsUseCase.Query(address.address1Value))
            dqeHintsResult.onFailure { error ->
                eventChannel.send(
                    AddressUiEffect.AddressError(
                        error,
                    ),
                )
            }
            dqeHintsResult.onSuccess { addresses ->
                // At most 4 suggestions are shown.
                dqeSuggestions.emit(
                    addresses.take(4).map { DqeAddressMapper.map(it) },
                )
            }
            // This is reached after either outcome, so the loading flag never stays on after a
            // suggestion request.
            loadingState.value = false
        }
    }

    /**
     * Resets the form state, then fills it with the saved delivery address as a billing address.
     */
    fun getDeliveryAddressAndFillBillingAddressFields() {
        // savedAddress is set only by getUserAddress(BILLING) when a non-empty delivery address is
        // cached. Before that, this call does nothing.
        savedAddress?.let {
            uiState.value = AddressFormEvent.ResetAddressState
            viewModelScope.launch {
                // StateFlow conflates values, so setting the filled form right after
                // ResetAddressState could skip the reset for collectors. The pause lets them
                // observe the reset before the billing fields arrive.
                delay(100L)
                uiState.value = AddressFormEvent.AddressForm(
                    category = AddressCategory.BILLING,
                    address = savedAddress?.address1Value.orEmpty(),
                    postcode = savedAddress?.postcodeValue.orEmpty(),
                    city = savedAddress?.cityValue.orEmpty(),
                    country = savedAddress?.countryValue.orEmpty(),
                )
            }
        }
    }

    fun getUserAddress(category: AddressCategory) {
        viewModelScope.launch {
            val userPhone = getUserPhone()
            // If nothing is cached, an empty address of the matching category is used, so the form
            // still opens with blank fields.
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

                AddressCategory.BILLING -> {
                    // Delivery address category provided for the "Fill with delivery" button.
                    if (delivery.singleLineAddress.isNotEmpty()) {
                        savedAddress = delivery
                        eventChannel.send(
                            AddressUiEffect.FillWithDeliveryAddressSwitch(
                                isSameAddressLocation(delivery, billing),
                            ),
                        )
                    }
                    billing
                }
            }
            currentAddress = addressForm
            // The category of the loaded address decides the form shape. Billing forms never carry
            // building, codes, floor, lift or extra info.
            val state = when (addressForm.categoryValue) {
                AddressCategory.DELIVERY -> {
                    AddressFormEvent.AddressForm(
                        category = addressForm.categoryValue,
                        address = addressForm.address1Value,
                        postcode = addressForm.postcodeValue,
                        city = addressForm.cityValue,
                        country = addressForm.countryValue,
                        telephone = userPhone,
                        building = addressForm.buildingValue,
                        digitalCode = addressForm.digitalCodeValue,
                        interphone = addressForm.interphoneValue,
                        floor = addressForm.floorValue ?: "",
                        isLift = addressForm.isLiftValue,
                        additionalInfo = addressForm.informationValue,
                    )
                }

                AddressCategory.BILLING -> {
                    AddressFormEvent.AddressForm(
                        category = addressForm.categoryValue,
                        address = addressForm.address1Value,
                        postcode = addressForm.postcodeValue,
                        city = addressForm.cityValue,
                        country = addressForm.countryValue,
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
        // This yields an empty string when there is no cached account or no main phone.
        return accountRepository.getCachedAccountInfo()
            ?.let { PhoneMapper.mainPhone(it) }
            ?.numberValue
            .orEmpty()
    }

    /**
     * Only address line, postcode, city and country are compared. Building, floor, codes and lift
     * are ignored.
     */
    private fun isSameAddressLocation(
        firstAddress: Address,
        secondAddress: Address,
    ): Boolean {
        val sameAddress = firstAddress.address1Value == secondAddress.address1Value
        val samePostcode = firstAddress.postcodeValue == secondAddress.postcodeValue
        val sameCity = firstAddress.cityValue == secondAddress.cityValue
        val sameCountry = firstAddress.countryValue == secondAddress.countryValue
        return sameAddress && samePostcode && sameCity && sameCountry
    }

    private suspend fun saveAddress(dqeAddress: DQEAddressModel? = null) {
        // A missing form state aborts the save before the use case is called.
        val (userAddress, phone) = getCurrentStateAddress() ?: return
        val result = updateUserAddressUseCase(
            UpdateAndCheckUserAddressUseCase.UpdateAndCheckUserAddressParams(
                address = userAddress,
                addressDQE = dqeAddress,
                phone = phone,
            ),
        )
        // The loading flag is cleared on both outcomes before the event is sent.
        result.onFailure {
            loadingState.value = false
            eventChannel.send(
                AddressUiEffect.AddressError(
                    it,
                ),
            )
        }
        result.onSuccess {
            loadingState.value = false
            eventChannel.send(
                AddressUiEffect.AddressesSaved,
            )
        }
    }

    private fun updateUiStateFromAddress(
        addressForm: Address,
        phone: String,
    ) {
        // floor falls back to an empty string because the form field is not nullable.
        uiState.value = if (addressForm.categoryValue == AddressCategory.BILLING) {
            AddressFormEvent.AddressForm(
                category = addressForm.categoryValue,
                address = addressForm.address1Value,
                postcode = addressForm.postcodeValue,
                city = addressForm.cityValue,
                country = addressForm.countryValue,
                telephone = phone,
            )
        } else {
            AddressFormEvent.AddressForm(
                category = addressForm.categoryValue,
                address = addressForm.address1Value,
                postcode = addressForm.postcodeValue,
                city = addressForm.cityValue,
                country = addressForm.countryValue,
                telephone = phone,
                building = addressForm.buildingValue,
                digitalCode = addressForm.digitalCodeValue,
                interphone = addressForm.interphoneValue,
                floor = addressForm.floorValue ?: "",
                isLift = addressForm.isLiftValue,
                additionalInfo = addressForm.informationValue,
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
            // This must run before any saveAddress or VerifyAddressRequired call, because both
            // read the address and phone back from uiState through getCurrentStateAddress, not
            // from the address parameter.
            updateUiStateFromAddress(address, phone)

            // Making logging here:
            val oldAddress = currentAddress
            val newAddress = address
            // Empty previous address: delivery logs enter and billing logs abort. Otherwise
            // delivery logs refresh and billing logs view.
            if (oldAddress.singleLineAddress.isEmpty() && newAddress.categoryValue == AddressCategory.DELIVERY) {
                trackEnter()
            } else if (oldAddress.singleLineAddress.isEmpty() && newAddress.categoryValue == AddressCategory.BILLING) {
                trackAbort()
            } else if (newAddress.categoryValue == AddressCategory.DELIVERY) {
                trackRefresh()
            } else if (newAddress.categoryValue == AddressCategory.BILLING) {
                trackView()
            }

            if (address.categoryValue != AddressCategory.BILLING) {
                val verifyAddressResult = getVerificationDQEAddressUseCase(address)
                verifyAddressResult.onFailure {
                    loadingState.value = false
                    eventChannel.send(
                        AddressUiEffect.AddressError(
                            it,
                        ),
                    )
                    return@launch
                }
                // The failure case has already returned above, so this only unwraps the success
                // list.
                val result = verifyAddressResult.getOrThrow()
                // Zero or several DQE matches mean the user must pick one. Nothing is saved or
                // published in that case.
                if (result.size != 1) {
                    loadingState.value = false
                    getCurrentStateAddress()?.let {
                        eventChannel.send(
                            AddressUiEffect.VerifyAddressRequired(
                                address = it.first,
                                telephone = it.second,
                            ),
                        )
                    }
                    return@launch
                }
                val dqeAddress = DqeAddressMapper.map(result.first())
                // Only the location fields come from DQE. Country and the delivery details such as
                // building, floor and codes keep the submitted values.
                val mappedResult = address.copy(
                    city = dqeAddress.city,
                    address1 = dqeAddress.address1,
                    postcode = dqeAddress.postcode,
                    longitude = dqeAddress.longitude,
                    latitude = dqeAddress.latitude,
                    qualityDQE = dqeAddress.qualityDQE,
                )
                if (mappedResult.categoryValue == AddressCategory.DELIVERY) {
                    // A changed delivery address clears the service selection.
                    if (autoSave && oldAddress.singleLineAddress.isNotEmpty() && oldAddress.multiLineAddress != mappedResult.multiLineAddress) {
                        clearServiceSelectionUseCase()
                    }
                }
                if (autoSave) {
                    // The stored address fields come from uiState, i.e. the submitted input. The
                    // DQE match is passed alongside.
                    saveAddress(DqeAddressMapper.map(result.first()))
                }
                // This publishes whether or not autoSave is set, and whatever the save result was.
                // Save failures reach the UI only as an AddressError event.
                addressTunnelDataProvider.publish(
                    AddressTunnelData(
                        address = mappedResult,
                        telephone = Telephone(phone),
                    ),
                )
            } else {
                // Billing addresses skip DQE verification and are published exactly as entered.
                if (autoSave) {
                    saveAddress(dqeAddress = null)
                }
                addressTunnelDataProvider.publish(
                    AddressTunnelData(
                        address = address,
                        telephone = Telephone(phone),
                    ),
                )
            }
        }
    }
}
