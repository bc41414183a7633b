package com.cysanex.fid.android.domain.interactors.loyalty

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyCardNumber

/**
 * The user's loyalty card number: the one stored on the device, or with [Params.forceRefresh] the
 * one the account holds now.
 */
interface GetLoyaltyCardNumberUseCase : SuspendUnaryFunction<GetLoyaltyCardNumberUseCase.Params, LoyaltyCardNumber> {
    data class Params(val forceRefresh: Boolean = true)
}
