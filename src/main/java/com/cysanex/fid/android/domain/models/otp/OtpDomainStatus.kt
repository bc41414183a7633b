/*
 * Closed set of statuses where only Validated carries data (code, token and phone) and is
 * Parcelable; the other three cases are singletons.
 */
package com.cysanex.fid.android.domain.models.otp

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

sealed interface OtpDomainStatus {
    @Keep
    @Parcelize
    data class Validated(
        val code: String,
        val token: String,
        val phone: String
    ) : OtpDomainStatus, Parcelable

    data object NoPhoneNumber : OtpDomainStatus

    data object NotFound : OtpDomainStatus

    object IdleStatus : OtpDomainStatus
}
