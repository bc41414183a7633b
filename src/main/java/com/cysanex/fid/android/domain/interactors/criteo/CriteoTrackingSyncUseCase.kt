/*
 * Runs the tracking gateway's sync as a parameterless suspend action.
 */
package com.cysanex.fid.android.domain.interactors.criteo

import com.cysanex.fid.android.data.datasource.CriteoTrackingGateway
import com.cysanex.fid.android.domain.interactors.SuspendAction
import javax.inject.Inject

class CriteoTrackingSyncUseCase @Inject constructor(
    private val criteoTrackingGateway: CriteoTrackingGateway
) : SuspendAction {
    /**
     * Returns the gateway's result unchanged; exceptions thrown by sync are not caught here.
     */
    override suspend fun invoke(): Result<Unit>
        = criteoTrackingGateway.sync()
}
