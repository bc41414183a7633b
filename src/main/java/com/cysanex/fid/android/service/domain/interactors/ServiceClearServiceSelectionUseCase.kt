/*
 * Clears the stored service selection on the IO dispatcher and returns any thrown exception as a
 * failed Result instead of rethrowing it, so callers get success only once clear returns.
 */
package com.cysanex.fid.android.service.domain.interactors

import com.cysanex.fid.android.service.domain.repositories.ServiceSelectionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import domain.usecases.ClearServiceSelectionUseCase
import javax.inject.Inject

class ServiceClearServiceSelectionUseCase @Inject constructor(
    private val serviceSelectionRepository: ServiceSelectionRepository,
) : ClearServiceSelectionUseCase {

    override suspend fun invoke(): Result<Unit> = runCatching {
        withContext(Dispatchers.IO) {
            serviceSelectionRepository.clear()
        }
    }
}
