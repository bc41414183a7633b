/*
 * Navigation route holding the loyalty card number and OTP data needed for validation.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.attachloyaltyvalidation

import com.cysanex.fid.android.otpsms.domain.models.OtpUseCase

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization requires OtpUseCase to be serializable as well.
 */
@Serializable
data class AttachCardLoyaltyValidationRoute(
    val loyaltyCardNumber: String,
    val otpCode: String,
    val otpToken: String,
    val otpUseCase: OtpUseCase
)
