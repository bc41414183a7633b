package com.cysanex.fid.android.domain.interactors.coupons

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction

/**
 * Whether the coupons' scan-product onboarding has already been seen.
 */
interface IsScanProductOnBoardingUseCase : SuspendNullaryFunction<Boolean>
