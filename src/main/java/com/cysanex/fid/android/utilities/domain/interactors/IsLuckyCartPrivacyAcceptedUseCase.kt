/*
 * Answers whether the lucky cart privacy consent category is accepted. It takes the application
 * context from the availability parameter and wraps the inherited isAccepted check in
 * Result.success, so no failure Result is produced here.
 */
package com.cysanex.fid.android.utilities.domain.interactors

import com.cysanex.fid.android.domain.interactors.luckycart.LuckyCartAvailabilityUseCase
import com.cysanex.fid.android.shared.constant.PrivacyConsentCategory
import javax.inject.Inject
import privacy.PrivacyConsentChecker

class IsLuckyCartPrivacyAcceptedUseCase @Inject constructor() :
    LuckyCartAvailabilityUseCase,
    PrivacyConsentChecker {
    override suspend operator fun invoke(
        param: LuckyCartAvailabilityUseCase.LuckyCartAvailabilityParam,
    ): Result<Boolean> =
        Result.success(isAccepted(param.appContext))

    override val category: String
        get() = PrivacyConsentCategory.LUCKY_CART.value
}
