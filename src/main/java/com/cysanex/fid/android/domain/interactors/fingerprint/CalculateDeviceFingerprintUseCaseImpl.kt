/*
 * Runs the device fingerprint calculation only when the remote config check for the
 * DeviceFingerprint tag succeeds and reports true. If the check fails or reports false, the code
 * only writes a debug trace and does not call the repository.
 */
package com.cysanex.fid.android.domain.interactors.fingerprint

import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.domain.repositories.DeviceFingerPrintRepository
import com.cysanex.fid.android.shared_core.util.DebugTracer
import javax.inject.Inject

class CalculateDeviceFingerprintUseCaseImpl @Inject constructor(
    private val deviceFingerprintRepository: DeviceFingerPrintRepository,
    private val checkRemoteConfigUseCase: CheckRemoteConfigUseCase
) : CalculateDeviceFingerprintUseCase {

    override suspend fun calculateDeviceFingerprint() {
        checkRemoteConfigUseCase(
            CheckRemoteConfigUseCase.Params(RemoteConfigTag.DeviceFingerprint)
        ).onFailure {
            DebugTracer.debug("Failed to check remote config for device fingerprint")
        }.onSuccess { isEnabled ->
            when {
                !isEnabled -> {
                    DebugTracer.debug("Device fingerprint feature is disabled")
                }

                else -> {
                    // Reached only when the check succeeds and returns true; the caller gets Unit
                    // either way, so it cannot tell whether a calculation ran.
                    deviceFingerprintRepository.calculateDeviceFingerprint()
                }
            }
        }
    }
}
