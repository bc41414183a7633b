package com.cysanex.fid.android.domain.interactors.coupons

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction

/**
 * Marks the coupons' scan-product onboarding as seen.
 */
interface SetScanProductViewedUseCase : SuspendNullaryFunction<Unit>
