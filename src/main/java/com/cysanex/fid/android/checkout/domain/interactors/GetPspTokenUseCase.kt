package com.cysanex.fid.android.checkout.domain.interactors

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction
import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase
import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase.LocalOnlyRequest
import customer.PaymentTokenService
import app.slot.repository.AuthRepository
import javax.inject.Inject

class GetPspTokenUseCase @Inject constructor(
    private val repository: AuthRepository,
    private val getUserInfo: GetAccountInfoUseCase,
    private val getCustomerRef: PaymentTokenService,
) : SuspendNullaryFunction<Result<String?>> {

    override suspend fun invoke(): Result<String?> {
        // Any failure here returns at once, so the customer reference lookup and the token request
        // are never made.
        val accountInfo = getUserInfo(LocalOnlyRequest).getOrElse {
            return Result.failure(it)
        }
        val customerRef = getCustomerRef().getOrElse {
            return Result.failure(it)
        }
        // The repository's Result is passed through unchanged, and a success may still hold a null
        // token.
        return repository.getPspToken(
            firstName = accountInfo.firstNameAlt,
            lastName = accountInfo.lastNameAlt,
            personId = customerRef
        )
    }

}
