/*
 * Returns the device fingerprint from the repository unchanged; the result may be null, so callers
 * must handle a missing value.
 */
package com.cysanex.fid.android.domain.interactors.fingerprint

import com.cysanex.fid.android.domain.repositories.DeviceFingerPrintRepository
import javax.inject.Inject

class GetDeviceFingerPrintUseCaseImpl @Inject constructor(
    private val deviceFingerPrintRepository: DeviceFingerPrintRepository
) : GetDeviceFingerPrintUseCase {

    override suspend fun getDeviceFingerprint(): String? {
        return deviceFingerPrintRepository.getDeviceFingerprint()
    }
}
