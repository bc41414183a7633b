/*
 * Reports whether the Airship feature is on, as a Result, and names the privacy consent category
 * it falls under.
 */
package com.cysanex.fid.android.airship.domain.interactor

import airshipcontract.AirshipRepository
import android.content.Context
import com.cysanex.fid.android.shared.constant.PrivacyConsentCategory
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import privacyconsent.PrivacyConsentChecker

class AirshipFeatureAvailability @Inject constructor(@ApplicationContext private val context: Context) : AirshipRepository,
    PrivacyConsentChecker {

    /**
     * The check is always wrapped as a success, so a disabled feature reads as success(false)
     * rather than as a failure.
     */
    override fun getFeatureEnabledResult(): Result<Boolean> = Result.success(
        isFeatureEnabled(context)
    )

    override fun getConsentCategory(): String {
        return PrivacyConsentCategory.AIRSHIP.e()
    }
}
