/*
 * Tests PaymentMethodsUseCase.loadFilteredPaymentMethods with a payment repository that returns a
 * canned answer and a remote config that reads flags from a map. Both stubs delegate to proxies
 * that return null, so only the two overridden members do anything. A flag missing from the map
 * makes getValue throw, which is how the last case proves that no flag was read.
 */
package com.cysanex.fid.android.domain.interactors.checkout

import com.cysanex.fid.android.data.entities.LoyaltyAmount
import com.cysanex.fid.android.data.entities.PaymentGroup
import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.data.entities.RemainingAmountToPay
import com.cysanex.fid.android.domain.models.EpayBurn
import com.cysanex.fid.android.domain.models.PaymentMethod
import com.cysanex.fid.android.domain.models.PaymentMethodsData
import com.cysanex.fid.android.domain.models.TicketRestaurantBurn
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.domain.repositories.PaymentRepository
import com.cysanex.fid.android.various.domain.repository.RemoteConfigRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * The payment step's methods: the gift card (ePay) and meal voucher (TRD) methods are offered only while their
 * remote flags are on (a flag that can't be read keeps them), and a failed lookup of the methods is the answer.
 */
class PaymentMethodsUseCaseTest {

    /**
     * A proxy for interface T whose every method returns null, used as the delegate for both
     * stubs.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Payment data listing the given types in order, all in the CASH group, with fixed amounts.
     */
    private fun methods(vararg types: PaymentMethodType) = PaymentMethodsData(
        RemainingAmountToPay(4250, 2, "EUR"), LoyaltyAmount(0, 2, "EUR"), 0, 0, 0,
        types.map { PaymentMethod(it, PaymentGroup.CASH) },
    )

    /**
     * answer is what paymentMethods returns; flags gives each remote flag's read result.
     */
    private fun useCase(answer: Result<PaymentMethodsData?>, flags: Map<RemoteConfigTag, Result<Boolean>>): PaymentMethodsUseCase {
        val payments = object : PaymentRepository by unused() {
            override suspend fun paymentMethods(
                amount: Long, products: List<String>, isPickup: Boolean, storeService: StoreService?, email: String?,
                epayBurn: EpayBurn?, ticketRestaurantBurn: TicketRestaurantBurn?, isCallerPreOrder: Boolean?,
            ) = answer
        }
        val remoteConfig = object : RemoteConfigRepository by unused() {
            override suspend fun checkRemoteConfig(tag: RemoteConfigTag) = flags.getValue(tag)
        }
        return PaymentMethodsUseCase(payments, remoteConfig)
    }

    /**
     * Loads with fixed arguments and keeps only the method types, in order.
     */
    private suspend fun PaymentMethodsUseCase.types() =
        loadFilteredPaymentMethods(4250, "sub-basket-1", false, null, null, null, null).getOrThrow().paymentMethods.map { it.type }

    @Test
    fun giftCardAndMealVoucherMethodsFollowTheirFlags() = runBlocking {
        val all = Result.success<PaymentMethodsData?>(methods(PaymentMethodType.CB, PaymentMethodType.CARREFOUR_EPAY, PaymentMethodType.TRD_CONECS))
        val on = Result.success(true)
        val off = Result.success(false)
        val unreadable = Result.failure<Boolean>(IllegalStateException("no config"))

        assertEquals(listOf(PaymentMethodType.CB, PaymentMethodType.CARREFOUR_EPAY, PaymentMethodType.TRD_CONECS),
            useCase(all, mapOf(RemoteConfigTag.Epay to on, RemoteConfigTag.Trd to on)).types())
        // With Epay off, CARREFOUR_EPAY is dropped; an unreadable Trd flag keeps TRD_CONECS.
        assertEquals(listOf(PaymentMethodType.CB, PaymentMethodType.TRD_CONECS),
            useCase(all, mapOf(RemoteConfigTag.Epay to off, RemoteConfigTag.Trd to unreadable)).types())
        assertEquals(listOf(PaymentMethodType.CB),
            useCase(all, mapOf(RemoteConfigTag.Epay to off, RemoteConfigTag.Trd to off)).types())
        // No flag is read for methods the answer doesn't hold.
        assertEquals(listOf(PaymentMethodType.CB),
            useCase(Result.success(methods(PaymentMethodType.CB)), emptyMap()).types())
    }

    @Test
    fun aFailedOrEmptyLookupIsAFailure() = runBlocking {
        val refused = IllegalStateException("payment service down")
        // The repository's own exception is passed through as is, not wrapped.
        assertSame(refused, useCase(Result.failure(refused), emptyMap())
            .loadFilteredPaymentMethods(4250, "sub-basket-1", false, null, null, null, null).exceptionOrNull())
        // A successful answer with no data becomes a failure with this message.
        assertEquals("no payment methods", useCase(Result.success(null), emptyMap())
            .loadFilteredPaymentMethods(4250, "sub-basket-1", false, null, null, null, null).exceptionOrNull()?.message)
    }
}
