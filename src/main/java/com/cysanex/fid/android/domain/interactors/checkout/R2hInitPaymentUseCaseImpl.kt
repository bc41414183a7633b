/*
 * The request is checked before anything reaches the server, the order is created through
 * PaymentRepository, and the created order's id is then handed to ValidatePaymentUseCase.pay. That
 * shared pay is also what ValidatePaymentUseCase's own invoke calls. So the two flows differ only
 * in how the order is created: here through the repository, with express pickup forced on, an
 * outdated order and the returnable bags choice. Any failure, from the checks or from order
 * creation, comes back as a Result failure and pay is not called.
 */
package com.cysanex.fid.android.domain.interactors.checkout

import com.cysanex.fid.android.core.io.RequireBasketRefThrowable
import com.cysanex.fid.android.core.io.RequireLoyaltyAmountThrowable
import com.cysanex.fid.android.core.type.ValidatePaymentType
import com.cysanex.fid.android.data.datasource.PaymentGateway
import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.data.entities.mapper.PaymentConfirmationMapper
import com.cysanex.fid.android.domain.interactors.fingerprint.GetDeviceFingerPrintUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetFirebaseIdUseCase
import com.cysanex.fid.android.domain.interactors.utilities.IsCitrusActivatedUseCase
import com.cysanex.fid.android.domain.models.EpayBurn
import com.cysanex.fid.android.domain.models.Payment4xUserData
import com.cysanex.fid.android.domain.models.TicketRestaurantBurn
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.domain.repositories.PaymentRepository
import com.cysanex.fid.android.presentation.models.PaymentConfirmationModel
import javax.inject.Inject

/**
 * The express pickup (R2h) payment: the order is created for the basket (replacing the outdated order when one
 * is given), with the device fingerprint, then paid as ValidatePaymentUseCase pays an order.
 */
class R2hInitPaymentUseCaseImpl @Inject constructor(
    private val paymentGateway: PaymentGateway,
    private val paymentRepository: PaymentRepository,
    private val paymentConfirmationMapper: PaymentConfirmationMapper,
    private val getDeviceFingerPrintUseCase: GetDeviceFingerPrintUseCase,
    private val isCitrusActivatedUseCase: IsCitrusActivatedUseCase,
    private val getFirebaseIdUseCase: GetFirebaseIdUseCase,
) : R2hInitPaymentUseCase {

    /**
     * Both checks run before createOrder, so a rejected request creates no order on the server.
     */
    override suspend fun invoke(
        basket: Basket,
        withoutReturnableBags: Boolean,
        isPostOrderSubstitutionEnabled: Boolean,
        outdatedOrderId: String,
        storeService: StoreService?,
        type: ValidatePaymentType,
        paymentMethods: List<PaymentMethodType>?,
        paymentData: Payment4xUserData?,
        epayBurn: EpayBurn?,
        ticketRestaurantBurn: TicketRestaurantBurn?,
    ): Result<PaymentConfirmationModel> {
        // Only an InitPayment carries a loyalty amount; any other type casts to null, and null ==
        // true is false, so it passes. A blank amount such as "" or "  " is rejected.
        if ((type as? ValidatePaymentType.InitPayment)?.userLoyaltyAmount?.isBlank() == true) {
            return Result.failure(RequireLoyaltyAmountThrowable())
        }
        // A basket with no bffOffers fails here, before any network call, with the same throwable
        // that a null order gets below.
        if (basket.bffOffers.isEmpty()) return Result.failure(RequireBasketRefThrowable())
        // By position, as R2hCreateOrderUseCaseImpl calls it: express pickup, substitution, the sub-basket,
        // the error source, the service, the token (here the device fingerprint), the outdated order, no slot
        // duration, the returnable bags choice.
        val order = paymentRepository.createOrder(
            true,
            isPostOrderSubstitutionEnabled,
            listOf(basket.reference.id),
            "erreurs-init-paiement",
            storeService,
            getDeviceFingerPrintUseCase.getDeviceFingerprint(),
            outdatedOrderId.ifBlank { null },
            null,
            withoutReturnableBags,
        ).getOrElse { return Result.failure(it) } ?: return Result.failure(RequireBasketRefThrowable())
        // Reaching here means createOrder succeeded with a non-null order: a failed call is
        // answered as is, and a null order as RequireBasketRefThrowable. A blank outdatedOrderId
        // was sent as null. The created order's oneOrderId is what identifies the payment from now
        // on. isExpressPickup is true to match the order just made, and paymentData travels on as
        // payment4xUserData, which selects the 4x page in pay.
        return ValidatePaymentUseCase.pay(
            paymentGateway, paymentConfirmationMapper, isCitrusActivatedUseCase, getFirebaseIdUseCase,
            orderId = order.oneOrderId,
            type = type,
            basket = basket,
            storeService = storeService,
            isExpressPickup = true,
            isPostOrderSubstitutionEnabled = isPostOrderSubstitutionEnabled,
            paymentMethods = paymentMethods,
            payment4xUserData = paymentData,
            epayBurn = epayBurn,
            ticketRestaurantBurn = ticketRestaurantBurn,
        )
    }
}
