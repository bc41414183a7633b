/*
 * Reports whether the remote A/B-test value for the promo code screen equals the caller's promo
 * code config value.
 */
package com.cysanex.fid.android.various.domain.interactor

import app.remoteconfig.PromoCodeConfigEnabledUseCase
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckPromoCodeABTestingConfigUseCase
import com.cysanex.fid.android.various.domain.repository.RemoteConfigRepository
import javax.inject.Inject

class ThirdPartyGetPromoCodeABTestingUseCase @Inject constructor(private val remoteConfigRepository: RemoteConfigRepository): CheckPromoCodeABTestingConfigUseCase {


    override suspend operator fun invoke(params: PromoCodeConfigEnabledUseCase.PromoCodeParams): Result<Boolean>
        = remoteConfigRepository.getStringRemoteConfig(RemoteConfigTag.ABTestPromoCodeScreen).map {
        // A failed fetch stays a failure rather than becoming false. Only a successfully fetched
        // string is compared, and the comparison is exact equality.
        it == params.promoCodeConfig.value
    }
}
