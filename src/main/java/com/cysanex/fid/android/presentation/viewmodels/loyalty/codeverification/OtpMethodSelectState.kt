/*
 * Screen state for choosing how a code is sent: loading, failure, or a loaded channel list. On the
 * loaded list, the limit-reached and linked-user flags default to false.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification

sealed interface OtpMethodSelectState {
    data object Loading : OtpMethodSelectState
    data class Success(
        val otpMethodList: List<OtpMethod>,
        val showErrorChannelLimitReached: Boolean = false,
        val isLinkedUser: Boolean = false
    ) : OtpMethodSelectState

    data object Error : OtpMethodSelectState
}
