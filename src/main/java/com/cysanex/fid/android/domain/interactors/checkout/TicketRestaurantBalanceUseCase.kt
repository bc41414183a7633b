/*
 * Returns the ticket restaurant balance as a suspend function of customer id and ticket id,
 * passing both straight to PaymentRepository and returning its Result unchanged.
 */
package com.cysanex.fid.android.domain.interactors.checkout

import com.cysanex.fid.android.domain.repositories.PaymentRepository
import javax.inject.Inject

class TicketRestaurantBalanceUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository,
) : suspend (String, String) -> Result<Long?> {
    override suspend operator fun invoke(customerId: String, ticketId: String): Result<Long?> = paymentRepository.getTicketRestaurantAmount(customerId, ticketId)
}
