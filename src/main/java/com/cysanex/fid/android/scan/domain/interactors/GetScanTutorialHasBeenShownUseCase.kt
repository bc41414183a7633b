package com.cysanex.fid.android.scan.domain.interactors

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction
import com.cysanex.fid.android.scan.domain.repositories.ScanPreferencesRepository
import javax.inject.Inject

/**
 * Whether the scan tutorial has already been shown, as the scan preferences keep it; the twin of
 * [UpdateScanTutorialHasBeenShownUseCase].
 */
class GetScanTutorialHasBeenShownUseCase @Inject constructor(
    private val scanPreferencesRepository: ScanPreferencesRepository
) : SuspendNullaryFunction<Boolean> {

    override suspend fun invoke(): Result<Boolean> = scanPreferencesRepository.hasBeenShown()
}
