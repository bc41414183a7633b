/*
 * Reports whether the scan-product onboarding has been viewed, read from the stored app
 * preferences, and always wraps the answer in a successful Result.
 */
package com.cysanex.fid.android.domain.interactors.coupons

import com.cysanex.fid.android.core.datastore.AppPreferencesStorage
import javax.inject.Inject

class CouponsIsScanProductOnBoardingUseCase @Inject constructor(
    private val appPreferencesStorage: AppPreferencesStorage
) : IsScanProductOnBoardingUseCase {
    override suspend fun invoke(): Result<Boolean> =
        Result.success(appPreferencesStorage.getAppPreferences().isScanProductViewed())
}
