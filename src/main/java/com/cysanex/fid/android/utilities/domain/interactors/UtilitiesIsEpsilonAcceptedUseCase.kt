/*
 * Reports a privacy consent as a use case result. privacyId hands the PrivacyFeature the ONE_TRACK
 * category code, and invoke wraps isFeatureEnabled in a success.
 */
package com.cysanex.fid.android.utilities.domain.interactors

import com.cysanex.fid.android.domain.interactors.utilities.IsEpsilonAcceptedUseCase
import com.cysanex.fid.android.shared.constant.PrivacyConsentCategory
import com.cysanex.fid.android.shared.privacy.PrivacyFeature
import javax.inject.Inject

/**
 * Kotlin form of UtilitiesIsEpsilonAcceptedUseCase.java: answers whether the user consented to the
 * ONE_TRACK privacy category.
 */
class UtilitiesIsEpsilonAcceptedUseCase @Inject constructor() : IsEpsilonAcceptedUseCase, PrivacyFeature {

    /**
     * Computed on each read, so it always follows PrivacyConsentCategory.ONE_TRACK.code.
     */
    override val privacyId: String
        get() = PrivacyConsentCategory.ONE_TRACK.code

    /**
     * Only the param's context is used, and the result is always a success.
     */
    override suspend fun invoke(param: IsEpsilonAcceptedUseCase.Param): Result<Boolean> =
        Result.success(isFeatureEnabled(param.context))
}
