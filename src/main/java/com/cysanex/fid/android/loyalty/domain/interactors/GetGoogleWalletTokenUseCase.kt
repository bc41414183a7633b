/*
 * Obtains a Google Wallet token from LoyaltyRepository, as a suspend use case whose parameter and
 * result are plain strings.
 */
package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter
import com.cysanex.fid.android.loyalty.domain.repositories.LoyaltyRepository
import javax.inject.Inject

class GetGoogleWalletTokenUseCase @Inject constructor(
    private val repository: LoyaltyRepository
) : UseCaseWithParameter<String, String> {

    /**
     * Forwards the raw string parameter and returns the repository's Result unchanged.
     */
    override suspend operator fun invoke(param: String): Result<String> {
        return repository.getGoogleWalletToken(param)
    }
}
