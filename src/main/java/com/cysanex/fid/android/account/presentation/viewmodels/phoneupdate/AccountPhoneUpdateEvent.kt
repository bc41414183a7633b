/*
 * Sealed set of outcomes a phone update can report, so an exhaustive `when` must handle each one.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.phoneupdate

import com.cysanex.fid.android.domain.models.account.Phone

sealed interface AccountPhoneUpdateEvent {
    /**
     * Holds raw strings for the number and its code; only the success case carries a Phone.
     */
    data class OnPhoneUpdateRequireOtpValidation(val newPhone: String, val newPhoneCode: String) :
        AccountPhoneUpdateEvent

    data class OnPhoneUpdatedWithSuccess(val newPhone: Phone) : AccountPhoneUpdateEvent
    data object OnPhoneUpdatedWithError : AccountPhoneUpdateEvent
    data object OnNewPhoneAlreadyExists : AccountPhoneUpdateEvent
    data object OnOldPhoneNotSameAsCurrent : AccountPhoneUpdateEvent

}
