/*
 * Checks R2hCreateOrderUseCaseImpl against a proxied PaymentRepository that accepts only
 * createOrder, returns a given Result and logs each call's arguments in calls. Tests assert both
 * the R2hCreateOrderResult and the exact arguments, so each recorded list follows createOrder's
 * parameter order.
 */
package com.cysanex.fid.android.domain.interactors.checkout

import com.cysanex.fid.android.bff_data_shared.data.api.entities.CreateOrderResponse
import com.cysanex.fid.android.core.type.ValidatePaymentType
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketReference
import com.cysanex.fid.android.domain.models.offer.emptyOffer
import com.cysanex.fid.android.domain.repositories.PaymentRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The order that a payment starts from: created only for a basket with offers and a loyalty amount, or on site. */
class R2hCreateOrderUseCaseImplTest {

    private val calls = mutableListOf<List<Any?>>()

    // createOrder answers with the given Result; its Continuation is left out of the recorded arguments.
    private fun repository(answer: Result<CreateOrderResponse?>) =
        Proxy.newProxyInstance(PaymentRepository::class.java.classLoader, arrayOf(PaymentRepository::class.java)) { _, method, args ->
            check(method.name.substringBefore("-") == "createOrder") { "${method.name} not expected" }
            calls += args.dropLast(1)
            // A suspend call returning a Result hands back the Result's inner value.
            Result::class.java.getDeclaredField("value").apply { isAccessible = true }.get(answer)
        } as PaymentRepository

    /**
     * A single offer makes this basket non-empty.
     */
    private val basket = Basket(reference = BasketReference("basket-1"), bffOffers = listOf(emptyOffer("3560070000001")))

    @Test
    fun aBasketWithOffersAndALoyaltyAmountCreatesTheOrder() = runBlocking {
        val useCase = R2hCreateOrderUseCaseImpl(repository(Result.success(CreateOrderResponse("order-9"))))

        // The third argument, false, arrives as createOrder's second; withoutReturnableBags,
        // outdatedOrderId and slotDuration arrive last.
        val result = useCase(ValidatePaymentType.InitPayment("12", null), basket, false, withoutReturnableBags = true, outdatedOrderId = "old-1", slotDuration = 60)

        assertEquals(R2hCreateOrderResult.OrderCreated(CreateOrderResponse("order-9")), result)
        // The products list holds the basket reference rather than the offers' GTINs, and both
        // recorded calls in this file carry the comment erreurs-init-paiement.
        assertEquals(listOf(listOf(true, false, listOf("basket-1"), "erreurs-init-paiement", null, null, "old-1", 60, true)), calls)
    }

    @Test
    fun noLoyaltyAmountOrAnEmptyBasketCreateNothingAndAFailureOrNoOrderIsAnError() = runBlocking {
        val ok = repository(Result.success(CreateOrderResponse("order-9")))

        // A blank loyalty amount stops before createOrder.
        val noAmount = R2hCreateOrderUseCaseImpl(ok)(ValidatePaymentType.InitPayment(" ", null), basket, false)
        // A basket without offers stops the same way.
        val emptyBasket = R2hCreateOrderUseCaseImpl(ok)(ValidatePaymentType.InitPayment("12", null), Basket(reference = BasketReference("basket-1")), false)
        assertTrue(calls.isEmpty())

        val failed = R2hCreateOrderUseCaseImpl(repository(Result.failure(IllegalStateException())))(ValidatePaymentType.InitPayment("12", null), basket, false)
        val noOrder = R2hCreateOrderUseCaseImpl(repository(Result.success(null)))(ValidatePaymentType.InitPayment("12", null), basket, false)

        // All four cases give the same Error, with no detail of which check failed.
        assertEquals(listOf(R2hCreateOrderResult.Error, R2hCreateOrderResult.Error, R2hCreateOrderResult.Error, R2hCreateOrderResult.Error), listOf(noAmount, emptyBasket, failed, noOrder))
    }

    @Test
    fun onSiteTheWholeBasketIsOrderedWithoutLoyaltyCheck() = runBlocking {
        // On site, a basket with no offers still creates the order. The true passed in arrives as
        // the second argument, and withoutReturnableBags false arrives as the last.
        val result = R2hCreateOrderUseCaseImpl(repository(Result.success(CreateOrderResponse("order-7"))))(
            ValidatePaymentType.IsOnSite(), Basket(reference = BasketReference("basket-2")), true, withoutReturnableBags = false,
        )

        assertEquals(R2hCreateOrderResult.OrderCreated(CreateOrderResponse("order-7")), result)
        assertEquals(listOf(listOf(true, true, listOf("basket-2"), "erreurs-init-paiement", null, null, null, null, false)), calls)
    }
}
