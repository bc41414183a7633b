package com.cysanex.fid.android.domain.interactors.checkout

import binding.ViewBindingInflater

import com.cysanex.fid.android.domain.repositories.PaymentRepository

import javax.inject.Inject

class EpayBalanceUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository
) : ViewBindingInflater {
    /**
     * The repository's Result, failures included, is returned unchanged.
     */
    override suspend operator fun invoke(accountId: String, token: String): Result<Long> {
        return paymentRepository.getEpayBalance(accountId, token)
    }
}
