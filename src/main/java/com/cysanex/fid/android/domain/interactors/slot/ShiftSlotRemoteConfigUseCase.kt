/*
 * Asks the injected remote config check whether the DriveSlotShift tag is enabled. It returns that
 * Result unchanged, so a failure reaches the caller as a failure, not as false.
 */
package com.cysanex.fid.android.domain.interactors.slot

import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import javax.inject.Inject

class ShiftSlotRemoteConfigUseCase @Inject constructor(
    private val shiftSlotRemoteConfigRepository: RemoteConfigEnabledUseCase
): SuspendNullaryFunction<Boolean> {

    override suspend fun invoke(): Result<Boolean> {
        return shiftSlotRemoteConfigRepository.invoke(RemoteConfigEnabledUseCase.RemoteConfigParams(RemoteConfigTag.DriveSlotShift))
    }
}
