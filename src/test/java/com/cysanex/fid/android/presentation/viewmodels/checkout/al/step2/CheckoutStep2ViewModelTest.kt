/*
 * Tests the checkout summary step's validate(). It checks whether the step emits
 * NavigateToNextStep or DeliveryServiceNeedFrenchPhoneNumber, depending on the account's phone and
 * on whether the selected service is a delivery. The account is loaded through a real
 * AccountRepositoryImpl from a MockWebServer response, after the local data source has been
 * cleared. That way the phone reaches the step by the same parsing and storage path the app uses.
 * The other collaborators are anonymous fakes that return failures, empty flows or null.
 * validated() waits for the step to publish the phone, starts collecting events, validates, and
 * returns the one event that came.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.step2

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.api.AccountApi
import app.remoteconfig.RemoteConfigEnabledUseCase
import app.ui.checkout.CheckoutEvent2
import com.cysanex.fid.android.account.data.datasource.LocalAccountDataSource
import com.cysanex.fid.android.account.data.datasource.RemoteAccountDataSource
import com.cysanex.fid.android.account.data.repositories.implementation.AccountRepositoryImpl
import com.cysanex.fid.android.account.domain.interactors.user.AccountObserveAccountInfoUseCase
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffCustomersManagementApi
import com.cysanex.fid.android.domain.interactors.basket.GetCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.ShowPreparationFeesUseCase
import com.cysanex.fid.android.domain.interactors.basket.SynchronizeCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.UpdateYieldFeesForCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.offer.GetOffersInBasketUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.service.IsSelectedServiceDeliveryUseCase
import com.cysanex.fid.android.domain.models.OfferProductDomain
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.slot.Slot
import com.cysanex.fid.android.domain.repositories.OfferRepository
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step2.analytics.CheckoutStep2Analytics
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.FirebaseAnalyticsSender
import com.cysanex.fid.android.shared.analytics.data.analytics.OneTrackAnalyticsDispatcher
import com.cysanex.fid.android.shared.network.HeadersProvider
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenRefresher
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The summary step: the order goes on to payment only with a phone its service can use. */
@RunWith(RobolectricTestRunner::class)
class CheckoutStep2ViewModelTest {

    /**
     * One server per test instance, shut down after each test. Responses are served in the order
     * they were enqueued.
     */
    private val server = MockWebServer()
    /**
     * Robolectric application context, used by the local account store and the analytics senders.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Shuts the server down after every test so no port or queued response carries over.
     */
    @After
    fun stopServer() = server.shutdown()

    /**
     * Implements T with a dynamic proxy whose every method returns null. It stands in only where
     * the step never needs a real answer from T.
     */
    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /** The account as the server gives it, kept by the account repository the step reads. */
    private fun accountWithPhones(phones: String): AccountRepositoryImpl {
        // Both APIs talk to the mock server's root and parse kotlinx JSON with ignoreUnknownKeys.
        // Response fields that the models do not declare are therefore skipped rather than failing
        // the parse.
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType())).build()
        // The local data source is cleared first, so the repository starts with no kept account
        // before the fetch below fills it.
        val repository = AccountRepositoryImpl(
            LocalAccountDataSource(context).apply { runBlocking { clear() } },
            RemoteAccountDataSource(retrofit.create(AccountApi::class.java), object : HeadersProvider {
                // Plain headers are left empty because the mock server checks none.
                override fun getDefaultHeaders(forceRefresh: Boolean) = hashMapOf<String, String>()
                // Authenticated headers are also empty, for the same reason.
                override fun getAuthenticatedHeaders(forceRefresh: Boolean, withivetoken: Boolean) = emptyMap<String, String>()
            }, retrofit.create(BffCustomersManagementApi::class.java), object : TokenRefresher {
                // The refresher always yields the same fixed token pair.
                override suspend fun refresh(): Token = Token(idToken = "id-token", accessToken = "access-token")
            }),
        )
        // Enqueued before the fetch so the fetch receives it. phones is raw JSON spliced into the
        // customer object, which lets each test choose the number and its country code.
        server.enqueue(MockResponse().setBody("""{"data":{"customer":{"email":"jane@example.com","phones":$phones},"last_modification":"1"}}"""))
        // getOrThrow turns a failed fetch or parse into a setup failure, instead of letting it
        // show up later as a wrong event.
        runBlocking { repository.fetchRemoteUserInfo().getOrThrow() }
        return repository
    }

    /**
     * Apart from the account, isDelivery is the only input the tests vary.
     */
    private fun viewModel(repository: AccountRepositoryImpl, isDelivery: Boolean): CheckoutStep2ViewModel {
        // Service selection always fails. The same object feeds ShowPreparationFeesUseCase, the
        // step itself and both analytics senders.
        val noService = object : GetServiceSelectionUseCase {
            override suspend fun invoke() = Result.failure<ServiceSelection>(IllegalStateException("no service chosen"))
        }
        // Every remote-config check answers false. The same object is passed to the two
        // constructor slots that take it.
        val remoteConfig = object : CheckRemoteConfigUseCase {
            override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(false)
        }
        return CheckoutStep2ViewModel(
            repository,
            AccountObserveAccountInfoUseCase(repository),
            object : ObserveBasketUseCase {
                // The basket flow emits nothing.
                override fun invoke() = emptyFlow<Basket>()
            },
            object : GetCurrentBasketUseCase {
                // There is no current basket.
                override suspend fun invoke(): Basket? = null
            },
            GetOffersInBasketUseCase(object : OfferRepository {
                // The offer lookup succeeds with no offers.
                override suspend fun getOfferList(offerIds: List<String>, hasLoyaltyCard: Boolean, localisationId: String?) =
                    Result.success(emptyList<OfferProductDomain>())
            }),
            object : SynchronizeCurrentBasketUseCase {
                // Basket synchronisation always fails.
                override suspend fun invoke() = Result.failure<Basket>(IllegalStateException("no basket"))
            },
            object : UpdateYieldFeesForCurrentBasketUseCase {
                // Updating yield fees always fails, whatever slot is given.
                override suspend fun invoke(param: Slot) = Result.failure<Basket>(IllegalStateException("no basket"))
            },
            ShowPreparationFeesUseCase(noService),
            noService,
            object : IsSelectedServiceDeliveryUseCase {
                // The answer that decides whether the step demands a French phone.
                override suspend fun invoke() = Result.success(isDelivery)
            },
            remoteConfig,
            CheckoutStep2Analytics(
                AnalyticGlobalDispatcher(
                    FirebaseAnalyticsSender(FirebaseAnalytics.getInstance(context), FirebasePerformance.getInstance(), proxy(), noService, proxy(), context),
                    OneTrackAnalyticsDispatcher(proxy(), noService, proxy(), ApplicationBuildInfo(context), context),
                )
            ),
            remoteConfig,
            SavedStateHandle(),
        )
    }

    /**
     * Polls for up to 5 s. Each pass idles the main looper and then sleeps 10 ms, giving work on
     * other threads time to post back. On timeout it returns without failing, so a timeout
     * surfaces in the caller, for example as single() throwing on an empty list.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** What the step sends once the kept phone is read and the order validated. */
    private fun CheckoutStep2ViewModel.validated(): Any {
        // Waits until the kept phone has reached phoneStateFlow. Otherwise validate() could run
        // before the step knows the phone.
        idleUntil { phoneStateFlow.value != null }
        // Every event received after collection starts lands in this list.
        val events = mutableListOf<CheckoutEvent2>()
        // Collection starts in viewModelScope before validate() is called, so the event that
        // validate() sends has a collector when it is emitted.
        viewModelScope.launch { eventFlow.collect { events += it } }
        // Triggers the check whose outcome the tests assert.
        validate()
        // Waits for the first event or for the 5 s poll to run out.
        idleUntil { events.isNotEmpty() }
        // single() throws if no event came or if more than one did, so exactly one outcome is
        // accepted.
        return events.single()
    }

    @Test
    fun aDeliveryWithAFrenchPhoneGoesOnToPayment() {
        // A preferred phone with code 33. For a delivery, the step lets this phone through to
        // payment.
        val repository = accountWithPhones("""[{"num":"612345678","code":"33","preference":true}]""")

        assertEquals(CheckoutEvent2.NavigateToNextStep.INSTANCE, viewModel(repository, isDelivery = true).validated())
    }

    @Test
    fun aForeignPhoneIsRefusedForADeliveryOnly() {
        // A preferred phone with code 0044. The same fetched repository backs both models, so only
        // isDelivery differs between the two assertions.
        val repository = accountWithPhones("""[{"num":"7700900123","code":"0044","preference":true}]""")

        assertEquals(CheckoutEvent2.DeliveryServiceNeedFrenchPhoneNumber.INSTANCE, viewModel(repository, isDelivery = true).validated())
        assertEquals(CheckoutEvent2.NavigateToNextStep.INSTANCE, viewModel(repository, isDelivery = false).validated())
    }
}
