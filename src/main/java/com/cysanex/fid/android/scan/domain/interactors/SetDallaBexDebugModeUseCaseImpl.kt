/*
 * Implements the DallaBex debug-mode setter declared in the shared domain package, so callers
 * there never touch storage directly; invoke suspends while ScanPreferencesRepository stores the
 * given Boolean unchanged.
 */
package com.cysanex.fid.android.scan.domain.interactors

import com.cysanex.fid.android.domain.interactors.scan.SetDallaBexDebugModeUseCase
import com.cysanex.fid.android.scan.domain.repositories.ScanPreferencesRepository
import javax.inject.Inject

class SetDallaBexDebugModeUseCaseImpl
    @Inject
    constructor(
        private val scanPreferencesRepository: ScanPreferencesRepository,
    ) : SetDallaBexDebugModeUseCase {
        override suspend fun invoke(isDebugModeEnabled: Boolean) {
            scanPreferencesRepository.setDallaBexDebugMode(isDebugModeEnabled)
        }
    }
