/*
 * Closed set of outcomes a phone update can report, so a `when` over them must handle every case.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.phone

import com.cysanex.fid.android.domain.models.account.Phone

sealed interface AccountPhoneEvent {
  data object OnPhoneAlreadyExists : AccountPhoneEvent
  data class OnPhoneUpdatedWithSuccess(val phone: Phone) : AccountPhoneEvent
  data object OnPhoneUpdatedWithError : AccountPhoneEvent
  /**
   * Holds the number and its code as plain strings, not as a Phone like the success case.
   */
  data class OnPhoneUpdateRequireOtpValidation(val phone: String, val phoneCode: String) : AccountPhoneEvent
}
