/*
 * Builds a full checkout confirmation view model over real use cases, mappers and analytics
 * senders, with interface dependencies replaced by reflection proxies and inline objects, then
 * runs init through the main looper. Two lists shared by the fakes record what the view model did:
 * the basket references it asked to clear and the tracker events it sent. Every service selection
 * fails, remote configuration answers false and booking is unavailable. Each test builds its own
 * view model and reads the recorded lists after init has run.
 */
package com.cysanex.fid.android.presentation.viewmodels.confirmation

import android.os.Looper
import com.cysanex.fid.android.account.domain.repositories.AccountRepository
import app.analytics.events.EventTracker
import app.basket2.BasketReferenceUseCase
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import app.util.json.RatingManager
import critizr.NordaRio
import com.appsflyer.AppsFlyerLib
import com.cysanex.fid.android.core.type.PaymentErrorType
import com.cysanex.fid.android.data.entities.mapper.QuizRequestJsonMapper
import com.cysanex.fid.android.data.entities.mapper.QuizRequestMapper
import com.cysanex.fid.android.data.repositories.OrderFeedbackRepository
import com.cysanex.fid.android.domain.interactors.amp.ShouldShowPassCardUseCase
import com.cysanex.fid.android.domain.interactors.basket.BookingStatus
import com.cysanex.fid.android.domain.interactors.feedback.OrderFeedbackUseCase
import com.cysanex.fid.android.domain.interactors.luckycart.GetLuckyCartTicketUseCase
import com.cysanex.fid.android.domain.interactors.order.GetOrderOnlineListUseCase
import com.cysanex.fid.android.domain.interactors.order.OrderGetCustomerStatusUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.models.OrderConfirmationModel
import com.cysanex.fid.android.domain.models.OrderOfferModel
import com.cysanex.fid.android.domain.models.TrackingData
import com.cysanex.fid.android.domain.models.basket.BasketReference
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.presentation.models.CheckoutConfirmationParams
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.ConfirmSlot
import com.cysanex.fid.android.presentation.ui.orders.online.mapper.OrdersOnlineModelDataMapper
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.FirebaseAnalyticsSender
import com.cysanex.fid.android.shared.analytics.data.analytics.OneTrackAnalyticsDispatcher
import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.cysanex.fid.android.tracking.orders.online.additionalorder.BasketTypeTrackerImpl
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The order confirmation: a confirmed order's basket is cleared, its slot shown and its order sent; a payment error shows only the error. */
@RunWith(RobolectricTestRunner::class)
class CheckoutConfirmationViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Filled by the basket reference fake each time the view model asks for a basket to be
     * cleared. The tests read it to tell a cleared basket from a kept one.
     */
    private val cleared = mutableListOf<BasketReference>()
    /**
     * Holds the event name and parameter map of each sendEvent call reaching the tracker proxy.
     * This covers calls from both the view model and its analytics helper, because both are given
     * the same tracker.
     */
    private val events = mutableListOf<Pair<String, Map<*, *>>>()

    /** An interface the job calls only where [answer] says; other calls answer null. */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args ?: arrayOf()) } as T

    private fun viewModel(): CheckoutConfirmationViewModel {
        // One performance wrapper shared by the lucky cart and order list use cases.
        val performance = LogicPerformance(FirebasePerformance.getInstance())
        // Fails every service read, so any code that labels events or requests with the chosen
        // service gets a failure. The first test relies on this when it finds no service_eco key.
        val noService = object : GetServiceSelectionUseCase {
            override suspend fun invoke() = Result.failure<ServiceSelection>(IllegalStateException("no service chosen"))
        }
        val accounts = proxy<AccountRepository>()
        // Records only sendEvent calls, taking the first argument as the event name and the second
        // as its parameters; every call, recorded or not, returns null.
        val eventTracker = proxy<EventTracker> { name, args -> if (name == "sendEvent") events += args[0] as String to args[1] as Map<*, *>; null }
        // Both senders get the failing service reader and otherwise inert proxies. The same
        // dispatcher is reused by the basket type tracker below.
        val analytics = AnalyticGlobalDispatcher(
            FirebaseAnalyticsSender(FirebaseAnalytics.getInstance(context), FirebasePerformance.getInstance(), proxy(), noService, proxy(), context),
            OneTrackAnalyticsDispatcher(proxy(), noService, proxy(), ApplicationBuildInfo(context), context),
        )
        val appInformation = object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        }
        // Answers false for every remote configuration key; the pass card use case receives it.
        val remoteConfigOff = object : CheckRemoteConfigUseCase {
            override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(false)
        }
        return CheckoutConfirmationViewModel(
            GetLuckyCartTicketUseCase(proxy(), proxy(), noService, performance),
            noService,
            accounts,
            OrderFeedbackUseCase(
                OrderFeedbackRepository(
                    proxy(),
                    OrderGetCustomerStatusUseCase(GetOrderOnlineListUseCase(proxy(), proxy(), performance), OrdersOnlineModelDataMapper()),
                    QuizRequestMapper(),
                ),
                noService,
            ),
            QuizRequestJsonMapper(),
            RatingManager(NordaRio()),
            eventTracker,
            object : BasketReferenceUseCase {
                // Records the basket reference and succeeds, so clearing a basket never fails in
                // these tests.
                override suspend fun invoke(params: BasketReferenceUseCase.Param) = Result.success(Unit).also { cleared += params.basketReference }
            },
            CheckoutConfirmationAnalytics(
                context, analytics,
                AppsFlyerTrackingManager(AppsFlyerLib.getInstance(), proxy(), context, AppEnvironment(context, appInformation)),
                eventTracker, proxy(),
            ),
            object : BookingStatus { override fun isAvailable() = false },
            ShouldShowPassCardUseCase(remoteConfigOff, proxy()),
            BasketTypeTrackerImpl(analytics),
        )
    }

    /**
     * One order shared by both tests, with no delivery address or pickup point, two offer lines
     * and a slot. The first test expects the slot start in its French display form and a product
     * count of "2" sent with the order event.
     */
    private val order = OrderConfirmationModel(
        orderId = "O1", orderNumber = "123456", orderAmount = 42.5, orderDiscountAmount = null, promoCode = null,
        promoDiscountAmount = null, fendaLixAmount = null, storeId = "0261", storeFormat = null, paymentChoice = "CB",
        slotDateBegin = "2025-06-03T10:00:00", slotDateEnd = "2025-06-03T11:00:00", deliveryAddress = null, pickupPointName = null,
        offers = listOf(OrderOfferModel("3270190006787", 2, 1.5, false), OrderOfferModel("3560070048786", null, 3.0, false)),
        orderServiceAmount = 5.0, trackingData = TrackingData(null, null, null, emptyMap(), emptyList(), emptyList(), emptyList(), null),
        isNonFoodOrder = false, isDeliveryToPickupPoint = false, basketType = BasketType.BASKET_V4_DRIVE,
    )

    /**
     * init queues work on the main looper, and idling the looper runs what was queued before the
     * asserts read the state and the recorded lists.
     */
    private fun CheckoutConfirmationViewModel.initAndWait(params: CheckoutConfirmationParams) {
        init(params)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aConfirmedOrderClearsItsBasketShowsItsSlotAndSendsTheOrder() {
        val viewModel = viewModel()

        // A basket type and sub-basket id with no payment error take the confirmation path.
        viewModel.initAndWait(CheckoutConfirmationParams(orderConfirmation = order, basketType = BasketType.BASKET_V4_DRIVE, subBasketId = "SB1"))

        assertEquals(listOf(BasketReference("SB1")), cleared)
        val state = viewModel.uiState.value as CheckoutConfirmationViewModel.UiState.ConfirmationState
        // The expected slot is the Delivery value, with its date in French display form.
        assertEquals(ConfirmSlot.Delivery.copy(slotDate = "Mardi 3 juin à 10h00"), state.confirmSlot)
        assertEquals(order, state.orderConfirmationModel)
        // Exactly one event is sent, and because the service read fails, the service label is left
        // out.
        assertEquals(listOf("passage_commande"), events.map { it.first })
        assertEquals("2", events.single().second["number_products"])
        assertTrue("no service chosen: no service label", "service_eco" !in events.single().second)
    }

    @Test
    fun aPaymentErrorShowsTheErrorAndLeavesTheBasket() {
        val viewModel = viewModel()

        viewModel.initAndWait(
            CheckoutConfirmationParams(orderConfirmation = order, paymentErrorType = PaymentErrorType.values().first(), paymentMethod = "CB", subBasketId = "SB1")
        )

        val state = viewModel.uiState.value as CheckoutConfirmationViewModel.UiState.ErrorState
        // The error state carries the payment method passed in the params.
        assertEquals("CB", state.paymentMethod)
        assertTrue(cleared.isEmpty())
        assertTrue(events.isEmpty())
    }
}
