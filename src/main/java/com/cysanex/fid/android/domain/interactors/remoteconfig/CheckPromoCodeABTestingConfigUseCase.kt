package com.cysanex.fid.android.domain.interactors.remoteconfig

import app.remoteconfig.PromoCodeConfigEnabledUseCase

/**
 * Whether the promo code A/B test shows the given promo code screen.
 */
interface CheckPromoCodeABTestingConfigUseCase : PromoCodeConfigEnabledUseCase
