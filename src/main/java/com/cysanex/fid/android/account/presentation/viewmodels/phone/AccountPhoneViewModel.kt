/*
 * Drives a phone-number edit screen: it loads the user's stored phone, checks a newly entered
 * number against the backend and then passes the update to an OTP-backed validator. Init runs the
 * remote-config check and the phone load in parallel, and the load waits on _configChecked so it
 * reads editable only after the config has answered. onValidatePhone must run before
 * updateUserPhone, because it stores the number and code that the later call saves. Results go out
 * as one-shot events on a buffered channel, while loading, editable and phoneAndCode are exposed
 * as state flows.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.phone

import account.AccountRepository
import account.OtpValidator
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.otpsms.domain.interactors.CheckPhoneExistsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.phone.defaultCode
import app.phone.findCountryCode
import app.phone.maskedDigits
import app.remoteconfig.RemoteConfigEnabledUseCase

@HiltViewModel
class AccountPhoneViewModel @Inject constructor(
    private val checkPhoneExistsUseCase: CheckPhoneExistsUseCase,
    private val updateUserPhoneUseCase: OtpValidator,
    private val checkRemoteConfigUseCase: RemoteConfigEnabledUseCase,
    private val getCachedUserInfoUseCase: AccountRepository
) : ViewModel() {

    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    private var phoneToSave: String? = null
    private var phoneCodeToSave: String? = null
    /**
     * Buffered so that events sent before the UI starts collecting are kept; receiveAsFlow hands
     * each event to only one collector.
     */
    private val phoneEventChannel = Channel<PhoneUiEvent>(Channel.BUFFERED)
    val phoneEvents: Flow<PhoneUiEvent> = phoneEventChannel.receiveAsFlow()
    private val _phoneAndCode = MutableStateFlow(Pair("", defaultCode))
    val phoneAndCode = _phoneAndCode.asStateFlow()

    private val _editable = MutableStateFlow(true)
    val editable = _editable.asStateFlow()

    /**
     * Becomes true once the config call returns, whether it succeeded or failed; getUserPhoneInfo
     * suspends until then.
     */
    private val _configChecked = MutableStateFlow(false)

    init {
        checkInternationalPhoneNumberAvailability()
        viewModelScope.launch {
            getUserPhoneInfo()
        }
    }

    fun checkInternationalPhoneNumberAvailability() {
        viewModelScope.launch {
            // A failed result or a null value sets editable to false, so the field is locked
            // unless the flag is explicitly enabled.
            checkRemoteConfigUseCase(
                RemoteConfigEnabledUseCase.RemoteConfigParams(
                    RemoteConfigTag.InternationalPhoneNumber
                )
            ).let { result ->
                _editable.value = result.getOrNull() ?: false
                // Set after _editable so that a waiter resumed by this change already sees the
                // final editable value.
                _configChecked.value = true
            }
        }
    }

    private suspend fun getUserPhoneInfo() {
        val info = getCachedUserInfoUseCase.fetchAccountInfo()
        // Suspends until the flag is true, so the phone is never placed before the config answer
        // arrives.
        _configChecked.first { it }
        // Prefers the phone marked as preference, otherwise takes the first one; a null info or an
        // empty list gives null.
        val phone = info?.listPhone?.let { phones -> phones.firstOrNull { it.preference } ?: phones.firstOrNull() }
        // Reads editable once the remote config has answered. A missing phone also takes
        // the first branch, which gives the same empty number and default code as the else branch.
        _phoneAndCode.value = if (!editable.value && phone?.code != defaultCode) {
            /*
        When international phone number updates are disabled and the user's phone code
        is not the default one, the phone field is emptied and the country code selector
        shows the default code.
        */
            "" to defaultCode
        } else phone?.number.orEmpty() to (phone?.code?.findCountryCode()?.countryPhoneCode ?: defaultCode)
    }

    /**
     * Checks whether the phone to be updated already exists before asking for OTP validation.
     * The check is skipped when the phone is unchanged or when forceUpdate is set.
     */
    fun onValidatePhone(phone: String, phoneCode: String, forceUpdate: Boolean) {
        viewModelScope.launch {
            _loading.value = true
            // Compares the masked digits of the number on screen with the entered one, so the
            // exists check runs only for a changed number.
            val actual = _phoneAndCode.value.run { maskedDigits(first, second) }
            val newPhone = maskedDigits(phone, phoneCode)
            // Kept for updateUserPhone, which reads them after the OTP step; they are overwritten
            // on every call, even when the check that follows fails.
            phoneToSave = phone
            phoneCodeToSave = phoneCode

            if (actual == newPhone || forceUpdate) phoneUpdateRequireOtpValidation(phone, phoneCode)
            else checkPhoneExistsUseCase(CheckPhoneExistsUseCase.Params(newPhone)).run {
                when {
                    isFailure -> {
                        phoneEventChannel.send(PhoneUiEvent.OnPhoneUpdatedWithError)
                        _loading.value = false
                    }
                    // Only an explicit false counts as a free number; a true or a successful null
                    // result goes to the already-exists branch.
                    getOrNull() == false ->
                        phoneUpdateRequireOtpValidation(phone, phoneCode)
                    else -> {
                        phoneEventChannel.send(PhoneUiEvent.OnPhoneAlreadyExists)
                        _loading.value = false
                    }
                }
            }
        }
    }

    /**
     * Shared by the unchanged-or-forced path and the free-number path; loading is cleared as soon
     * as the event is queued.
     */
    private suspend fun phoneUpdateRequireOtpValidation(phone: String, phoneCode: String) {
        phoneEventChannel.send(PhoneUiEvent.OnPhoneUpdateRequireOtpValidation(phone, phoneCode))
        _loading.value = false
    }

    fun updateUserPhone(otpDomain: OtpDomainStatus.Validated) {
        viewModelScope.launch {
            // Returns without changing loading when onValidatePhone has not stored a number yet.
            val phone = phoneToSave ?: return@launch
            val phoneCode = phoneCodeToSave ?: return@launch
            _loading.value = true
            updateUserPhoneUseCase(
                OtpValidator.Param(phone, phoneCode, otpDomain)
            ).run {
                when (isSuccess) {
                    true -> phoneEventChannel.send(
                        PhoneUiEvent.OnPhoneUpdatedWithSuccess(
                            com.cysanex.fid.android.domain.models.account.Phone(
                                phone, false, phoneCode, true
                            )
                        )
                    )
                    false -> {
                        phoneEventChannel.send(PhoneUiEvent.OnPhoneUpdatedWithError)
                        _loading.value = false
                    }
                }
            }
        }
    }
}
