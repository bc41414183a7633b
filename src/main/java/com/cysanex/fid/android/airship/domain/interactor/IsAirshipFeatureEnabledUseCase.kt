/*
 * Reports whether the Airship feature is enabled by running the isFeatureEnabled check with the
 * application context. The result is always wrapped as a success, and privacyId ties the check to
 * the AIRSHIP consent category.
 */
package com.cysanex.fid.android.airship.domain.interactor

import android.content.Context
import com.cysanex.fid.android.domain.interactors.airship.GetIsAirshipFeatureEnabledUseCase
import com.cysanex.fid.android.shared.constant.PrivacyConsentCategory
import com.cysanex.fid.android.shared.privacy.PrivacyFeature
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

internal class IsAirshipFeatureEnabledUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) : GetIsAirshipFeatureEnabledUseCase, PrivacyFeature {

    override val privacyId = PrivacyConsentCategory.AIRSHIP.code
    /**
     * An exception thrown by isFeatureEnabled propagates to the caller, because the value is
     * computed before Result.success wraps it.
     */
    override operator fun invoke(): Result<Boolean> = Result.success(isFeatureEnabled(context))
}
