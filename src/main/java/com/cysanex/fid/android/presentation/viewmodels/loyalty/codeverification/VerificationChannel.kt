/*
 * Sealed choice of SMS or mail channel; each variant carries the address and a channelId.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification

sealed interface VerificationChannel {
    data class SmsChannel(val phone: String, val channelId: String) : VerificationChannel
    data class MailChannel(val mail: String, val channelId: String) : VerificationChannel
}
