/*
 * Implements the shared scan tutorial visibility contract by writing the given flag to the scan
 * preferences repository. Nothing is returned, and the call suspends until the repository call
 * returns.
 */
package com.cysanex.fid.android.scan.domain.interactors

import com.cysanex.fid.android.domain.interactors.scan.UpdateScanTutorialVisibilityUseCase
import com.cysanex.fid.android.scan.domain.repositories.ScanPreferencesRepository
import javax.inject.Inject

class UpdateScanTutorialVisibilityUseCaseImpl @Inject constructor(
    private val scanPreferencesRepository: ScanPreferencesRepository
) : UpdateScanTutorialVisibilityUseCase {

    override suspend operator fun invoke(hasBeenShown: Boolean) {
        scanPreferencesRepository.updateScanTutorialHasBeenShown(hasBeenShown)
    }
}
