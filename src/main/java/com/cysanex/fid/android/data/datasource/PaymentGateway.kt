package com.cysanex.fid.android.data.datasource

import com.cysanex.fid.android.data.entities.mapper.OrderConfirmationBffMapper
import com.cysanex.fid.android.domain.models.OrderConfirmationDomain
import com.cysanex.fid.android.domain.repositories.PaymentRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The payment page's outcome for the checkout: the online payment confirmed with the page's data
 * and token, and the validated order mapped to its confirmation; or the payment cancelled.
 */
@Singleton
class PaymentGateway @Inject constructor(
    private val repository: PaymentRepository,
    private val orderConfirmationBffMapper: OrderConfirmationBffMapper,
) {

    suspend fun confirmPayment(
        data: String,
        token: String,
        isCitrusActivated: Boolean,
        firebaseId: String?,
    ): Result<OrderConfirmationDomain> =
        repository.confirmOnlinePayment(data, PSP, token, isCitrusActivated, firebaseId).mapCatching { response ->
            orderConfirmationBffMapper.transform(OrderConfirmationBffMapper.Params(response.data?.order))
                ?: throw IllegalStateException("Can't retrieve orderConfirmation")
        }

    suspend fun cancelPayment(orderId: String): Result<Unit> = repository.cancelPayment(orderId)

    private companion object {
        const val PSP = "Payline"
    }
}
