/*
 * Answers, for a given Context, whether the citrus privacy consent category is accepted. The
 * inherited isAccepted check is wrapped in Result.success, so this use case never produces a
 * failure Result itself.
 */
package com.cysanex.fid.android.utilities.domain.interactors

import android.content.Context
import app.geo.ContextInteractor
import com.cysanex.fid.android.shared.constant.PrivacyConsentCategory
import javax.inject.Inject
import privacy.PrivacyConsentChecker

class IsCitrusPrivacyAcceptedUseCase @Inject constructor() :
    ContextInteractor,
    PrivacyConsentChecker {

    override suspend fun invoke(
        param: Context,
    ): Result<Boolean> =
        Result.success(isAccepted(param))

    override val category: String
        get() = PrivacyConsentCategory.CITRUS.value
}
