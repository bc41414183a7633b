/*
 * One channel for sending a code; callers must pass its type and blocked flag, because those have
 * no defaults.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification

data class OtpMethod(
    val channelId: String = "",
    val channelType: OtpMethodType,
    val channelValue: String = "",
    val isLoading: Boolean = false,
    val isBlocked: Boolean
)
