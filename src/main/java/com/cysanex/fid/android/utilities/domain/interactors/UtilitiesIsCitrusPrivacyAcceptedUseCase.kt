/*
 * Reports a privacy consent as a use case result. privacyId gives the PrivacyFeature the CITRUS
 * category code, and invoke wraps isFeatureEnabled(context) in a success.
 */
package com.cysanex.fid.android.utilities.domain.interactors

import android.content.Context
import com.cysanex.fid.android.domain.interactors.utilities.IsCitrusPrivacyAcceptedUseCase
import com.cysanex.fid.android.shared.constant.PrivacyConsentCategory
import com.cysanex.fid.android.shared.privacy.PrivacyFeature
import javax.inject.Inject

/**
 * Kotlin form of UtilitiesIsCitrusPrivacyAcceptedUseCase.java: answers whether the user consented to the
 * CITRUS privacy category.
 */
class UtilitiesIsCitrusPrivacyAcceptedUseCase @Inject constructor() : IsCitrusPrivacyAcceptedUseCase, PrivacyFeature {

    /**
     * Computed on each read, so it always follows PrivacyConsentCategory.CITRUS.code.
     */
    override val privacyId: String
        get() = PrivacyConsentCategory.CITRUS.code

    /**
     * The result is always Result.success of isFeatureEnabled's answer and is never a
     * Result.failure.
     */
    override suspend fun invoke(context: Context): Result<Boolean> =
        Result.success(isFeatureEnabled(context))
}
