package com.cysanex.fid.android.data.datasource

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffValidateOrderResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.CreateOrderResponse
import com.cysanex.fid.android.data.entities.ConfirmPaymentResponse
import com.cysanex.fid.android.data.entities.InitPaymentResponse
import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.data.entities.mapper.OrderConfirmationBffMapper
import com.cysanex.fid.android.domain.models.EpayBurn
import com.cysanex.fid.android.domain.models.OrderConfirmationDomain
import com.cysanex.fid.android.domain.models.Payment4xUserData
import com.cysanex.fid.android.domain.models.TicketRestaurantBurn
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.domain.repositories.PaymentRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The checkout's payment steps, handed on to PaymentRepository: the order created, its payment started,
 * confirmed (by order, in store, or with the payment page's data and token, the validated order mapped to
 * its confirmation) or cancelled.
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

    /**
     * The order of the checked-out sub-baskets. The repository's parameters carry another version's names: the
     * values go by position (express pickup, substitution, sub-baskets, error source, service, device
     * fingerprint, outdated order, no slot duration, returnable bags), as R2hCreateOrderUseCaseImpl passes them.
     */
    suspend fun createOrder(
        isExpressPickup: Boolean,
        isPostOrderSubstitutionEnabled: Boolean,
        subBasketIds: List<String>,
        storeService: StoreService?,
        deviceFingerprint: String?,
        outdatedOrderId: String?,
        withoutReturnableBags: Boolean?,
    ): Result<CreateOrderResponse?> = repository.createOrder(
        isExpressPickup,
        isPostOrderSubstitutionEnabled,
        subBasketIds,
        ORDER_ERROR_SOURCE,
        storeService,
        deviceFingerprint,
        outdatedOrderId,
        null,
        withoutReturnableBags,
    )

    /**
     * Starts the online payment of the order, the loyalty amount (in cents) taken off.
     */
    suspend fun initPayment(
        orderId: String,
        loyaltyAmountInCents: Long,
        paymentMethods: List<PaymentMethodType>?,
        payment4xUserData: Payment4xUserData?,
        epayBurn: EpayBurn?,
        ticketRestaurantBurn: TicketRestaurantBurn?,
    ): Result<InitPaymentResponse> = repository.initPayment(
        orderId,
        loyaltyAmountInCents,
        null,
        paymentMethods,
        payment4xUserData,
        epayBurn,
        ticketRestaurantBurn,
        "",
        null,
    )

    /**
     * Confirms an order that is left with nothing to pay online.
     */
    suspend fun confirmPaymentByOrderId(orderId: String): Result<ConfirmPaymentResponse?> =
        repository.confirmPaymentByOrderId(orderId, true)

    /**
     * Validates an order paid in store, with the Citrus consent and the Firebase id.
     */
    suspend fun confirmOnSitePayment(
        orderId: String,
        isCitrusActivated: Boolean,
        firebaseId: String?,
    ): Result<BffValidateOrderResponse> = repository.confirmOnSitePayment("", orderId, isCitrusActivated, firebaseId)

    private companion object {
        const val PSP = "Payline"
        const val ORDER_ERROR_SOURCE = "erreurs-init-paiement"
    }
}
