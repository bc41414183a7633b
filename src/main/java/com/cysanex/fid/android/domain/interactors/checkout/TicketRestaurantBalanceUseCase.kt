package com.cysanex.fid.android.domain.interactors.checkout

import usecases.ViewBindingInflater
import com.cysanex.fid.android.domain.repositories.PaymentRepository
import javax.inject.Inject

/**
 * Loads the balance of one restaurant ticket for a customer.
 */
class TicketRestaurantBalanceUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository,
) : ViewBindingInflater {
    /**
     * Passes the repository Result through unchanged, including any failure.
     */
    override suspend operator fun invoke(customerId: String, ticketId: String): Result<Long> = paymentRepository.fetchTicketRestaurantBalance(customerId, ticketId)
}
