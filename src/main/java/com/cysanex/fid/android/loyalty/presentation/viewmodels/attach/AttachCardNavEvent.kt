/*
 * One-shot navigation commands for the card-attach flow; all but one are plain objects, and
 * loyalty validation carries the card number and OTP details.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.attach

import com.cysanex.fid.android.otpsms.domain.models.OtpUseCase

internal sealed interface AttachCardNavEvent {
    data object NavigateBack : AttachCardNavEvent

    data object NavigateToSecretCodeGraph : AttachCardNavEvent

    data object NavigateToPhoneGraph : AttachCardNavEvent

    /**
     * The only destination with arguments, so equality compares all four fields.
     */
    data class NavigateToLoyaltyValidation(
        val loyaltyCardNumber: String,
        val otpCode: String,
        val otpToken: String,
        val otpUseCase: OtpUseCase
    ) : AttachCardNavEvent
    data object NavigateToPhoneValidation : AttachCardNavEvent

}
