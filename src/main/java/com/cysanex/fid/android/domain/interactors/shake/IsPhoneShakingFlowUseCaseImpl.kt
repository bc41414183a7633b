/*
 * Gives a flow of shake readings that is gated by the FeedbackShake remote-config flag. The flag
 * is checked once, when the flow is requested. If the check fails, yields null or yields false,
 * the caller gets a one-value flow of false. Only a true flag hands back the shake detector data
 * source's own flow.
 */
package com.cysanex.fid.android.domain.interactors.shake

import com.cysanex.fid.android.data.datasource.ShakeDetectorDataSourceImpl
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.skake.IsPhoneShakingFlowUseCase
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class IsPhoneShakingFlowUseCaseImpl @Inject constructor(
    private val shakeDetectorDataSource: ShakeDetectorDataSourceImpl,
    private val checkRemoteConfigUseCase: CheckRemoteConfigUseCase
) : IsPhoneShakingFlowUseCase {
    override suspend fun invoke(): Flow<Boolean?> {
        // Both failure branches leave the function early: getOrElse covers a failed config check
        // and the elvis covers a null flag.
        val isFeatureFlagEnabled = checkRemoteConfigUseCase(
            CheckRemoteConfigUseCase.Params(
                RemoteConfigTag.FeedbackShake
            )
        ).getOrElse { return flowOf(false) } ?: return flowOf(false)
        return if (!isFeatureFlagEnabled) {
            flowOf(false)
        } else {
            // This is reached only when the flag is true.
            shakeDetectorDataSource.getPhoneShakeData()
        }
    }
}
