/*
 * Reads the DallaBex debug-mode flag from the scan preferences repository and returns it to the
 * caller unchanged.
 */
package com.cysanex.fid.android.scan.domain.interactors

import androidx.compose.runtime.internal.StabilityInferred
import com.cysanex.fid.android.domain.interactors.scan.IsDallaBexDebugModeEnabledUseCase
import com.cysanex.fid.android.scan.domain.repositories.ScanPreferencesRepository
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class IsDallaBexDebugModeEnabledUseCaseImpl @Inject constructor(
    private val scanPreferencesRepository: ScanPreferencesRepository
) : IsDallaBexDebugModeEnabledUseCase {

    /**
     * Keeps no copy of the flag, so every call goes back to the repository and sees its current
     * value.
     */
    override suspend fun invoke(): Boolean {
        return scanPreferencesRepository.isDallaBexDebugModeEnabled()
    }
}
