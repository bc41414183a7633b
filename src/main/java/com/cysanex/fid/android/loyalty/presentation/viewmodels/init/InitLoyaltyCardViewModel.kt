/*
 * Drives a three-step loyalty card setup screen. Step one prefills the phone and billing address
 * from the account, offers debounced address suggestions and checks the entered address before
 * storing the consent model. Step two needs that stored model: it either activates an existing
 * card and links it, or creates a new one, then refreshes the account to read and save the card
 * id. Step three loads the bonus list and toggles which bonuses are selected. Each step exposes
 * its state as a StateFlow, and one-shot navigation and error signals go through a single event
 * channel.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.init

import account.AccountRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.tracking.AirshipAudienceTracking
import com.cysanex.fid.android.account.domain.extension.toModel
import app.phone.findCountryCode
import com.cysanex.fid.android.account.domain.events.AccountAddressTunnelDataProvider
import com.cysanex.fid.android.account.domain.interactors.address.dqe.GetDQEAddressSuggestionsUseCase
import com.cysanex.fid.android.account.domain.interactors.address.dqe.GetVerificationDQEAddressUseCase
import com.cysanex.fid.android.account.presentation.models.DQEAddressModel
import com.cysanex.fid.android.cms.domain.interactors.GetLoyaltyBonusListUseCase
import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus
import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyMembershipConsentModel
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.loyalty.domain.interactors.CreateLoyaltyCardFidUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.IsFirstVisitPrimesFidelityUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.LinkLoyaltyCardUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.LoyaltyAuthenticationUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.SetFirstVisitPrimesFidelityUseCase
import com.cysanex.fid.android.loyalty.presentation.analytics.InitSecretCodeAnalytics
import com.cysanex.fid.android.loyalty.presentation.models.extension.getLoyaltyCardId
import com.cysanex.fid.android.loyalty.presentation.models.extension.toCreateCardBody
import com.cysanex.fid.android.shared.util.CountryPhoneCode
import com.cysanex.fid.android.tracking.UserLoyaltyTag
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Implements InitSecretCodeAnalytics by delegating to the injected analytics object, so the
 * interface's analytics calls made here are forwarded to it.
 */
@HiltViewModel
internal class InitLoyaltyCardViewModel @Inject constructor(
    private val createLoyaltyCardFidUseCase: CreateLoyaltyCardFidUseCase,
    private val getUserInfoUseCase: GetAccountInfoUseCase,
    private val getCachedUserInfoUseCase: AccountRepository,
    private val loyaltyAuthenticationUseCase: LoyaltyAuthenticationUseCase,
    private val linkLoyaltyCardUseCase: LinkLoyaltyCardUseCase,
    private val audienceTracking: AirshipAudienceTracking,
    private val loyaltyPreferencesStorage: LoyaltyPreferencesStorage,
    private val getDQEAddressSuggestionsUseCase: GetDQEAddressSuggestionsUseCase,
    private val getVerificationDQEAddressUseCase: GetVerificationDQEAddressUseCase,
    private val getLoyaltyBonusListUseCase: GetLoyaltyBonusListUseCase,
    private val isFirstVisitPrimesFidelityUseCase: IsFirstVisitPrimesFidelityUseCase,
    private val setFirstVisitPrimesFidelityUseCase: SetFirstVisitPrimesFidelityUseCase,
    private val analytics: InitSecretCodeAnalytics,
    val addressTunnelDataProvider: AccountAddressTunnelDataProvider,
) : ViewModel(), InitSecretCodeAnalytics by analytics {


    /**
     * Holds the pending suggestion lookup so that the next call can cancel it before starting
     * another.
     */
    private var getAddressSuggestionsJob: Job? = null
    /**
     * Written by validateStepOneInputs and read by startLoyaltyProcess; while it is null,
     * startLoyaltyProcess launches no request.
     */
    var loyaltyMembershipConsentModel: LoyaltyMembershipConsentModel? = null

    /**
     * Starts as an empty string and is only replaced when the preferred phone has a French country
     * code.
     */
    private val _stepOnePhoneState: MutableStateFlow<String?> = MutableStateFlow("")
    val stepOnePhoneState = _stepOnePhoneState.asStateFlow()

    /**
     * Stays null when the local account read fails or the account has no preferred billing
     * address.
     */
    private val _stepOneBillingAddressState = MutableStateFlow<Address?>(null)
    val stepOneBillingAddressState = _stepOneBillingAddressState.asStateFlow()

    /**
     * Null means either no lookup has finished yet or the last lookup failed; otherwise it holds
     * at most three suggestions.
     */
    private val _stepOneSuggestedAddressListState =
        MutableStateFlow<List<DQEAddressModel>?>(null)
    val stepOneSuggestedAddressListState = _stepOneSuggestedAddressListState.asStateFlow()

    private val _stepOneValidateButtonLoadingState = MutableStateFlow(false)
    val stepOneValidateButtonLoadingState = _stepOneValidateButtonLoadingState.asStateFlow()

    /**
     * Stays Uninitialized until startLoyaltyProcess sets Loading; the create and activate paths
     * then end in Success or Error.
     */
    private val _stepTwoLoyaltyCardCodeState: MutableStateFlow<InitLoyaltyCardStepTwoViewState> =
        MutableStateFlow(InitLoyaltyCardStepTwoViewState.Uninitialized)
    val stepTwoLoyaltyCardCodeState = _stepTwoLoyaltyCardCodeState.asStateFlow()

    private val _stepThreeLoyaltyCardPrimesState: MutableStateFlow<InitLoyaltyCardStepThreeViewState> =
        MutableStateFlow(InitLoyaltyCardStepThreeViewState.Loading)
    val stepThreeLoyaltyCardPrimesState = _stepThreeLoyaltyCardPrimesState.asStateFlow()

    /**
     * A buffered channel keeps events sent while nothing is collecting, and receiveAsFlow hands
     * each event to only one collector.
     */
    private val _events: Channel<InitLoyaltyCardEvent> = Channel(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    // Delay in milliseconds before querying address suggestions
    private val addressSuggestionsDebounce = 500L

    /**
     * Both calls launch their own coroutines, so the phone and address reads run independently and
     * may finish in either order.
     */
    init {
        getUserPhoneInfo()
        getUserAddress()
    }

    /**
     * Authenticates the card number with the secret code to obtain a customer id, then links the
     * card to that customer. A failure at either stage sets Error and sends the error event, and
     * refreshUserLoyaltyInfo is skipped. On success it sends analytics, adds the loyalty tag and
     * then refreshes the account to read back the card id.
     */
    private suspend fun activateAndLinkLoyaltyProcess(secretCode: String, loyaltyCardNumber: String) {
        loyaltyAuthenticationUseCase.invoke(LoyaltyAuthenticationUseCase.Param(loyaltyCardNumber, secretCode)).fold(
            onSuccess = { customerId ->
                linkLoyaltyCardUseCase.invoke(LinkLoyaltyCardUseCase.Param(customerId, loyaltyCardNumber)).fold(
                    onSuccess = {
                        sendEventActivateNow()
                        sendAirshipTagCardCreated(loyaltyCardNumber)
                        audienceTracking.addTag(UserLoyaltyTag.LoyaltyCard)
                        refreshUserLoyaltyInfo()
                    },
                    onFailure = {
                        _stepTwoLoyaltyCardCodeState.value = InitLoyaltyCardStepTwoViewState.Error(it)
                        _events.send(InitLoyaltyCardEvent.OnLoyaltyCardCreatedOrActivatedError(it))
                    }
                )
            },
            onFailure = {
                _stepTwoLoyaltyCardCodeState.value = InitLoyaltyCardStepTwoViewState.Error(it)
                _events.send(InitLoyaltyCardEvent.OnLoyaltyCardCreatedOrActivatedError(it))
            }
        )
    }

    /**
     * Builds the request body from the consent model, which already carries the secret code. There
     * is no separate link step on this path, and success goes straight to the account refresh.
     */
    private suspend fun createAndLinkLoyaltyProcess(loyaltyMembershipConsentModel: LoyaltyMembershipConsentModel) {
        createLoyaltyCardFidUseCase.invoke(
            CreateLoyaltyCardFidUseCase.Param(
                loyaltyMembershipConsentModel.toCreateCardBody()
            )
        ).fold(
            onSuccess = {
                audienceTracking.addTag(UserLoyaltyTag.LoyaltyCard)
                refreshUserLoyaltyInfo()
            },
            onFailure = {
                _stepTwoLoyaltyCardCodeState.value = InitLoyaltyCardStepTwoViewState.Error(it)
                _events.send(InitLoyaltyCardEvent.OnLoyaltyCardCreatedOrActivatedError(it))
            }
        )
    }

    /**
     * Loading is set before the consent model is checked, so the UI reacts even when no request is
     * launched. The copy with the secret code is used only by the create path, while the
     * activation path takes the raw secretCode and loyaltyCardNumber arguments.
     */
    fun startLoyaltyProcess(secretCode: String, isFromActiveFid: Boolean, loyaltyCardNumber: String) {
        _stepTwoLoyaltyCardCodeState.value = InitLoyaltyCardStepTwoViewState.Loading
        loyaltyMembershipConsentModel?.copy(secretCode = secretCode)?.let { loyaltyModel ->
            viewModelScope.launch {
                if (isFromActiveFid) {
                    activateAndLinkLoyaltyProcess(secretCode, loyaltyCardNumber)
                } else {
                    createAndLinkLoyaltyProcess(loyaltyModel)
                }
            }
        }
    }

    /**
     * Requests a refreshed account and extracts the card id from it. When an id is found, it is
     * saved to preferences before analytics, the Success state and the move-to-next-step event. A
     * missing id is reported the same way as a request failure, using a locally built Throwable.
     */
    private suspend fun refreshUserLoyaltyInfo() {
        getUserInfoUseCase.invoke(GetAccountInfoUseCase.RefreshRequest).fold(
            onSuccess = { model ->
                model.getLoyaltyCardId()?.let { cardId ->
                    loyaltyPreferencesStorage.setLoyaltyCardNumber(cardId)
                    sendEventValidateLoyaltyCardCreation(cardId)
                    _stepTwoLoyaltyCardCodeState.value = InitLoyaltyCardStepTwoViewState.Success
                    _events.send(InitLoyaltyCardEvent.OnMoveToNextStep)
                } ?: let {
                    val error = Throwable("failed to get loyalty card ID")
                    _stepTwoLoyaltyCardCodeState.value = InitLoyaltyCardStepTwoViewState.Error(error)
                    _events.send(InitLoyaltyCardEvent.OnLoyaltyCardCreatedOrActivatedError(error))
                }
            },
            onFailure = {
                _stepTwoLoyaltyCardCodeState.value = InitLoyaltyCardStepTwoViewState.Error(it)
                _events.send(InitLoyaltyCardEvent.OnLoyaltyCardCreatedOrActivatedError(it))
            }
        )
    }

    /**
     * Reads only the locally held account; findLast means that, when several preferred billing
     * addresses exist, the last one in the list wins.
     */
    private fun getUserAddress() {
        viewModelScope.launch {
            val result = getUserInfoUseCase(GetAccountInfoUseCase.LocalOnlyRequest)
            if (result.isFailure) {
                _stepOneBillingAddressState.value = null
            }
            if (result.isSuccess) {
                val user = result.getOrThrow()
                val billingAddress =
                    user.listAddress.findLast { it.preference && it.category == AddressCategory.BILLING }
                _stepOneBillingAddressState.value = billingAddress
            }
        }
    }

    /**
     * Combines the form fields with the email, names and civility of the locally held account,
     * using empty strings when that account cannot be read. It then verifies the address. A
     * failure clears the loading state and sends OnValidateUserAddressError. Exactly one match
     * moves to the next step. Any other count, for example zero or two matches, sends
     * OnUserAddressNeedsVerification with the model.
     */
    fun validateStepOneInputs(
        optEmail: String,
        optSms: String,
        phoneNumber: String,
        birthdate: String,
        address: String,
        city: String,
        country: String,
        postcode: String
    ) {
        _stepOneValidateButtonLoadingState.value = true
        viewModelScope.launch {
            val currentUser = getUserInfoUseCase(GetAccountInfoUseCase.LocalOnlyRequest).getOrNull()
            val addressModel = Address(
                country = country,
                city = city,
                address1 = address,
                postcode = postcode,
                category = AddressCategory.BILLING
            )
            val model = LoyaltyMembershipConsentModel(
                optEmail = optEmail,
                optSms = optSms,
                phoneNumber = phoneNumber,
                birthdate = birthdate,
                address = addressModel,
                email = currentUser?.email ?: "",
                firstName = currentUser?.firstName ?: "",
                lastName = currentUser?.lastName ?: "",
                civility = currentUser?.civility
            )
            // Stored before verification, so step two has the model even when the user still has
            // to confirm the address.
            loyaltyMembershipConsentModel = model
            val result = getVerificationDQEAddressUseCase.invoke(model.address)
            if (result.isFailure) {
                _stepOneValidateButtonLoadingState.value = false
                _events.send(InitLoyaltyCardEvent.OnValidateUserAddressError)
                return@launch
            }
            val addressList = result.getOrThrow()
            _stepOneValidateButtonLoadingState.value = false
            // Only a single unambiguous match counts as verified.
            if (addressList.size == 1) {
                _events.send(InitLoyaltyCardEvent.OnMoveToNextStep)
            } else {
                _events.send(InitLoyaltyCardEvent.OnUserAddressNeedsVerification(model))
            }
        }
    }

    /**
     * Takes the first phone flagged as preferred. Numbers from other countries, or no preferred
     * phone at all, leave the initial empty string in place.
     */
    private fun getUserPhoneInfo() {
        viewModelScope.launch {
            val phone = getCachedUserInfoUseCase.fetchAccountInfo()?.let {
                it.listPhone.firstOrNull { phone -> phone.preference }
            }
            val countryCode = phone?.code?.findCountryCode()
            if (countryCode == CountryPhoneCode.FR) {
                _stepOnePhoneState.value = phone?.number
            }
        }
    }

    private suspend fun isFirstVisitPrimesFidelity(): Boolean {
        // A failed or empty read is treated as not a first visit.
        return isFirstVisitPrimesFidelityUseCase().getOrNull() ?: false
    }

    private suspend fun setFirstVisitPrimesFidelity(isFirstVisit: Boolean) {
        setFirstVisitPrimesFidelityUseCase(SetFirstVisitPrimesFidelityUseCase.Params(isFirstVisit))
    }

    /** The activation form's screen view (step one opened for a card to activate): no file gives its tags, it sends nothing. */
    fun sendScreenViewActivateLoyaltyCard() = Unit

    fun fetchLoyaltyBonusList() {
        // Every call resets to Loading, so a retry after Error shows the loading state again.
        _stepThreeLoyaltyCardPrimesState.value = InitLoyaltyCardStepThreeViewState.Loading
        viewModelScope.launch {
            val result = getLoyaltyBonusListUseCase()
            if (result.isSuccess) {
                val bonusList = result.getOrThrow()
                _stepThreeLoyaltyCardPrimesState.value =
                    InitLoyaltyCardStepThreeViewState.Success(bonusList.loyaltyBonusList)
            } else {
                _stepThreeLoyaltyCardPrimesState.value = InitLoyaltyCardStepThreeViewState.Error
            }
        }
    }

    /**
     * Debounces typing. Each call cancels the previous job, and because delay is cancellable, only
     * a query that goes 500 ms without a newer call reaches the use case. For example, inputs 200
     * ms apart mean only the last one is queried.
     */
    fun getAddressSuggestions(address: String) {
        getAddressSuggestionsJob?.cancel()
        getAddressSuggestionsJob = viewModelScope.launch {
            delay(addressSuggestionsDebounce)
            val formattedQuery = GetDQEAddressSuggestionsUseCase.Query(address)
            val result = getDQEAddressSuggestionsUseCase(formattedQuery)
            if (result.isSuccess) {
                val suggestions = result.getOrThrow()
                // Keeps only the first three suggestions in the order the use case returns them.
                val allOptions = suggestions.take(3)
                _stepOneSuggestedAddressListState.value = allOptions.map {
                    it.toModel()
                }
            } else {
                _stepOneSuggestedAddressListState.value = null
            }
        }
    }

    /**
     * Does nothing unless step three is in Success. Every item whose id matches gets the new
     * isSelected value, and a new Success holding the rebuilt list is emitted.
     */
    fun onLoyaltyBonusChecked(loyaltyBonus: LoyaltyBonus, isChecked: Boolean) {
        val currentState = _stepThreeLoyaltyCardPrimesState.value
        val currentList =
            (currentState as? InitLoyaltyCardStepThreeViewState.Success)?.loyaltyBonusList
        currentList?.let { bonusList ->
            val updatedList = bonusList.map { item ->
                if (item.id == loyaltyBonus.id) {
                    item.copy(isSelected = isChecked)
                } else {
                    item
                }
            }
            _stepThreeLoyaltyCardPrimesState.value =
                InitLoyaltyCardStepThreeViewState.Success(updatedList)
        }
    }

    /**
     * The stored flag is cleared the first time it reads true, so later calls find it false; the
     * result is not returned to the caller.
     */
    fun checkIfFirstLaunchPrimesFid() {
        viewModelScope.launch {
            if (isFirstVisitPrimesFidelity()) {
                setFirstVisitPrimesFidelity(false)
            }
        }
    }
}
