/*
 * Checks the card-created screen's view model against a MockWebServer. Club subscriptions go
 * through the real loyalty repository over HTTP, while user info, consents, the active card and
 * the analytics collaborators are in-test objects or null-returning proxies. Each test enqueues
 * the club-update reply, builds the view model and calls validateLoyaltyBonusList. It then polls
 * the view state with awaitDone until it leaves Loading. The consents list records each consent
 * update, so the tests can see whether the opt-ins were sent and in which order.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.success

import android.os.Looper
import com.appsflyer.AppsFlyerLib
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffMidFidApiService
import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus
import com.cysanex.fid.android.domain.interactors.account.GetAccountPresenceUseCase
import com.cysanex.fid.android.domain.interactors.consent.UpdateConsentsUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardNumberUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.consent.ChoiceOptIn
import com.cysanex.fid.android.domain.models.consent.ConsentName
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyCardNumber
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.loyalty.data.headers.LoyaltyHeaders
import com.cysanex.fid.android.loyalty.data.repositories.LoyaltyRepositoryImpl
import com.cysanex.fid.android.loyalty.data.services.MidFidApiService
import com.cysanex.fid.android.loyalty.domain.interactors.UpdateMidFidClubUseCase
import com.cysanex.fid.android.loyalty.presentation.analytics.SuccessCreateCardAnalyticsDelegate
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.FirebaseAnalyticsSender
import com.cysanex.fid.android.shared.analytics.data.analytics.OneTrackAnalyticsDispatcher
import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import java.lang.reflect.Proxy
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The card-created screen: the bonuses chosen at creation are sent to the new card's clubs, the loyalty opt-ins accepted, the user welcomed. */
@RunWith(RobolectricTestRunner::class)
class SuccessCreateCardViewModelTest {

    /**
     * Both Retrofit services point at this server. The club update is the request the success test
     * reads back.
     */
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Each Params passed to the consent fake, in call order. The success test expects exactly one,
     * and the error test none.
     */
    private val consents = mutableListOf<UpdateConsentsUseCase.Params>()

    @After
    fun stopServer() = server.shutdown()

    /**
     * Creates an interface implementation through a JDK dynamic proxy whose answer defaults to
     * null. It only suits methods whose results may be null or are Unit.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args ?: arrayOf()) } as T

    private fun viewModel(): SuccessCreateCardViewModel {
        val environment = AppEnvironment(context, object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        })
        // One fixed card number, given to both the repository and the view model so both see the
        // same active card.
        val activeCard = object : GetActiveLoyaltyCardNumberUseCase {
            override suspend fun invoke() = Result.success(LoyaltyCardNumber("9130000001"))
        }
        // A real repository, so the club update is serialized and sent over HTTP and the test can
        // compare the exact request body.
        val repository = LoyaltyRepositoryImpl(
            Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
                .create(MidFidApiService::class.java),
            Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
                .build().create(BffMidFidApiService::class.java),
            object : TokenProvider {
                override suspend fun getToken(): Token? = Token(idToken = "id-1", accessToken = "access-1")
            },
            LoyaltyHeaders(
                AuthHeadersBuilder(BaseAppPreferencesStorage(context), environment, ApplicationBuildInfo(context), object : AuthHeadersRepository {
                    override fun getAccessToken() = "access-1"
                    override fun getIdToken() = "id-1"
                    override fun getUidIam() = "uid-1"
                }),
            ),
            activeCard,
            LoyaltyPreferencesStorage(context),
        )
        // Any analytics sender that asks for the chosen service gets a failure.
        val noService = object : GetServiceSelectionUseCase {
            override suspend fun invoke() = Result.failure<ServiceSelection>(IllegalStateException("no service chosen"))
        }
        // Real analytics senders whose other collaborators are null-returning proxies. The
        // Firebase instances come from the Robolectric application context.
        val analytics = AnalyticGlobalDispatcher(
            FirebaseAnalyticsSender(FirebaseAnalytics.getInstance(context), FirebasePerformance.getInstance(), proxy(), noService, proxy(), context),
            OneTrackAnalyticsDispatcher(proxy(), noService, proxy(), ApplicationBuildInfo(context), context),
        )
        return SuccessCreateCardViewModel(
            object : GetUserInfoUseCase {
                // Every request gets the same user, and its first name is the one the Success
                // state must carry.
                override suspend fun invoke(params: GetAccountInfoUseCase.Request) = Result.success(AccountInfo(firstName = "Alice"))
            },
            object : GetAccountPresenceUseCase { override fun isConnected() = true },
            UpdateMidFidClubUseCase(repository, proxy()),
            object : UpdateConsentsUseCase {
                // Succeeds and records its argument, so the tests can tell whether a consent
                // update happened and what it held.
                override suspend fun invoke(param: UpdateConsentsUseCase.Params) = Result.success(Unit).also { consents += param }
            },
            activeCard,
            SuccessCreateCardAnalyticsDelegate(
                analytics, AppsFlyerTrackingManager(AppsFlyerLib.getInstance(), proxy(), context, environment), proxy(), context,
            ),
        )
    }

    /**
     * Polls for up to five seconds, running the main looper between 10 ms sleeps. It then runs the
     * looper once more, so work posted as the state changed also runs before the state is read.
     */
    private fun SuccessCreateCardViewModel.awaitDone(): SuccessCreateCardViewState {
        val end = System.currentTimeMillis() + 5_000
        while (successCreateCardViewState.value is SuccessCreateCardViewState.Loading && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return successCreateCardViewState.value
    }

    /**
     * Only CLUB_BIO is built with isSelected true, and it is the only club the success test
     * expects in the request body.
     */
    private val bonuses = listOf(LoyaltyBonus(id = "CLUB_BIO", isSelected = true), LoyaltyBonus(id = "CLUB_MARCHE"))

    @Test
    fun theChosenBonusesAreSubscribedAndTheOptInsAcceptedBeforeTheWelcome() {
        // A 200 with a plain text body answers the club update.
        server.enqueue(MockResponse().setBody("ok"))
        val viewModel = viewModel()

        viewModel.validateLoyaltyBonusList(bonuses)

        assertEquals(SuccessCreateCardViewState.Success("Alice"), viewModel.awaitDone())
        // The body holds one card entry: the selected club with subscription Y. The unselected
        // club is left out.
        assertEquals("""{"cards":[{"club_name":"CLUB_BIO","subscription":"Y"}]}""", server.takeRequest().body.readUtf8())
        // One consent update accepts both loyalty opt-ins, email first and SMS second.
        assertEquals(
            listOf(ConsentName.OPTIN_FID_EMAIL to ChoiceOptIn.ACCEPTED, ConsentName.OPTIN_FID_SMS to ChoiceOptIn.ACCEPTED),
            consents.single().consentOptIns.map { it.name to it.choice },
        )
    }

    @Test
    fun aRefusedClubUpdateShowsTheErrorAndLeavesTheOptIns() {
        // A 500 on the club update must give the Error state, and no consent update may follow.
        server.enqueue(MockResponse().setResponseCode(500))
        val viewModel = viewModel()

        viewModel.validateLoyaltyBonusList(bonuses)

        assertEquals(SuccessCreateCardViewState.Error, viewModel.awaitDone())
        assertTrue(consents.isEmpty())
    }
}
