/*
 * Suspending lookup of an AlertBanner for a store String, which may be null.
 */
package com.cysanex.fid.android.domain.interactors.utilities

import com.cysanex.fid.android.domain.utilities.AlertBanner

interface GetAlertBannerUseCase {
    suspend operator fun invoke(store: String?): Result<AlertBanner>
}
