/*
 * Builds a CheckoutPaymentErrorViewModel for a given service-selection result, sends RetryClicked,
 * and returns the single event that comes out. The same GetServiceSelectionUseCase answer is given
 * to the view model and to both analytics senders, and every other collaborator is a proxy that
 * returns null from each call. The test checks that store id 151 opens the delivery customer
 * service, while 150 and a failed selection open the other one. Event collectors run in a
 * MainScope that is cancelled after each test.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout

import android.os.Looper
import com.cysanex.fid.android.account.domain.repositories.AccountRepository
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.FirebaseAnalyticsSender
import com.cysanex.fid.android.shared.analytics.data.analytics.OneTrackAnalyticsDispatcher
import com.cysanex.fid.android.shared.base.MviContract
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.tracking.orders.online.additionalorder.CheckoutErrorTrackingImpl
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import java.lang.reflect.Proxy
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The additional order's payment error page: retrying opens the customer service of the chosen service. */
@RunWith(RobolectricTestRunner::class)
class CheckoutPaymentErrorViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Main-thread scope for the uiEvent collectors. retryWith launches one collector per call, and
     * stop() cancels them all.
     */
    private val scope = MainScope()

    @After
    fun stop() = scope.cancel()

    /**
     * Every method returns null, which a proxy can only do for methods with a reference return
     * type. A method returning a primitive would throw when called.
     */
    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private fun retryWith(selection: Result<ServiceSelection>): MviContract.MviEvent {
        val services = object : GetServiceSelectionUseCase {
            override suspend fun invoke() = selection
        }
        val analytics = AnalyticGlobalDispatcher(
            FirebaseAnalyticsSender(FirebaseAnalytics.getInstance(context), FirebasePerformance.getInstance(), proxy(), services, proxy(), context),
            OneTrackAnalyticsDispatcher(proxy(), services, proxy(), ApplicationBuildInfo(context), context),
        )
        // The view model and its tracking both get the same services object, so they see the same
        // selection result.
        val viewModel = CheckoutPaymentErrorViewModel(proxy<AccountRepository>(), services, CheckoutErrorTrackingImpl(analytics))
        val events = mutableListOf<MviContract.MviEvent>()
        // The collector runs in MainScope and appends every event it receives to events.
        scope.launch { viewModel.uiEvent.collect { events += it } }

        viewModel.sendIntent(CheckoutPaymentErrorViewModel.UiIntent.RetryClicked)
        // Runs the collector and any work the intent posted to the main thread before the events
        // are read.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one event was collected.
        return events.single()
    }

    @Test
    fun retryingOpensTheDeliveryCustomerServiceForADeliveryServiceAndTheDriveOneOtherwise() {
        // Store service id "151" is expected to open the delivery customer service.
        val delivery = retryWith(Result.success(ServiceSelection(storeService = StoreService(id = "151"))))
        assertEquals(CheckoutPaymentErrorViewModel.UiEvent.OpenCustomerService(isDeliveryStore = true), delivery)

        // Store service id "150" is expected to give isDeliveryStore = false.
        val drive = retryWith(Result.success(ServiceSelection(storeService = StoreService(id = "150"))))
        assertEquals(CheckoutPaymentErrorViewModel.UiEvent.OpenCustomerService(isDeliveryStore = false), drive)

        // When the service selection fails, the event is the same as for a store that is not a
        // delivery store.
        val none = retryWith(Result.failure(IllegalStateException("no service chosen")))
        assertEquals(CheckoutPaymentErrorViewModel.UiEvent.OpenCustomerService(isDeliveryStore = false), none)
    }
}
