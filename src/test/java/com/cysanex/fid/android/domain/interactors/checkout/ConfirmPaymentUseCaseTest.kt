/*
 * Drives ConfirmPaymentUseCase through a real PaymentGateway and OrderConfirmationBffMapper, over
 * a PaymentRepository stub whose only working member is confirmOnlinePayment. That member records
 * the arguments it receives and returns whatever answer holds, so each test sets answer before
 * calling confirm. The success test decodes a BFF order response, then checks the mapped
 * confirmation and the forwarded arguments. The failure test checks how checkout error codes
 * become PaymentErrorType values.
 */
package com.cysanex.fid.android.domain.interactors.checkout

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffValidateOrderResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.CreateOrderResponse
import com.cysanex.fid.android.core.io.CheckoutPaymentResponseThrowable
import com.cysanex.fid.android.core.io.CheckoutResponseThrowable
import com.cysanex.fid.android.core.type.PaymentErrorType
import com.cysanex.fid.android.data.datasource.PaymentGateway
import com.cysanex.fid.android.data.entities.ConfirmPaymentResponse
import com.cysanex.fid.android.data.entities.InitPaymentResponse
import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.data.entities.mapper.OrderConfirmationBffMapper
import com.cysanex.fid.android.domain.interactors.utilities.GetFirebaseIdUseCase
import com.cysanex.fid.android.domain.interactors.utilities.IsCitrusActivatedUseCase
import com.cysanex.fid.android.domain.models.EpayBurn
import com.cysanex.fid.android.domain.models.Payment4xUserData
import com.cysanex.fid.android.domain.models.PaymentMethodsData
import com.cysanex.fid.android.domain.models.TicketRestaurantBurn
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.domain.repositories.PaymentRepository
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The payment page's confirmation: the validated order with the loyalty amount kept, or the payment's error by its code. */
@RunWith(RobolectricTestRunner::class)
class ConfirmPaymentUseCaseTest {

    /**
     * One entry per confirmOnlinePayment call: order id, message, pre-order flag and email. The
     * status is not recorded.
     */
    private val confirmations = mutableListOf<List<Any?>>()
    /**
     * Each test sets this before it confirms.
     */
    private var answer: Result<BffValidateOrderResponse> = Result.failure(IllegalStateException())

    /**
     * Every member except confirmOnlinePayment throws, so a call to any other member fails the
     * test.
     */
    private val repository = object : PaymentRepository {
        override suspend fun confirmOnlinePayment(
            orderId: String, status: String, message: String, isPreOrder: Boolean, email: String?,
        ): Result<BffValidateOrderResponse> {
            confirmations += listOf(orderId, message, isPreOrder, email)
            return answer
        }
        override suspend fun createOrder(
            isPickup: Boolean, isFlash: Boolean, products: List<String>, orderComment: String, storeService: StoreService?,
            token: String?, addressId: String?, paymentLeft: Int?, isContactLess: Boolean?,
        ): Result<CreateOrderResponse?> = error("not called")
        override suspend fun updateAddress(
            orderId: String, originalAddress: Address?, newAddress: Address?, deliveryComment: String?, paymentLeft: String,
        ): Result<Unit> = error("not called")
        override suspend fun getTicketRestaurantAmount(orderId: String, token: String): Result<Long?> = error("not called")
        override suspend fun getEpayAmount(orderId: String, token: String): Result<Long?> = error("not called")
        override suspend fun paymentMethods(
            amount: Long, products: List<String>, isPickup: Boolean, storeService: StoreService?, email: String?,
            epayBurn: EpayBurn?, ticketRestaurantBurn: TicketRestaurantBurn?, isCallerPreOrder: Boolean?,
        ): Result<PaymentMethodsData?> = error("not called")
        override suspend fun initPayment(
            orderGroupId: String, amount: Long, email: String?, cards: List<PaymentMethodType>?, userData: Payment4xUserData?,
            epayBurn: EpayBurn?, ticketRestaurantBurn: TicketRestaurantBurn?, comment: String, paymentCallbackUrl: String?,
        ): Result<InitPaymentResponse> = error("not called")
        override suspend fun confirmPaymentByOrderId(orderGroupId: String, isOnline: Boolean): Result<ConfirmPaymentResponse?> =
            error("not called")
        override suspend fun cancelPayment(state: String): Result<Unit> = error("not called")
        override suspend fun confirmOnSitePayment(
            orderId: String, state: String, isPreOrder: Boolean, email: String?,
        ): Result<BffValidateOrderResponse> = error("not called")
    }

    /**
     * citrus sets what IsCitrusActivatedUseCase answers; the Firebase id is fixed at firebase-9.
     */
    private fun useCase(citrus: Boolean) = ConfirmPaymentUseCase(
        PaymentGateway(repository, OrderConfirmationBffMapper()),
        object : IsCitrusActivatedUseCase {
            override suspend fun invoke() = citrus
        },
        object : GetFirebaseIdUseCase {
            override suspend fun invoke() = "firebase-9"
        },
    )

    /**
     * Confirms with payline-data and tok-3 plus the optional extra. As the recorded calls show,
     * these two arrive as the order id and the message.
     */
    private fun confirm(citrus: Boolean = false, extra: String? = null) = runBlocking {
        useCase(citrus)(ConfirmPaymentUseCase.ConfirmPaymentParams("payline-data", "tok-3", extra))
    }

    /**
     * Builds a checkout failure whose error code is code, confirms, checks that the code passes
     * through unchanged, and returns the mapped type.
     */
    private fun failWith(code: String?): PaymentErrorType {
        answer = Result.failure(CheckoutResponseThrowable(null, "refused $code", null, code, null))
        val error = confirm().exceptionOrNull() as CheckoutPaymentResponseThrowable
        assertEquals(code, error.errorCode)
        return error.errorType
    }

    @Test
    fun theValidatedOrderKeepsTheLoyaltyAmountAndTheFirebaseIdGoesOnlyWithCitrus() {
        // ignoreUnknownKeys lets the decoder skip fields the entity does not declare.
        answer = Result.success(
            Json { ignoreUnknownKeys = true }.decodeFromString(
                BffValidateOrderResponse.serializer(),
                """{"data":{"online_order":{"one_order_id":"order-7",
                "sub_orders":[{"sub_order_id":42,"sub_order_type":"DELIVERY",
                  "offers":[{"gtin":"3560070","name":"Lait","offer_id":"off-1","quantity":2}]}]}}}""",
            )
        )

        // With citrus on, an extra of 12.5 becomes a balance of 12.5.
        val confirmation = confirm(citrus = true, extra = "12.5").getOrThrow()
        assertEquals("order-7", confirmation.orderId)
        assertEquals(12.5, confirmation.balance!!, 0.0)
        // An extra that is not a number, here none, gives a balance of 0.0 rather than null or an
        // error.
        assertEquals(0.0, confirm(extra = "none").getOrThrow().balance!!, 0.0)
        // With citrus on, the pre-order flag is true and the Firebase id is sent as email; with
        // citrus off, they are false and null.
        assertEquals(listOf(listOf("payline-data", "tok-3", true, "firebase-9"), listOf("payline-data", "tok-3", false, null)), confirmations)
    }

    @Test
    fun aFailedPaymentIsMappedByItsCodeExactCodesBeforePrefixes() {
        // Exact codes win over their prefix: 03022 is a cancel while 03999 falls under 03 and is
        // rejected. Likewise, 01101 and 01116 have their own types while 01555 is refused.
        assertEquals(PaymentErrorType.PAYMENT_CANCELED, failWith("03022"))
        assertEquals(PaymentErrorType.REJECTED_TRANSACTION, failWith("03999"))
        assertEquals(PaymentErrorType.CARD_EXPIRED, failWith("01101"))
        assertEquals(PaymentErrorType.PAYMENT_REFUSED, failWith("01555"))
        assertEquals(PaymentErrorType.AMOUNT_LIMIT_EXCEEDED, failWith("01116"))
        // Among codes starting with 10, 10486 and 10606 are mapped individually, and 10999 gets
        // the generic error.
        assertEquals(PaymentErrorType.TECHNICAL_ERROR, failWith("10486"))
        assertEquals(PaymentErrorType.PAYMENT_REFUSED, failWith("10606"))
        assertEquals(PaymentErrorType.PAYMENT_GENERIC_ERROR, failWith("10999"))
        // Codes need not be numeric: F003 maps to a refusal.
        assertEquals(PaymentErrorType.PAYMENT_REFUSED, failWith("F003"))

        // A failure that is not a CheckoutResponseThrowable still comes back as
        // CheckoutPaymentResponseThrowable, with the generic type and no code.
        answer = Result.failure(IllegalStateException("no network"))
        val error = confirm().exceptionOrNull() as CheckoutPaymentResponseThrowable
        assertEquals(PaymentErrorType.PAYMENT_GENERIC_ERROR, error.errorType)
        assertEquals(null, error.errorCode)
    }
}
