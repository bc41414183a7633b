/*
 * Describes the one-time SMS code screen as a serializable navigation destination, recording the
 * screen the user came from and the code's use case.
 */
package com.cysanex.fid.android.otpsms.presentation.navigation

import com.cysanex.fid.android.otpsms.domain.models.OtpUseCase

import kotlinx.serialization.Serializable

/**
 * The new phone and its code may be null, while the source screen and use case must always be
 * given.
 */
@Serializable
data class OtpSmsRoute(
    val newPhone: String?,
    val newPhoneCode: String?,
    val screenSourceType: ScreenSourceType,
    val otpUseCase: OtpUseCase,
)
