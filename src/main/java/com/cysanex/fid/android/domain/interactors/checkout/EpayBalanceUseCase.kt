/*
 * Fetches the epay balance for an account and token from the payment repository and returns its
 * Result as is, including a null amount.
 */
package com.cysanex.fid.android.domain.interactors.checkout

import com.cysanex.fid.android.domain.repositories.PaymentRepository

import javax.inject.Inject

class EpayBalanceUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository
) : suspend (String, String) -> Result<Long?> {
    override suspend operator fun invoke(accountId: String, token: String): Result<Long?> {
        return paymentRepository.getEpayAmount(accountId, token)
    }
}
