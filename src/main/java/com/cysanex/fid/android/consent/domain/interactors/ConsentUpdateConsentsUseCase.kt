/*
 * Implements UpdateConsentsUseCase by passing the params' opt-ins to
 * ConsentsRepository.updateConsents. That method reads the consents first, then sends them back
 * changed, and its Result is returned as it is.
 */
package com.cysanex.fid.android.consent.domain.interactors

import com.cysanex.fid.android.consent.data.repositories.ConsentsRepository
import com.cysanex.fid.android.domain.interactors.consent.UpdateConsentsUseCase
import javax.inject.Inject

/** Saves the given opt-ins' choices on the BFF. */
class ConsentUpdateConsentsUseCase @Inject constructor(
    private val consentsRepository: ConsentsRepository,
) : UpdateConsentsUseCase {

    override suspend fun invoke(param: UpdateConsentsUseCase.Params): Result<Unit> =
        consentsRepository.updateConsents(param.consentOptIns)
}
