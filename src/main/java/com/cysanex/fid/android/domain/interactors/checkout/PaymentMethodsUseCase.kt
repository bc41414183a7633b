package com.cysanex.fid.android.domain.interactors.checkout

import usecases.PaymentMethodsLoader
import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.domain.repositories.PaymentRepository
import com.cysanex.fid.android.domain.models.EpayBurn
import com.cysanex.fid.android.domain.models.PaymentMethodsData
import com.cysanex.fid.android.domain.models.TicketRestaurantBurn
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.domain.models.service.models.StoreService
import javax.inject.Inject
import config.RemoteConfigRepository

/**
 * Fetches the payment methods, then drops Epay and TRD methods whose remote flags are off.
 */
class PaymentMethodsUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
) : PaymentMethodsLoader {
    override suspend fun invoke(
        amount: Long,
        customerId: String,
        availableLoyaltyPoints: Boolean,
        service: StoreService?,
        banner: String?,
        epayBurn: EpayBurn?,
        ticketRestaurantBurn: TicketRestaurantBurn?,
    ): Result<PaymentMethodsData> {
        // A repository failure returns from invoke at once, so no flag lookups happen.
        val data = paymentRepository.fetchPaymentMethods(
            amount = amount,
            customerId = customerId,
            availableLoyaltyPoints = availableLoyaltyPoints,
            service = service,
            banner = banner,
            epayBurn = epayBurn,
            ticketRestaurantBurn = ticketRestaurantBurn,
        ).getOrElse { return Result.failure(it) }

        // Payment methods behind a disabled feature flag are dropped; a failed flag lookup keeps them.
        val epayFiltered =
            if (data.paymentMethods.any { it.readType() == PaymentMethodType.CARREFOUR_EPAY } &&
                !remoteConfigRepository.isFeatureEnabled(RemoteConfigTag.Epay).getOrDefault(true)
            ) {
                // copy keeps every other field of the fetched data. Only the list shrinks.
                data.copy(
                    paymentMethods = data.paymentMethods.filter { it.readType() != PaymentMethodType.CARREFOUR_EPAY },
                )
            } else {
                data
            }

        // Runs on the Epay-filtered list, so both filters apply. Because of the short-circuit, the
        // flag is only looked up when such a method is present.
        val trdFiltered =
            if (epayFiltered.paymentMethods.any { it.readType() == PaymentMethodType.TRD_CONECS } &&
                !remoteConfigRepository.isFeatureEnabled(RemoteConfigTag.Trd).getOrDefault(true)
            ) {
                epayFiltered.copy(
                    paymentMethods = epayFiltered.paymentMethods.filter { it.readType() != PaymentMethodType.TRD_CONECS },
                )
            } else {
                epayFiltered
            }

        return Result.success(trdFiltered)
    }
}
