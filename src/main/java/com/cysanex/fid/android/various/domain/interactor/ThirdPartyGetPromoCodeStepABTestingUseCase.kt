/*
 * Returns the raw remote config value stored under the promo code screen A/B-test tag, leaving any
 * comparison to the caller.
 */
package com.cysanex.fid.android.various.domain.interactor

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import repository.RemoteConfigRepository2
import javax.inject.Inject

class ThirdPartyGetPromoCodeStepABTestingUseCase @Inject constructor(private val remoteConfigRepository: RemoteConfigRepository2):
    SuspendNullaryFunction<Result<String>> {

    /**
     * The repository's Result, success or failure, is returned unchanged.
     */
    override suspend operator fun invoke(): Result<String>
        = remoteConfigRepository.getValue(RemoteConfigTag.ABTestPromoCodeScreen)
}
