/*
 * Models the outcomes of a phone update as a sealed set, so a when over them can cover all four
 * cases without an else branch.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.phone

import com.cysanex.fid.android.domain.models.account.Phone

sealed interface PhoneUiEvent {
    /**
     * Holds the entered number and code as plain strings, while the success case carries a domain
     * Phone.
     */
    data class OnPhoneUpdateRequireOtpValidation(val phone: String, val phoneCode: String) :
        PhoneUiEvent

    data class OnPhoneUpdatedWithSuccess(val phone: Phone) :
        PhoneUiEvent

    data object OnPhoneAlreadyExists : PhoneUiEvent

    data object OnPhoneUpdatedWithError : PhoneUiEvent
}
