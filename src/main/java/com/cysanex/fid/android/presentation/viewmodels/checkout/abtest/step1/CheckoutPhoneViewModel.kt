/*
 * Decides whether a phone number may be used at checkout and reports the result as an event.
 * validatePhone asks the service selection use case whether delivery is chosen; only then is a
 * non-FR country code reported as ForeignPhone, and every other case as ValidPhone.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.step1

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.models.account.Phone
import com.cysanex.fid.android.otpsms.utils.CountryPhoneCode
import com.cysanex.fid.android.shared.util.FacilityServiceIdResolver
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import phonecode.findCountryCode
import domain.usecases.GetServiceSelectionUseCase

@HiltViewModel
class CheckoutPhoneViewModel @Inject constructor(
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase
) : ViewModel() {

    /**
     * Holds one unread result; a further send suspends its coroutine until that one is collected.
     */
    private val eventChannel = Channel<PhoneValidationState>(1)

    val events: Flow<PhoneValidationState> = eventChannel.receiveAsFlow()

    /**
     * A failed use case, a missing selection or a null service value all count as not delivery.
     */
    private suspend fun isServiceTypeDelivery() =
        getServiceSelectionUseCase().getOrNull()?.storeServiceValue?.let {
            FacilityServiceIdResolver.isDelivery(it)
        } ?: false

    fun validatePhone(phone: Phone) = viewModelScope.launch {
        if (isServiceTypeDelivery() && phone.codeValue.findCountryCode() != CountryPhoneCode.FR) {
            eventChannel.send(PhoneValidationState.ForeignPhone)
        } else {
            eventChannel.send(PhoneValidationState.ValidPhone)
        }
    }
}
