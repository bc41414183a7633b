/*
 * Declares the contract for changing the user's phone number with a code, yielding a Phone result.
 */
package com.cysanex.fid.android.domain.interactors.account

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter
import com.cysanex.fid.android.domain.models.account.Phone
import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus

interface UpdateUserPhoneUseCase : UseCaseWithParameter<UpdateUserPhoneUseCase.Param, Phone> {
    /**
     * The otpDomainStatus field accepts only the Validated subtype, not any other OtpDomainStatus.
     */
    data class Param(
        val num: String,
        val code: String,
        val otpDomainStatus: OtpDomainStatus.Validated,
    )
}
