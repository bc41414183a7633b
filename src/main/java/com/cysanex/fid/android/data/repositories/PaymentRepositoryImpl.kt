/*
 * Carries the checkout's payment steps between the domain layer and the remote services. Each
 * public method builds a request body from domain values, sends it with freshly built auth
 * headers, and wraps the outcome in a Result inside handleHttpErrors. Order creation and both
 * payment validations go through OrderDataSource. The address change, balances, method listing,
 * payment start, confirmation by order id and cancellation go through PaymentApiService with
 * either the orders or the checkout header set. Money is sent as a EUR Amount of scale 2 built
 * from a cent count, and answers come back as decimal strings or Amounts, both turned into cents.
 */
package com.cysanex.fid.android.data.repositories

import com.cysanex.fid.android.account.data.entities.extentions.toAddressBody
import com.cysanex.fid.android.bff_data_shared.data.api.entities.Amount
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCreateOrderBody
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffValidateOnlinePaymentBody
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffValidateOrderResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.Consent
import com.cysanex.fid.android.bff_data_shared.data.api.entities.CreateOrderResponse
import com.cysanex.fid.android.checkout.data.api.datasources.OrderDataSource
import com.cysanex.fid.android.core.io.CheckoutResponseThrowable
import com.cysanex.fid.android.core.extension.responseError
import com.cysanex.fid.android.core.io.Payment4xNotEligibleError
import com.cysanex.fid.android.data.entities.ConfirmPaymentResponse
import com.cysanex.fid.android.data.entities.EpayCardBody
import com.cysanex.fid.android.data.entities.InitPaymentResponse
import com.cysanex.fid.android.data.entities.InitiatePaymentOrderBody
import com.cysanex.fid.android.data.entities.Payment4xUserDataBody
import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.data.entities.PaymentMethodsBody
import com.cysanex.fid.android.data.entities.PaymentMethodsOrderInfo
import com.cysanex.fid.android.data.entities.PaymentMethodsResponse
import com.cysanex.fid.android.data.entities.TicketRestaurantBody
import com.cysanex.fid.android.data.entities.TicketRestaurantCard
import com.cysanex.fid.android.data.entities.TicketRestaurantPayment
import com.cysanex.fid.android.data.entities.UpdateAddressBody
import com.cysanex.fid.android.data.entities.ValidatePaymentBody
import com.cysanex.fid.android.data.provider.headers.CheckoutHeaders
import com.cysanex.fid.android.data.provider.headers.OrdersHeaders
import com.cysanex.fid.android.data.service.PaymentApiService
import com.cysanex.fid.android.domain.models.EpayBurn
import com.cysanex.fid.android.domain.models.Payment4xUserData
import com.cysanex.fid.android.domain.models.PaymentMethod
import com.cysanex.fid.android.domain.models.PaymentMethodsData
import com.cysanex.fid.android.domain.models.TicketRestaurantBurn
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.domain.repositories.PaymentRepository
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.network.addAllAuthHeaders
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpErrors
import javax.inject.Inject

/**
 * The checkout payment: the order is created and its online or on-site payment confirmed on the
 * customers BFF (through OrderDataSource); the payment methods, the e-pay and meal-voucher balances
 * and the address change on the customers API; the payment itself started, confirmed and cancelled
 * on the checkout API. Amounts travel in cents.
 */
internal class PaymentRepositoryImpl @Inject constructor(
    private val service: PaymentApiService,
    private val orderDataSource: OrderDataSource,
    private val checkoutHeaders: CheckoutHeaders,
    private val ordersHeaders: OrdersHeaders,
    private val tokenProvider: TokenProvider,
) : PaymentRepository {

    /**
     * Builds the checkout API's header map: the default headers plus the auth headers for the
     * current token, which is read anew on every call. With no token it throws
     * RequireSignInThrowable before any request is sent. Used by initPayment,
     * confirmPaymentByOrderId and cancelPayment.
     */
    private suspend fun checkoutHeaders(): MutableMap<String, String> =
        checkoutHeaders.getDefaultHeaders().addAllAuthHeaders(tokenProvider.getToken() ?: throw RequireSignInThrowable())

    /**
     * Works like checkoutHeaders but starts from the orders defaults. Used by updateAddress, both
     * balance lookups and paymentMethods.
     */
    private suspend fun ordersHeaders(): MutableMap<String, String> =
        ordersHeaders.getDefaultHeaders().addAllAuthHeaders(tokenProvider.getToken() ?: throw RequireSignInThrowable())

    // The caller (R2hCreateOrderUseCaseImpl) hands, in this order: express pickup, substitution
    // allowed, the sub-basket ids, the error source, the service, no token, the outdated order
    // to replace, the slot duration and the returnable-bags choice.
    override suspend fun createOrder(
        isPickup: Boolean,
        isFlash: Boolean,
        products: List<String>,
        orderComment: String,
        storeService: StoreService?,
        token: String?,
        addressId: String?,
        paymentLeft: Int?,
        isContactLess: Boolean?
    ): Result<CreateOrderResponse?> = handleHttpErrors {
        // No headers are passed from here, unlike the PaymentApiService calls, which take one of
        // the two header maps above.
        val response = orderDataSource.createOrder(
            BffCreateOrderBody(
                isExpressPickup = isPickup,
                isPostOrderSubstitutionEnabled = isFlash,
                subBasketIds = products,
                outdatedOrderId = addressId,
            )
        )
        if (response.isSuccessful) {
            // A 2xx answer is a success even when the body, its data or the online order is
            // missing. The value is then null, and the caller must handle that.
            Result.success(response.body()?.data?.onlineOrder)
        } else {
            // The order comment only labels the failure text; for example, "cart" gives "Error
            // during order creation (cart)".
            Result.failure(response.responseError("Error during order creation ($orderComment)"))
        }
    }

    // The third and fourth values are the new delivery address and the contact number.
    override suspend fun updateAddress(
        orderId: String,
        originalAddress: Address?,
        newAddress: Address?,
        deliveryComment: String?,
        paymentLeft: String
    ): Result<Unit> = handleHttpErrors {
        // Either address may be null, and that field is then sent as null. toAddressBody converts
        // the domain Address to the request shape.
        val body = UpdateAddressBody(
            oneOrderId = orderId,
            billingAddress = originalAddress?.toAddressBody(),
            deliveryAddress = newAddress?.toAddressBody(),
            contactNumber = deliveryComment,
        )
        // The order id is passed to the service both on its own and inside the body as oneOrderId.
        val response = service.updateAddressBFF(ordersHeaders(), orderId, body)
        if (response.isSuccessful) {
            Result.success(Unit)
        } else {
            Result.failure(response.responseError("Error during address update of order $orderId"))
        }
    }

    // The meal-voucher card's number and expiry date; its balance in cents.
    override suspend fun getTicketRestaurantAmount(orderId: String, token: String): Result<Long?> = handleHttpErrors {
        val response = service.getTicketRestaurantBalance(ordersHeaders(), TicketRestaurantBody(orderId, token))
        if (response.isSuccessful) {
            // A missing body, data, conecs section or balance gives a success with null rather
            // than a failure. So does a balance string that doesn't parse as a number.
            Result.success(response.body()?.data?.conecs?.balance?.toCents())
        } else {
            Result.failure(response.responseError("Error during meal voucher balance"))
        }
    }

    // The e-pay card's number and pin code; its balance in cents.
    override suspend fun getEpayAmount(orderId: String, token: String): Result<Long?> = handleHttpErrors {
        val response = service.getEpayBalance(ordersHeaders(), EpayCardBody(orderId, token))
        if (response.isSuccessful) {
            // Follows the same null rules as the meal-voucher balance: a balance "20" becomes 2000
            // cents, and an unparseable one becomes null.
            Result.success(response.body()?.data?.epay?.balance?.toCents())
        } else {
            Result.failure(response.responseError("Error during e-pay balance"))
        }
    }

    override suspend fun paymentMethods(
        amount: Long,
        products: List<String>,
        isPickup: Boolean,
        storeService: StoreService?,
        email: String?,
        epayBurn: EpayBurn?,
        ticketRestaurantBurn: TicketRestaurantBurn?,
        isCallerPreOrder: Boolean?
    ): Result<PaymentMethodsData?> = handleHttpErrors {
        // The amount is a cent count sent as the loyalty amount; for example, 1999 becomes
        // Amount(1999, 2, EUR), which is 19.99 EUR. Without an e-pay burn all three e-pay fields
        // are null, and without a meal-voucher burn its payment is null.
        val body = PaymentMethodsBody(
            loyaltyAmount = amount.toAmount(),
            epayCardNumber = epayBurn?.cardNumber,
            epayCardPin = epayBurn?.pinCode,
            epayBurn = epayBurn?.burnAmountInCents?.toAmount(),
            ticketRestaurantPayment = ticketRestaurantBurn?.toPayment(),
            orderInfo = PaymentMethodsOrderInfo(subBasketIds = products, isExpressPickup = isPickup),
        )
        val response = service.paymentMethods(ordersHeaders(), body)
        if (response.isSuccessful) {
            Result.success(response.body()?.data?.toDomain())
        } else {
            Result.failure(response.responseError("Error during payment methods"))
        }
    }

    override suspend fun initPayment(
        orderGroupId: String,
        amount: Long,
        email: String?,
        cards: List<PaymentMethodType>?,
        userData: Payment4xUserData?,
        epayBurn: EpayBurn?,
        ticketRestaurantBurn: TicketRestaurantBurn?,
        comment: String,
        paymentCallbackUrl: String?
    ): Result<InitPaymentResponse> = handleHttpErrors {
        // The 4x user data is sent only when given. Its birth date is sent as that value's
        // toString text.
        val body = InitiatePaymentOrderBody(
            oneOrderId = orderGroupId,
            amount = amount.toAmount(),
            email = email,
            paymentMethods = cards,
            epayCardNumber = epayBurn?.cardNumber,
            epayCardPin = epayBurn?.pinCode,
            epayBurn = epayBurn?.burnAmountInCents?.toAmount(),
            ticketRestaurantPayment = ticketRestaurantBurn?.toPayment(),
            comment = comment,
            paymentCallbackUrl = paymentCallbackUrl,
            userData = userData?.run { Payment4xUserDataBody(birthName, birthDate.toString(), birthZipCode) },
        )
        // Sent with the checkout headers, whereas paymentMethods uses the orders ones.
        val response = service.initPayment(checkoutHeaders(), body)
        val answer = response.body()
        // Success needs both a 2xx code and a body. A 2xx answer with an empty body falls through
        // to the generic failure below, since its code is not 400.
        if (response.isSuccessful && answer != null) {
            Result.success(answer)
        } else if (userData != null && response.code() == 400) {
            // a payment in 4 times that the service refuses on the 4x form's data
            Result.failure(Payment4xNotEligibleError())
        } else {
            // Every other case ends here, including a 400 sent without 4x user data.
            Result.failure(response.responseError("Error during payment start of order $orderGroupId"))
        }
    }

    override suspend fun confirmPaymentByOrderId(orderGroupId: String, isOnline: Boolean): Result<ConfirmPaymentResponse?> =
        handleHttpErrors {
            // isOnline travels in ValidatePaymentBody. A success may carry a null body.
            val response = service.confirmByOrderId(checkoutHeaders(), orderGroupId, ValidatePaymentBody(isOnline))
            if (response.isSuccessful) {
                Result.success(response.body())
            } else {
                Result.failure(response.responseError("Error during payment confirmation of order $orderGroupId"))
            }
        }

    // The payment page's answer (payline data, psp, payline token), the Citrus consent and the
    // device id.
    override suspend fun confirmOnlinePayment(
        orderId: String,
        status: String,
        message: String,
        isPreOrder: Boolean,
        email: String?
    ): Result<BffValidateOrderResponse> = handleHttpErrors {
        val body = BffValidateOnlinePaymentBody(
            payLineData = orderId,
            psp = status,
            payLineToken = message,
            consents = Consent(citrus = isPreOrder),
        )
        // toValidation shapes the Result, including refusals that arrive inside a 2xx body.
        orderDataSource.confirmOnlinePayment(body, email).toValidation()
    }

    // The order to cancel.
    override suspend fun cancelPayment(state: String): Result<Unit> = handleHttpErrors {
        val response = service.cancelPayment(checkoutHeaders(), state)
        // Any 2xx answer counts as cancelled, and its body is not read.
        if (response.isSuccessful) {
            Result.success(Unit)
        } else {
            Result.failure(response.responseError("Error during payment cancellation of order $state"))
        }
    }

    // The order paid in store (as cancelPayment names it), the Citrus consent and the device id.
    override suspend fun confirmOnSitePayment(
        orderId: String,
        state: String,
        isPreOrder: Boolean,
        email: String?
    ): Result<BffValidateOrderResponse> = handleHttpErrors {
        // The answer goes through the same toValidation as the online payment, so both share the
        // refusal handling.
        orderDataSource.confirmOnSitePayment(state, isPreOrder, email).toValidation()
    }

    /**
     * Turns a validation answer into a Result in one of three ways. It succeeds when the answer is
     * 2xx with a body whose errors are null. It fails with a CheckoutResponseThrowable built from
     * the first online-order error when one can be found. Otherwise it fails with responseError's
     * generic failure. A body carrying errors but no online-order entry therefore ends in the
     * generic failure.
     */
    private fun retrofit2.Response<BffValidateOrderResponse>.toValidation(): Result<BffValidateOrderResponse> {
        val answer = body()
        // A refused validation's first error (in the answer or the error body, read without using it up): its code and
        // the payment method it names.
        val refusal = (answer ?: errorBody()?.source()?.peek()?.readUtf8()?.let {
            // Decodes with the lenient ERRORS decoder. Text that isn't a valid
            // BffValidateOrderResponse becomes null instead of throwing, which leads to the
            // generic failure.
            runCatching { ERRORS.decodeFromString(BffValidateOrderResponse.serializer(), it) }.getOrNull()
        })?.errors?.onlineOrder?.firstOrNull()
        // A body with any errors object is not a success, even when that object lists no
        // online-order entry.
        return if (isSuccessful && answer != null && answer.errors == null) {
            Result.success(answer)
        } else if (refusal != null) {
            // The reason falls back to a fixed text when the error gives none. The code and
            // payment method pass through as they are and may be null.
            Result.failure(CheckoutResponseThrowable(null, refusal.reason ?: "Error during order payment validation", null, refusal.code, refusal.additionalInformation?.paymentMethod))
        } else {
            Result.failure(responseError("Error during order payment validation"))
        }
    }

    /**
     * Wraps a cent count as a EUR Amount of scale 2; for example, 450 becomes Amount(450, 2,
     * "EUR"), which means 4.50 EUR.
     */
    private fun Long.toAmount() = Amount(unscaledAmount = toInt(), scale = CENTS_SCALE, currency = CURRENCY)

    /**
     * The card's pin code goes in the cvv field, and its burn amount in cents becomes an Amount
     * through toAmount.
     */
    private fun TicketRestaurantBurn.toPayment() = TicketRestaurantPayment(
        card = TicketRestaurantCard(number = cardNumber, expire = expirationDate, cvv = pinCode),
        ticketRestaurantBurn = burnAmountInCents.toAmount(),
    )

    // A balance is given in euros ("12.5"); an unreadable one is left out.
    private fun String.toCents(): Long? = toBigDecimalOrNull()?.movePointRight(CENTS_SCALE)?.toLong()

    /**
     * A missing Amount counts as 0 cents.
     */
    private fun Amount?.inCents(): Long = if (this == null) 0L else toBigDecimalCents(unscaledAmount.toLong(), scale)

    /**
     * Rebuilds the decimal from the unscaled value and scale, then shifts it two places. (125, 1)
     * is 12.5 and gives 1250; (1250, 2) is 12.50 and also gives 1250. toLong cuts off fractions of
     * a cent, so (12345, 3) gives 1234.
     */
    private fun toBigDecimalCents(unscaledAmount: Long, scale: Int): Long =
        java.math.BigDecimal.valueOf(unscaledAmount, scale).movePointRight(CENTS_SCALE).toLong()

    // A method without type or group can't be offered.
    private fun PaymentMethodsResponse.toDomain() = PaymentMethodsData(
        remainingAmountToPay = remainingAmountToPay,
        loyaltyProcessedAmount = loyaltyProcessedAmount,
        epayProcessedAmount = epayProcessedAmount.inCents(),
        trdProcessedAmount = trdProcessedAmount.inCents(),
        trdMaxPayableAmount = trdMaxPayableAmount.inCents(),
        paymentMethods = paymentMethods.orEmpty().mapNotNull { method ->
            val type = method.type ?: return@mapNotNull null
            val group = method.group ?: return@mapNotNull null
            // creditCostInCents is null when fees is null and 0 for an empty list. Otherwise it is
            // the sum of each fee's value in cents, with a missing value counted as 0; for
            // example, fees of 1.50 and 0.25 give 175.
            PaymentMethod(
                type = type,
                group = group,
                schedules = method.schedules,
                creditCostInCents = method.fees?.sumOf { it.value.inCents() },
            )
        },
    )

    private companion object {
        // Two decimal places, used both as the scale of every Amount sent out and as the shift
        // that turns euros into cents.
        const val CENTS_SCALE = 2
        const val CURRENCY = "EUR"
        // A lenient decoder, so fields in an error body that BffValidateOrderResponse doesn't
        // declare don't make decoding fail.
        val ERRORS = kotlinx.serialization.json.Json { ignoreUnknownKeys = true }
    }
}
