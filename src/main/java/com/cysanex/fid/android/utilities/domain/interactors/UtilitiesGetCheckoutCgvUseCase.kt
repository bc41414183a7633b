/*
 * Fetches the checkout CGV text from the repository, turning a successful null into an empty
 * string and passing on any failure with its original exception.
 */
package com.cysanex.fid.android.utilities.domain.interactors

import com.cysanex.fid.android.domain.interactors.utilities.GetCheckoutCgvUseCase
import com.cysanex.fid.android.domain.repositories.UtilitiesRepository
import javax.inject.Inject

class UtilitiesGetCheckoutCgvUseCase @Inject constructor(
    private var repository: UtilitiesRepository
) : GetCheckoutCgvUseCase {
    override suspend fun invoke(): Result<String> =
        repository.fetchCheckoutCgvInfo()
            .let { result ->
                if (result.isSuccess)
                    Result.success(result.getOrNull() ?: "")
                else Result.failure(result.exceptionOrNull()!!)
            }

}
