/*
 * Clears the permanent values held by the global analytics dispatcher on request and reports the
 * outcome as a Result.
 */
package com.cysanex.fid.android.account.domain.interactors.user

import com.cysanex.fid.android.domain.interactors.account.ClearAnalyticUseCase
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher

import javax.inject.Inject

class AccountClearAnalyticUseCase @Inject constructor(
    private val analyticGlobalDispatcher: AnalyticGlobalDispatcher,
) : ClearAnalyticUseCase {

    /**
     * This always returns success. An exception from clearPermanentValues is not caught, so it
     * propagates out of invoke instead of becoming a failed Result.
     */
    override suspend fun invoke(): Result<Unit> {
        analyticGlobalDispatcher.clearPermanentValues()
        return Result.success(Unit)
    }
}
