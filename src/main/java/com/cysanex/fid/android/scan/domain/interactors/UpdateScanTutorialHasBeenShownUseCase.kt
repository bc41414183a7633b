/*
 * Stores whether the scan tutorial has been shown by passing the flag to
 * ScanPreferencesRepository. invoke only delegates to setTutorialHasBeenShown, so both entry
 * points return the repository's Result unchanged.
 */
package com.cysanex.fid.android.scan.domain.interactors

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import javax.inject.Inject
import kotlin.Result
import com.cysanex.fid.android.scan.domain.repositories.ScanPreferencesRepository

class UpdateScanTutorialHasBeenShownUseCase @Inject constructor(
    private val repository: ScanPreferencesRepository
) : SuspendUnaryFunction<Boolean, Boolean> {

    suspend fun setTutorialHasBeenShown(hasBeenShown: Boolean): Result<Boolean> {
        return repository.updateScanTutorialHasBeenShown(hasBeenShown)
    }

    override suspend fun invoke(input: Boolean): Result<Boolean> =
        setTutorialHasBeenShown(input)
}
