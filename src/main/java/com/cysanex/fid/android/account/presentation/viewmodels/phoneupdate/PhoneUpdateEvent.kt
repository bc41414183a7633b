/*
 * Outcomes of a phone-number update, sent as one-off events: rejection cases, an OTP step carrying
 * the new number and code, and an error or success carrying the resulting Phone.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.phoneupdate

import com.cysanex.fid.android.domain.models.account.Phone

sealed interface PhoneUpdateEvent {
    data object OnOldPhoneNotSameAsCurrent : PhoneUpdateEvent
    data object OnNewPhoneAlreadyExists : PhoneUpdateEvent
    data class OnPhoneUpdateRequireOtpValidation(
        val newPhone: String,
        val newPhoneCode: String
    ) : PhoneUpdateEvent
    data object OnPhoneUpdatedWithError : PhoneUpdateEvent
    data class OnPhoneUpdatedWithSuccess(
        val newPhone: Phone,
                                         ) : PhoneUpdateEvent

}
