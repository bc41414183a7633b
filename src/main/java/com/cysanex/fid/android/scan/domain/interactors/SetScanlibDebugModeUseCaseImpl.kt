/*
 * Implements the Scanlib debug-mode setter declared in the shared domain package; invoke suspends
 * while ScanPreferencesRepository stores the given Boolean exactly as passed, with no defaulting
 * or validation.
 */
package com.cysanex.fid.android.scan.domain.interactors

import com.cysanex.fid.android.domain.interactors.scan.SetScanlibDebugModeUseCase
import com.cysanex.fid.android.scan.domain.repositories.ScanPreferencesRepository
import javax.inject.Inject

class SetScanlibDebugModeUseCaseImpl
    @Inject
    constructor(
        private val scanPreferencesRepository: ScanPreferencesRepository,
    ) : SetScanlibDebugModeUseCase {
        override suspend fun invoke(isDebugModeEnabled: Boolean) {
            scanPreferencesRepository.setScanlibDebugMode(isDebugModeEnabled)
        }
    }
