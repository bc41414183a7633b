/*
 * Phone number state: Loading until the number is available as Success.
 */
package com.cysanex.fid.android.otpsms.presentation.viewmodels

sealed interface PhoneNumberState {

    data object Loading: PhoneNumberState

    data class Success(val number: String) : PhoneNumberState

}
