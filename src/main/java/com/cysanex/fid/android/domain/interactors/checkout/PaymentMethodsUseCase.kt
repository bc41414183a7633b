/*
 * Fetches the payment methods for a checkout from PaymentRepository, then drops the CARREFOUR_EPAY
 * and TRD_CONECS methods when their remote-config flags are off. The two filters run in sequence,
 * the second working on the first's output, and each flag is read only when its method type is in
 * the list.
 */
package com.cysanex.fid.android.domain.interactors.checkout

import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.domain.repositories.PaymentRepository
import com.cysanex.fid.android.domain.models.EpayBurn
import com.cysanex.fid.android.domain.models.PaymentMethodsData
import com.cysanex.fid.android.domain.models.TicketRestaurantBurn
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.domain.models.service.models.StoreService
import javax.inject.Inject
import com.cysanex.fid.android.various.domain.repository.RemoteConfigRepository

class PaymentMethodsUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
) {
    /**
     * Example: if the repository returns [CARREFOUR_EPAY, TRD_CONECS], the Epay flag is false and
     * the Trd flag is true, the result is success with only [TRD_CONECS].
     */
    suspend fun loadFilteredPaymentMethods(
        amount: Long,
        customerId: String,
        availableLoyaltyPoints: Boolean,
        service: StoreService?,
        banner: String?,
        epayBurn: EpayBurn?,
        ticketRestaurantBurn: TicketRestaurantBurn?,
    ): Result<PaymentMethodsData> {
        // A repository failure (or no answer) returns at once, so no flag lookups happen.
        val data = paymentRepository.paymentMethods(
            amount = amount,
            products = listOf(customerId),
            isPickup = availableLoyaltyPoints,
            storeService = service,
            email = banner,
            epayBurn = epayBurn,
            ticketRestaurantBurn = ticketRestaurantBurn,
            isCallerPreOrder = null,
        ).getOrElse { return Result.failure(it) } ?: return Result.failure(IllegalStateException("no payment methods"))

        // Payment methods behind a disabled feature flag are dropped; a failed flag lookup keeps them.
        val epayFiltered =
            if (data.paymentMethods.any { it.type == PaymentMethodType.CARREFOUR_EPAY } &&
                !remoteConfigRepository.checkRemoteConfig(RemoteConfigTag.Epay).getOrDefault(true)
            ) {
                // copy replaces only the list, so every other field of the repository data is kept
                // and the remaining methods stay in their original order.
                data.copy(
                    paymentMethods = data.paymentMethods.filter { it.type != PaymentMethodType.CARREFOUR_EPAY },
                )
            } else {
                data
            }

        // Works on epayFiltered rather than data, so any Epay removal above is carried into the
        // final result.
        val trdFiltered =
            if (epayFiltered.paymentMethods.any { it.type == PaymentMethodType.TRD_CONECS } &&
                !remoteConfigRepository.checkRemoteConfig(RemoteConfigTag.Trd).getOrDefault(true)
            ) {
                epayFiltered.copy(
                    paymentMethods = epayFiltered.paymentMethods.filter { it.type != PaymentMethodType.TRD_CONECS },
                )
            } else {
                epayFiltered
            }

        return Result.success(trdFiltered)
    }
}
