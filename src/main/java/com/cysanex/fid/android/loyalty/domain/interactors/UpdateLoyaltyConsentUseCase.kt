/*
 * Updates a card's loyalty consents by first loading its current opt-in response from the
 * repository, then passing that response with the requested changes to the repository's update
 * call; the update runs only after a successful load.
 */
package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.domain.interactors.UseCase
import com.cysanex.fid.android.loyalty.data.models.entities.LoyaltyConsentsResponse
import com.cysanex.fid.android.loyalty.data.repositories.LoyaltyConsentsRepository
import com.cysanex.fid.android.shared.io.LoyaltyConsentsThrowable
import java.util.HashMap
import javax.inject.Inject

class UpdateLoyaltyConsentUseCase @Inject constructor(
    private var repository: LoyaltyConsentsRepository,
) : UseCase<UpdateLoyaltyConsentUseCase.Params, Unit> {

    data class Params(
        val cardFid: String,
        val updatedFidConsents: HashMap<String, String>,
    )

    private suspend fun updateFidConsents(params: Params, response: LoyaltyConsentsResponse): Result<Unit> =
        repository.updateLoyaltyConsents(params.cardFid, response, params.updatedFidConsents)

    override suspend fun invoke(params: Params): Result<Unit> {
        val response = repository.getLoyaltyOptIn(params.cardFid)
        /**
         * A load failure is passed through unchanged, so the caller sees the repository's own
         * exception.
         */
        return when (val exception = response.exceptionOrNull()) {
            // A successful load holding null skips the update and yields a
            // LoyaltyConsentsThrowable instead.
            null -> response.getOrNull()?.let { updateFidConsents(params, it) }
                ?: Result.failure(LoyaltyConsentsThrowable("List fid consents can not be empty"))
            else -> Result.failure(exception)
        }
    }
}
