/*
 * Records in app preferences that the scan-product onboarding was viewed, then returns success. An
 * exception from the storage call propagates rather than becoming a failed Result.
 */
package com.cysanex.fid.android.domain.interactors.coupons

import com.cysanex.fid.android.core.datastore.AppPreferencesStorage
import javax.inject.Inject

class CouponsSetScanProductViewedUseCase @Inject constructor(
    private val appPreferencesStorage: AppPreferencesStorage
) : SetScanProductViewedUseCase {
    override suspend fun invoke(): Result<Unit> {
        appPreferencesStorage.setScanProductViewed()
        return Result.success(Unit)
    }
}
