/*
 * Runs a phone number change: it checks that the old number typed by the user matches the cached
 * account phone, checks whether the new number is already registered unless the change is forced
 * or unchanged, then asks the UI through one-shot events to run OTP validation. After that, it
 * submits the saved new number together with the validated OTP. The loading flag is raised at the
 * start of each step and cleared when the step's event is sent. onValidatePhone must run first,
 * because it stores the number that updateUserPhone submits.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.phoneupdate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import account.AccountRepository
import account.OtpValidator
import app.phone.defaultCode
import app.phone.maskedDigits
import app.remoteconfig.RemoteConfigEnabledUseCase
import resource.Resource
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.account.Phone
import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.otpsms.domain.interactors.CheckPhoneExistsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class AccountPhoneUpdateViewModel @Inject constructor(
  private val checkPhoneExistsUseCase: CheckPhoneExistsUseCase,
  private val updateUserPhoneUseCase: OtpValidator,
  private val checkRemoteConfigUseCase: RemoteConfigEnabledUseCase,
  private val getCachedUserInfoUseCase: AccountRepository,
) : ViewModel() {

  private val accountInfoState = MutableStateFlow<Resource<AccountInfo>>(Resource.Idle)
  val accountInfoFlow: StateFlow<Resource<AccountInfo>> = accountInfoState.asStateFlow()

  private val loadingState = MutableStateFlow(false)
  val loadingFlow: StateFlow<Boolean> = loadingState.asStateFlow()

  /**
   * Buffered, so events sent while nothing is collecting are held until collected; receiveAsFlow
   * hands each event to a single collector.
   */
  private val eventChannel = Channel<PhoneUpdateEvent>(Channel.BUFFERED)
  val eventFlow = eventChannel.receiveAsFlow()
  /**
   * Starts as true and is replaced once the remote config answer arrives.
   */
  private val canValidateState = MutableStateFlow(true)
  val canValidateFlow: StateFlow<Boolean> = canValidateState.asStateFlow()

  /* variables to save given params from phone validation and reuse them */
  private lateinit var phoneToSave: String
  private lateinit var phoneCodeToSave: String

  init {
    checkInternationalPhoneNumberAvailability()
  }

  /**
   * This value is used to determine if the application can or not accept an international phone number
   */
  private fun checkInternationalPhoneNumberAvailability() {
    viewModelScope.launch {
      val result = RemoteConfigEnabledUseCase.RemoteConfigParams(RemoteConfigTag.InternationalPhoneNumber)
        .let { checkRemoteConfigUseCase(it) }
        .getOrNull()
      // A failed lookup gives null, and null and false both yield false, so only an explicit true
      // enables it.
      canValidateState.value = result == true
    }
  }

  private suspend fun phoneUpdateRequireOtpValidation(phone: String, phoneCode: String) {
    // The event is sent before loading is cleared; send only suspends if the buffer is full.
    eventChannel.send(PhoneUpdateEvent.OnPhoneUpdateRequireOtpValidation(phone, phoneCode))
    loadingState.value = false
  }

  fun onValidatePhone(
    oldPhone: String,
    oldPhoneCode: String,
    newPhone: String,
    newPhoneCode: String,
    forceUpdate: Boolean,
  ) {
    viewModelScope.launch {
      loadingState.value = true
      // Takes the preferred phone, or else the first one; this is null when there is no cached
      // account or phone list.
      val localPhone = getCachedUserInfoUseCase.fetchAccountInfo()?.listPhone?.let { phones -> phones.firstOrNull { it.preference } ?: phones.firstOrNull() }
      // With no cached phone, this compares against an empty number with the default code.
      val localCompletePhone =
        maskedDigits(localPhone?.number ?: "", localPhone?.code ?: defaultCode)
      val oldCompletePhone = maskedDigits(oldPhone, oldPhoneCode)
      val newCompletePhone = maskedDigits(newPhone, newPhoneCode)

      // Both sides go through maskedDigits, so they are compared in the same normalized form.
      if (localCompletePhone != oldCompletePhone) {
        eventChannel.send(PhoneUpdateEvent.OnOldPhoneNotSameAsCurrent)
        loadingState.value = false
        return@launch
      }

      // Saved before the existence check so that updateUserPhone can reuse them after the OTP
      // step.
      phoneToSave = newPhone
      phoneCodeToSave = newPhoneCode

      // The existence check runs only for a different number that is not forced; an unchanged or
      // forced number goes straight to OTP.
      if (localCompletePhone != newCompletePhone && !forceUpdate) {
        val result =
          CheckPhoneExistsUseCase.Params(newCompletePhone).let { checkPhoneExistsUseCase(it) }

        if (result.isFailure) {
          eventChannel.send(PhoneUpdateEvent.OnPhoneUpdatedWithError)
          loadingState.value = false
          return@launch
        }
        // False means the number is not registered yet, so the change may continue to OTP.
        if (result.getOrThrow().not()) {
          phoneUpdateRequireOtpValidation(newPhone, newPhoneCode)
        } else {
          eventChannel.send(PhoneUpdateEvent.OnNewPhoneAlreadyExists)
          loadingState.value = false
          return@launch
        }
      } else {
        phoneUpdateRequireOtpValidation(newPhone, newPhoneCode)
        return@launch
      }
    }
  }

  fun updateUserPhone(otpDomain: OtpDomainStatus.Validated) {
    viewModelScope.launch {
      loadingState.value = true
      // This checks whether onValidatePhone has already stored a number.
      if (!::phoneToSave.isInitialized || !::phoneCodeToSave.isInitialized) return@launch

      val result = OtpValidator.Param(
        num = phoneToSave,
        code = phoneCodeToSave,
        otpDomainStatus = otpDomain,
      ).let { updateUserPhoneUseCase(it) }

      result
        .onSuccess {
          // Built from the saved values and marked verified, since the OTP step was passed.
          val newUserPhone = Phone(number = phoneToSave, code = phoneCodeToSave, isVerified = true)
          eventChannel.send(PhoneUpdateEvent.OnPhoneUpdatedWithSuccess(newUserPhone))
          loadingState.value = false
        }
        .onFailure {
          eventChannel.send(PhoneUpdateEvent.OnPhoneUpdatedWithError)
          loadingState.value = false
        }
    }
  }
}
