/*
 * Reports a privacy consent as a use case result. privacyId gives the PrivacyFeature the
 * LUCKY_CART category code, and invoke wraps isFeatureEnabled(param.context) in a success.
 */
package com.cysanex.fid.android.utilities.domain.interactors

import com.cysanex.fid.android.domain.interactors.luckycart.IsPrivacyLuckyCartAcceptedUseCase
import com.cysanex.fid.android.shared.constant.PrivacyConsentCategory
import com.cysanex.fid.android.shared.privacy.PrivacyFeature
import javax.inject.Inject

/**
 * Kotlin form of UtilitiesIsPrivacyLuckyCartAcceptedUseCase.java: answers whether the user consented to the
 * LUCKY_CART privacy category.
 */
class UtilitiesIsPrivacyLuckyCartAcceptedUseCase @Inject constructor() : IsPrivacyLuckyCartAcceptedUseCase, PrivacyFeature {

    /**
     * Computed on each read, so it always follows PrivacyConsentCategory.LUCKY_CART.code.
     */
    override val privacyId: String
        get() = PrivacyConsentCategory.LUCKY_CART.code

    /**
     * The param contributes only its context, and the result is never a Result.failure.
     */
    override suspend fun invoke(param: IsPrivacyLuckyCartAcceptedUseCase.Param): Result<Boolean> =
        Result.success(isFeatureEnabled(param.context))
}
