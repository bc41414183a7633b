/*
 * Runs R2hInitPaymentUseCaseImpl with one proxied PaymentRepository, passed both directly and
 * inside PaymentGateway. Every repository call, by either path, is logged in calls with its member
 * name. Each test lists the members it expects in answers, and any other call throws. The flow
 * creates the order, then starts the payment: a PSP token yields an SdpPayment bundle, a zero
 * remaining amount confirms the order, and a failed start cancels it.
 */
package com.cysanex.fid.android.domain.interactors.checkout

import com.cysanex.fid.android.bff_data_shared.data.api.entities.CreateOrderResponse
import com.cysanex.fid.android.core.io.RequireBasketRefThrowable
import com.cysanex.fid.android.core.io.RequireLoyaltyAmountThrowable
import com.cysanex.fid.android.core.type.ValidatePaymentType
import com.cysanex.fid.android.data.datasource.PaymentGateway
import com.cysanex.fid.android.data.entities.ConfirmPaymentResponse
import com.cysanex.fid.android.data.entities.InitPaymentResponse
import com.cysanex.fid.android.data.entities.mapper.OrderConfirmationBffMapper
import com.cysanex.fid.android.data.entities.mapper.PaymentConfirmationMapper
import com.cysanex.fid.android.domain.interactors.fingerprint.GetDeviceFingerPrintUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetFirebaseIdUseCase
import com.cysanex.fid.android.domain.interactors.utilities.IsCitrusActivatedUseCase
import com.cysanex.fid.android.domain.models.OrderConfirmationDomain
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketReference
import com.cysanex.fid.android.domain.models.offer.emptyOffer
import com.cysanex.fid.android.domain.repositories.PaymentRepository
import com.cysanex.fid.android.presentation.models.PaymentConfirmationModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The express pickup payment: its order is created, then the payment starts with the loyalty amount taken off. */
@RunWith(RobolectricTestRunner::class)
class R2hInitPaymentUseCaseImplTest {

    /**
     * Each entry is the member name followed by its arguments.
     */
    private val calls = mutableListOf<List<Any?>>()

    // Each member answers from the map (a suspend call returning a Result hands back the Result's inner value);
    // the Continuation is left out of the recorded arguments.
    private fun useCase(answers: Map<String, Result<Any?>>): R2hInitPaymentUseCaseImpl {
        val repository = Proxy.newProxyInstance(PaymentRepository::class.java.classLoader, arrayOf(PaymentRepository::class.java)) { _, method, args ->
            val name = method.name.substringBefore("-")
            calls += listOf(name) + args.dropLast(1)
            val answer = answers[name] ?: error("$name not expected")
            Result::class.java.getDeclaredField("value").apply { isAccessible = true }.get(answer)
        } as PaymentRepository
        // One mapper instance feeds both the gateway and PaymentConfirmationMapper.
        val mapper = OrderConfirmationBffMapper()
        return R2hInitPaymentUseCaseImpl(
            PaymentGateway(repository, mapper),
            repository,
            PaymentConfirmationMapper(mapper),
            object : GetDeviceFingerPrintUseCase {
                override suspend fun getDeviceFingerprint(): String? = "fingerprint-1"
            },
            object : IsCitrusActivatedUseCase {
                override suspend fun invoke() = false
            },
            object : GetFirebaseIdUseCase {
                override suspend fun invoke() = "firebase-1"
            },
        )
    }

    private val basket = Basket(reference = BasketReference("basket-1"), bffOffers = listOf(emptyOffer("3560070000001")))

    /**
     * Pays with a loyalty amount of 12.5 and card-1 by default; tests override the amount or the
     * basket.
     */
    private suspend fun R2hInitPaymentUseCaseImpl.pay(loyaltyAmount: String = "12.5", basket: Basket = this@R2hInitPaymentUseCaseImplTest.basket) =
        invoke(basket, true, false, "old-1", null, ValidatePaymentType.InitPayment(loyaltyAmount, "card-1"))

    @Test
    fun theOrderIsCreatedWithTheFingerprintAndThePaymentPageTokenIsAnswered() = runBlocking {
        val payment = useCase(
            mapOf(
                "createOrder" to Result.success(CreateOrderResponse("order-9")),
                "initPayment" to Result.success(InitPaymentResponse("order-9", "Payline", "token-1", 20.5)),
            )
        ).pay().getOrThrow()

        // A PSP token in the init response gives an SdpPayment whose bundle carries that token.
        val bundle = (payment as PaymentConfirmationModel.SdpPayment).bundle
        // loyaltyAmountData keeps the amount as the string passed in, and isExpressPickup matches
        // the true passed to invoke.
        assertEquals(listOf("token-1", "order-9", "12.5", true), listOf("pspToken", "orderId", "loyaltyAmountData", "isExpressPickup").map { bundle.get(it) })
        // The fingerprint and old-1 reach createOrder. initPayment gets 1250L, which is the
        // loyalty amount 12.5 times 100, along with an empty comment.
        assertEquals(
            listOf(
                listOf("createOrder", true, false, listOf("basket-1"), "erreurs-init-paiement", null, "fingerprint-1", "old-1", null, true),
                listOf("initPayment", "order-9", 1250L, null, null, null, null, null, "", null),
            ),
            calls,
        )
    }

    @Test
    fun nothingLeftToPayConfirmsTheOrderAFailedStartCancelsItAndNoOrderStartsWithoutAmountOrOffers() = runBlocking {
        // The createOrder answer is shared by the first two cases.
        val created = "createOrder" to Result.success<Any?>(CreateOrderResponse("order-9"))
        // A remaining amount of 0.0 and no token means nothing is left to pay, so the order is
        // confirmed by id and a FullFendaLix bundle comes back.
        val paidByLoyalty = useCase(
            mapOf(
                created,
                "initPayment" to Result.success(InitPaymentResponse("order-9", null, null, 0.0)),
                "confirmPaymentByOrderId" to Result.success(ConfirmPaymentResponse("order-9")),
            )
        ).pay().getOrThrow()
        val confirmation = (paidByLoyalty as PaymentConfirmationModel.FullFendaLix).bundle.get("orderConfirmation") as OrderConfirmationDomain
        assertEquals("order-9", confirmation.orderId)
        // The confirmation is the last call, with true as its second argument.
        assertEquals(listOf("confirmPaymentByOrderId", "order-9", true), calls.last())

        calls.clear()
        // A failed initPayment is followed by cancelPayment on the created order, and the init
        // failure itself is returned.
        val refused = IllegalStateException("payment refused")
        val failed = useCase(mapOf(created, "initPayment" to Result.failure(refused), "cancelPayment" to Result.success(Unit))).pay()
        assertEquals(refused, failed.exceptionOrNull())
        assertEquals(listOf("cancelPayment", "order-9"), calls.last())

        calls.clear()
        // A blank amount and a basket without offers each fail with their own throwable, before
        // any repository call.
        assertTrue(useCase(emptyMap()).pay(loyaltyAmount = " ").exceptionOrNull() is RequireLoyaltyAmountThrowable)
        assertTrue(useCase(emptyMap()).pay(basket = Basket(reference = BasketReference("basket-1"))).exceptionOrNull() is RequireBasketRefThrowable)
        assertTrue(calls.isEmpty())
    }
}
