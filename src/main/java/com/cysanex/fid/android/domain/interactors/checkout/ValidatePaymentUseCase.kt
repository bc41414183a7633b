/*
 * Two entry points share the payment steps. invoke checks the request, creates the order through
 * PaymentGateway, then calls pay in the companion object. R2hInitPaymentUseCaseImpl also calls
 * pay, after creating its order through the repository. pay takes every dependency as an argument,
 * since it has no instance to read them from. Inside pay, the ValidatePaymentType picks the route:
 * IsOnSite confirms the order directly, while InitPayment starts an online payment and then either
 * confirms it or answers the data for a payment page. The first failure ends the call, after a
 * cancel when the online payment could not start.
 */
package com.cysanex.fid.android.domain.interactors.checkout

import com.cysanex.fid.android.core.io.RequireBasketRefThrowable
import com.cysanex.fid.android.core.io.RequireLoyaltyAmountThrowable
import com.cysanex.fid.android.core.type.ValidatePaymentType
import com.cysanex.fid.android.data.datasource.PaymentGateway
import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.data.entities.mapper.PaymentConfirmationMapper
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.interactors.fingerprint.GetDeviceFingerPrintUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetFirebaseIdUseCase
import com.cysanex.fid.android.domain.interactors.utilities.IsCitrusActivatedUseCase
import com.cysanex.fid.android.domain.models.EpayBurn
import com.cysanex.fid.android.domain.models.Payment4xUserData
import com.cysanex.fid.android.domain.models.TicketRestaurantBurn
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.presentation.models.PaymentConfirmationModel
import com.cysanex.fid.android.shared.extension.toCents
import javax.inject.Inject

/**
 * Validates the payment of a basket: its order is created, then paid in store (confirmed at once) or
 * online, the loyalty amount taken off first (the payment page's token, or the order confirmed when
 * nothing is left to pay).
 */
class ValidatePaymentUseCase @Inject constructor(
    private val paymentGateway: PaymentGateway,
    private val paymentConfirmationMapper: PaymentConfirmationMapper,
    private val getFirebaseIdUseCase: GetFirebaseIdUseCase,
    private val isCitrusActivatedUseCase: IsCitrusActivatedUseCase,
    private val getDeviceFingerPrintUseCase: GetDeviceFingerPrintUseCase,
) : SuspendUnaryFunction<ValidatePaymentUseCase.Params, PaymentConfirmationModel> {

    /**
     * The checks are the same, and in the same order, as R2hInitPaymentUseCaseImpl's; both must
     * pass before createOrder so that a rejected request creates no order.
     */
    override suspend fun invoke(params: Params): Result<PaymentConfirmationModel> {
        // Null for every type but InitPayment, so only an InitPayment whose amount is blank, such
        // as "" or "  ", fails on the next line.
        val loyaltyAmount = (params.validatePaymentType as? ValidatePaymentType.InitPayment)?.userLoyaltyAmount
        if (loyaltyAmount?.isBlank() == true) return Result.failure(RequireLoyaltyAmountThrowable())
        // An empty bffOffers list fails before any network call, with the same throwable that a
        // null order gets below.
        if (params.basket.bffOffers.isEmpty()) return Result.failure(RequireBasketRefThrowable())
        // Unlike the express pickup flow, no outdated order and no returnable bags choice are
        // sent. A failed call is answered as is, and a successful call that answers a null order
        // becomes RequireBasketRefThrowable.
        val order = paymentGateway.createOrder(
            isExpressPickup = params.isExpressPickup,
            isPostOrderSubstitutionEnabled = params.isPostOrderSubstitutionEnabled,
            subBasketIds = listOf(params.basket.reference.id),
            storeService = params.storeService,
            deviceFingerprint = getDeviceFingerPrintUseCase.getDeviceFingerprint(),
            outdatedOrderId = null,
            withoutReturnableBags = null,
        ).getOrElse { return Result.failure(it) } ?: return Result.failure(RequireBasketRefThrowable())
        // Only the created order's id links the payment to the order; the basket goes along for
        // the amounts and data of the confirmation.
        return pay(
            paymentGateway, paymentConfirmationMapper, isCitrusActivatedUseCase, getFirebaseIdUseCase,
            orderId = order.oneOrderId,
            type = params.validatePaymentType,
            basket = params.basket,
            storeService = params.storeService,
            isExpressPickup = params.isExpressPickup,
            isPostOrderSubstitutionEnabled = params.isPostOrderSubstitutionEnabled,
            paymentMethods = params.paymentMethodsToDecrement,
            payment4xUserData = params.payment4xUserData,
            epayBurn = params.epayBurn,
            ticketRestaurantBurn = params.trdBurn,
        )
    }

    /**
     * Input of invoke. validatePaymentType picks the route in pay. The nullable payment fields
     * default to null and reach pay, and through it initPayment, as they are.
     */
    data class Params(
        val validatePaymentType: ValidatePaymentType,
        val basket: Basket,
        val isExpressPickup: Boolean,
        val isPostOrderSubstitutionEnabled: Boolean,
        val storeService: StoreService? = null,
        val paymentMethodsToDecrement: List<PaymentMethodType>? = null,
        val secretCode: String? = null,
        val epayBurn: EpayBurn? = null,
        val trdBurn: TicketRestaurantBurn? = null,
        val payment4xUserData: Payment4xUserData? = null,
    )

    /**
     * pay lives here and takes its dependencies as arguments, so R2hInitPaymentUseCaseImpl can
     * call it with its own injected instances.
     */
    companion object {

        /**
         * Pays a created order. In store: the order is confirmed with the Citrus consent (and the Firebase id only
         * when it is given). Online: the payment starts with the loyalty amount (in cents) taken off; when nothing
         * is left to pay the order is confirmed at once, else the payment page's token (or the 4x page) is
         * answered. A payment that fails to start cancels its order.
         */
        internal suspend fun pay(
            paymentGateway: PaymentGateway,
            paymentConfirmationMapper: PaymentConfirmationMapper,
            isCitrusActivatedUseCase: IsCitrusActivatedUseCase,
            getFirebaseIdUseCase: GetFirebaseIdUseCase,
            orderId: String,
            type: ValidatePaymentType,
            basket: Basket,
            storeService: StoreService?,
            isExpressPickup: Boolean,
            isPostOrderSubstitutionEnabled: Boolean,
            paymentMethods: List<PaymentMethodType>?,
            payment4xUserData: Payment4xUserData?,
            epayBurn: EpayBurn?,
            ticketRestaurantBurn: TicketRestaurantBurn?,
        ): Result<PaymentConfirmationModel> = when (type) {
            is ValidatePaymentType.IsOnSite -> {
                // The Citrus consent is read first because it decides whether the Firebase id is
                // fetched at all; without consent, null is sent in its place.
                val isCitrusActivated = isCitrusActivatedUseCase()
                val firebaseId = if (isCitrusActivated) getFirebaseIdUseCase() else null
                // The success value is mapped inside mapCatching, so an exception thrown by the
                // mapper also comes back as a failure instead of escaping.
                paymentGateway.confirmOnSitePayment(orderId, isCitrusActivated, firebaseId).mapCatching {
                    paymentConfirmationMapper.transformFromBffValidateOrderResponse(it, isExpressPickup, isPostOrderSubstitutionEnabled)
                }
            }

            is ValidatePaymentType.InitPayment -> {
                // Example: "12.50" parses to 12.5 and goes through toCents, while a non-numeric
                // "abc" parses to null and so gives 0L, which starts the payment with no loyalty
                // deduction.
                val loyaltyAmountInCents = type.userLoyaltyAmount.toDoubleOrNull()?.toCents() ?: 0L
                // onFailure runs only when the payment fails to start, and before mapCatching: it
                // cancels the order just created, and the caller still gets the original failure.
                paymentGateway.initPayment(orderId, loyaltyAmountInCents, paymentMethods, payment4xUserData, epayBurn, ticketRestaurantBurn)
                    .onFailure { paymentGateway.cancelPayment(orderId) }
                    .mapCatching { initPayment ->
                        val confirmation = if (initPayment.remainingAmountToPay == 0.0) {
                            // The comparison with 0.0 is exact. When the loyalty amount covers the
                            // whole order, the payment is confirmed at once, and getOrThrow turns
                            // a failed confirmation into an exception that mapCatching answers as
                            // a failure.
                            paymentGateway.confirmPaymentByOrderId(orderId).getOrThrow()
                        } else {
                            // Any amount still left, even 0.01, means a payment page is needed, so
                            // nothing is confirmed here.
                            null
                        }
                        // There is a single mapper call; the when picks its Params by precedence:
                        // a confirmation first, then 4x data, then the standard payment page.
                        paymentConfirmationMapper.transform(
                            when {
                                // Fully paid. orderCount is 1 and subOrders is empty because one
                                // order was created. paymentAmount is the loyalty amount parsed
                                // again, and is null when it is not a number. 4x data is ignored
                                // on this path.
                                confirmation != null -> PaymentConfirmationMapper.Params.FullFendaLixParams(
                                    confirmPaymentResponse = confirmation,
                                    paymentAmount = type.userLoyaltyAmount.toDoubleOrNull(),
                                    deliveryAddress = null,
                                    paymentChoice = null,
                                    orderTotalAmountIncludingTaxes = basket.amounts.totalMonetaryAmountIncludingTaxes,
                                    orderCount = 1,
                                    subOrders = emptyList(),
                                    basket = basket,
                                    storeService = storeService,
                                    isExpressPickup = isExpressPickup,
                                    isPostOrderSubstitutionEnabled = isPostOrderSubstitutionEnabled,
                                )

                                // Example: with 4x data given and 20.00 left to pay, the call
                                // lands here. The redirect is the psp token, or empty when there
                                // is none, and the order id comes from initPayment, falling back
                                // to the one created.
                                payment4xUserData != null -> PaymentConfirmationMapper.Params.Payment4xParams(
                                    redirectUrl = initPayment.pspToken.orEmpty(),
                                    orderId = initPayment.oneOrderId ?: orderId,
                                    storeName = storeService?.name,
                                    userLoyaltyAmount = type.userLoyaltyAmount,
                                    isExpressPickup = isExpressPickup,
                                    isPostOrderSubstitutionEnabled = isPostOrderSubstitutionEnabled,
                                )

                                else -> PaymentConfirmationMapper.Params.SdpPaymentParams(
                                    order = initPayment,
                                    storeName = storeService?.name,
                                    userLoyaltyAmount = type.userLoyaltyAmount,
                                    isExpressPickup = isExpressPickup,
                                    isPostOrderSubstitutionEnabled = isPostOrderSubstitutionEnabled,
                                )
                            }
                        )
                    }
            }
        }
    }
}
