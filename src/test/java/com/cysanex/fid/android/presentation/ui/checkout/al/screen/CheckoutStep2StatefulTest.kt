/*
 * Drives the step-2 Compose screen inside a Robolectric activity, using a real account repository
 * whose remote calls go to a local MockWebServer, and reads the screen back through its semantics
 * tree. Each viewModel call queues one account answer and fetches it at once, so the account is
 * already loaded before the screen is composed. Every other dependency returns a fixed empty,
 * failed or false result. The main looper only moves forward when nodes or await idle it, so every
 * UI check and every click result goes through them.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import app.network.api.AccountApi
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.R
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
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step2.CheckoutStep2ViewModel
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
import java.time.Duration
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The summary step's screen: validating goes on to step 3 with a phone the delivery can use, and
 * asks for the phone when the account has none.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutStep2StatefulTest {

    /**
     * One server per test instance; each viewModel call queues exactly one answer on it, which the
     * fetch in that call consumes.
     */
    private val server = MockWebServer()
    /**
     * setup() takes the activity through create, start and resume, so setContent can be called on
     * it straight away.
     */
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()

    @After
    fun close() {
        // Teardown runs pause, stop and destroy in lifecycle order, then idles the main looper so
        // tasks posted during teardown run before the server shuts down.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        server.shutdown()
    }

    /**
     * Builds a java.lang.reflect.Proxy for the interface T whose every call returns null, so it
     * only fits interfaces the test never relies on. A method with a primitive return type would
     * throw when the null is unboxed. reified is needed to reach T::class.java.
     */
    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /** The step on the account the server gives (its phones), for a delivery. */
    private fun viewModel(phones: String): CheckoutStep2ViewModel {
        // Both APIs point at the mock server, and ignoreUnknownKeys lets the decoder skip response
        // fields the models do not declare.
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType())).build()
        // clear() runs to completion under runBlocking before the repository is built, so it
        // finishes before any read.
        val repository = AccountRepositoryImpl(
            LocalAccountDataSource(activity).apply { runBlocking { clear() } },
            RemoteAccountDataSource(retrofit.create(AccountApi::class.java), object : HeadersProvider {
                // Requests carry no extra headers; the refresher always hands back the same fixed
                // token.
                override fun getDefaultHeaders(forceRefresh: Boolean) = hashMapOf<String, String>()
                override fun getAuthenticatedHeaders(forceRefresh: Boolean, withivetoken: Boolean) = emptyMap<String, String>()
            }, retrofit.create(BffCustomersManagementApi::class.java), object : TokenRefresher {
                override suspend fun refresh(): Token = Token(idToken = "id-token", accessToken = "access-token")
            }),
        )
        // The phones argument is pasted into the body unquoted, so it must be a JSON array
        // literal; "[]" gives an account with no phone at all.
        server.enqueue(MockResponse().setBody("""{"data":{"customer":{"email":"jane@example.com","phones":$phones},"last_modification":"1"}}"""))
        // getOrThrow makes a failed request or decode fail the test here, before any UI is shown.
        runBlocking { repository.fetchRemoteUserInfo().getOrThrow() }
        // A failed service selection, reused for the preparation-fees use case, the view model's
        // own selection and both analytics senders.
        val noService = object : GetServiceSelectionUseCase {
            override suspend fun invoke() = Result.failure<ServiceSelection>(IllegalStateException("no service chosen"))
        }
        // Every remote-config flag reads as off; the same object fills both remote-config
        // parameters of the view model.
        val remoteConfig = object : CheckRemoteConfigUseCase {
            override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(false)
        }
        return CheckoutStep2ViewModel(
            repository,
            AccountObserveAccountInfoUseCase(repository),
            object : ObserveBasketUseCase {
                // emptyFlow completes without emitting, so the screen never observes a basket; the
                // basket getters below likewise give null or a failure.
                override fun invoke() = emptyFlow<Basket>()
            },
            object : GetCurrentBasketUseCase {
                override suspend fun invoke(): Basket? = null
            },
            GetOffersInBasketUseCase(object : OfferRepository {
                override suspend fun getOfferList(offerIds: List<String>, hasLoyaltyCard: Boolean, localisationId: String?) =
                    Result.success(emptyList<OfferProductDomain>())
            }),
            object : SynchronizeCurrentBasketUseCase {
                override suspend fun invoke() = Result.failure<Basket>(IllegalStateException("no basket"))
            },
            object : UpdateYieldFeesForCurrentBasketUseCase {
                override suspend fun invoke(param: Slot) = Result.failure<Basket>(IllegalStateException("no basket"))
            },
            ShowPreparationFeesUseCase(noService),
            noService,
            object : IsSelectedServiceDeliveryUseCase {
                // The selected service reports itself as a delivery, which is the case the step's
                // phone check is exercised for.
                override suspend fun invoke() = Result.success(true)
            },
            remoteConfig,
            CheckoutStep2Analytics(
                AnalyticGlobalDispatcher(
                    FirebaseAnalyticsSender(FirebaseAnalytics.getInstance(activity), FirebasePerformance.getInstance(), proxy(), noService, proxy(), activity),
                    OneTrackAnalyticsDispatcher(proxy(), noService, proxy(), ApplicationBuildInfo(activity), activity),
                )
            ),
            remoteConfig,
            SavedStateHandle(),
        )
    }

    /**
     * Idles the main looper for 20 ms so pending composition and posted work run first. It then
     * searches the window's view tree depth-first for the first ViewRootForTest. The !! fails if
     * no Compose content has been set. Merging is on, so a clickable node carries its children's
     * text.
     */
    private fun nodes(): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        return root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    /**
     * Substring match on any Text value of any merged node, so a label holding the text anywhere
     * counts.
     */
    private fun shows(text: String) = nodes().any { node ->
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text.contains(text) } == true
    }

    /**
     * Polls for up to 10 seconds of wall time. Each pass advances the main looper by 20 ms,
     * returns the first non-null read, and otherwise sleeps 10 ms so background coroutine threads
     * can progress. It raises an error on timeout. Boolean checks are passed in as takeIf { it },
     * so false reads as "not yet".
     */
    private fun <T : Any> await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            read()?.let { return it }
            Thread.sleep(10)
        }
        error("nothing came")
    }

    /** Shows the step, waits for the account's phone to be read (or found missing), then validates. */
    private fun validate(viewModel: CheckoutStep2ViewModel, ready: () -> Boolean, onNextStep: (Boolean) -> Unit) {
        // setContent replaces whatever the activity showed before, so a second call in the same
        // test swaps in a new screen.
        activity.setContent { CheckoutStep2Stateful(viewModel = viewModel, onNextStep = onNextStep, onBack = {}) }
        // Clicking before the phone state is loaded could act on an account the screen has not
        // read yet, so the caller's readiness check gates the click.
        await { ready().takeIf { it } }
        val validate = activity.getString(R.string.general_validate)
        // The button is matched by exact label plus an OnClick action, and the click is invoked
        // directly on the semantics action rather than through touch events.
        await {
            nodes().firstOrNull { node ->
                SemanticsActions.OnClick in node.config &&
                    node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == validate } == true
            }
        }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun aFrenchPhoneGoesOnToStep3AndNoPhoneIsAskedFor() {
        // Stays null until the screen calls onNextStep, which await treats as not yet.
        var next: Boolean? = null
        // Ready means the account's phone number text is visible on the screen.
        validate(viewModel("""[{"num":"612345678","code":"33","preference":true}]"""), { shows("612345678") }) { next = it }
        // The same-day service is off: no post-order substitution
        assertEquals(false, await { next })

        // The second case reuses the same activity; its content is replaced by a view model over
        // an account with an empty phone list.
        var called = false
        val noPhone = viewModel("[]")
        // With no phone there is nothing to show, so readiness is taken from the account state
        // reaching Success instead.
        validate(noPhone, { noPhone.accountInfoStateFlow.value is resource.Resource.Success }) { called = true }
        // The missing-phone message must appear, and called is checked only after it does, so any
        // navigation happening later than this would not be seen.
        await { shows(activity.getString(R.string.checkout_phone_missing_error)).takeIf { it } }
        assertEquals(false, called)
    }
}
