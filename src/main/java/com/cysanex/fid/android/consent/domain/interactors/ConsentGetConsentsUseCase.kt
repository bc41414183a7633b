/*
 * Implements GetConsentsUseCase by handing straight to ConsentsRepository.getConsents(), so
 * failures such as a missing token come back unchanged as a failed Result.
 */
package com.cysanex.fid.android.consent.domain.interactors

import com.cysanex.fid.android.consent.data.repositories.ConsentsRepository
import com.cysanex.fid.android.domain.interactors.consent.GetConsentsUseCase
import com.cysanex.fid.android.domain.models.consent.ConsentOptIn
import javax.inject.Inject

/** The signed-in customer's consent opt-ins, as the BFF answers them. */
class ConsentGetConsentsUseCase @Inject constructor(
    private val consentsRepository: ConsentsRepository,
) : GetConsentsUseCase {

    override suspend fun invoke(): Result<List<ConsentOptIn>> = consentsRepository.getConsents()
}
