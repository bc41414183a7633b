/*
 * Obtains a PSP token from the payment repository using the stored user's name and the customer
 * reference, stopping at the first failed lookup.
 */
package com.cysanex.fid.android.checkout.domain.interactors

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction
import com.cysanex.fid.android.domain.interactors.login.GetCustomerRefUseCase
import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase.LocalOnlyRequest
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase
import com.cysanex.fid.android.checkout.domain.repositories.PaymentRepository
import javax.inject.Inject

class GetPspTokenUseCase @Inject constructor(
    private val repository: PaymentRepository,
    private val getUserInfo: GetUserInfoUseCase,
    private val getCustomerRef: GetCustomerRefUseCase,
) : SuspendNullaryFunction<String?> {

    override suspend fun invoke(): Result<String?> {
        // A failed user lookup is returned as is, so neither later call runs.
        val accountInfo = getUserInfo(LocalOnlyRequest).getOrElse {
            return Result.failure(it)
        }
        // A failed customer-reference lookup likewise returns before the repository is reached.
        val customerRef = getCustomerRef().getOrElse {
            return Result.failure(it)
        }
        // The repository's result, whether a token, null or a failure, is returned unchanged.
        return repository.getPspToken(
            firstName = accountInfo.firstName,
            lastName = accountInfo.lastName,
            personId = customerRef
        )
    }

}
