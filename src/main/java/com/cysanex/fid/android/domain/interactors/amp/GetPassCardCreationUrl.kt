/*
 * Fetches the pass card subscription URL from the repository, returning null unchanged when the
 * repository gives none.
 */
package com.cysanex.fid.android.domain.interactors.amp

import com.cysanex.fid.android.domain.repositories.PassCardRepository

import javax.inject.Inject

class GetPassCardCreationUrl @Inject constructor(
    private val passCardRepository: PassCardRepository,
) {
    suspend operator fun invoke(): String? =
        passCardRepository.getPassCardSubscriptionUrl()
}
