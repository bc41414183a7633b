/*
 * Runs the bonus selection view model against a MockWebServer, using the real loyalty repository,
 * use cases and preferences storage, with reflection proxies for collaborators these tests do not
 * exercise. The screen starts from a saved bonus entity in the SavedStateHandle; the tests toggle
 * one bonus, submit the list and read the single PUT it produces, where each club is sent with a Y
 * or N subscription. They also assert the emitted screen event, the audience tags recorded by the
 * tracking proxy, and the list captured by the analytics fake. Each test enqueues its one response
 * before the view model is built.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.bonus

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffMidFidApiService
import com.cysanex.fid.android.cms.domain.interactors.GetLoyaltyBonusListUseCase
import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus
import com.cysanex.fid.android.cms.domain.models.LoyaltyBonusEntity
import com.cysanex.fid.android.domain.interactors.amp.GetPassCardCreationUrl
import com.cysanex.fid.android.domain.interactors.amp.ShouldShowPassCardUseCase
import com.cysanex.fid.android.domain.interactors.cms.GetLoyaltyBonusListWithSelectionUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardNumberUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyCardNumber
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.loyalty.data.headers.LoyaltyHeaders
import com.cysanex.fid.android.loyalty.data.repositories.LoyaltyRepositoryImpl
import com.cysanex.fid.android.loyalty.data.services.MidFidApiService
import com.cysanex.fid.android.loyalty.domain.interactors.FidelityHasCardFidUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.GetLoyaltyClubsUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.SaveHasPrimeFidUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.UpdateMidFidClubUseCase
import com.cysanex.fid.android.loyalty.presentation.analytics.BonusFidAnalytics
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.cysanex.fid.android.tracking.AirshipAudienceTracking
import com.cysanex.fid.android.tracking.UserPrimeTag
import java.lang.reflect.Proxy
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The loyalty bonuses ("primes") screen: the chosen bonuses are sent to the card's clubs, then their audience tags follow. */
@RunWith(RobolectricTestRunner::class)
class BonusFidViewModelTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own server, which is shut
     * down after the test.
     */
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Calls to addTag and removeTag, recorded as "method:TagName" in call order.
     */
    private val tags = mutableListOf<String>()
    /**
     * Every list passed to sendEventValidateBonus, one entry per validation.
     */
    private val validated = mutableListOf<List<LoyaltyBonus>>()

    @After
    fun stopServer() = server.shutdown()

    /**
     * Builds a dynamic implementation of interface T that routes every call to answer, passing the
     * method name and its arguments. Proxy passes null for calls without arguments, so an empty
     * array is substituted. The default answers null to everything, which only suits methods whose
     * callers accept an object or Unit result.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args ?: arrayOf()) } as T

    /**
     * The same card number is handed to the repository, the bonus list use case and the view
     * model.
     */
    private val activeCard = object : GetActiveLoyaltyCardNumberUseCase {
        override suspend fun invoke() = Result.success(LoyaltyCardNumber("9130000001"))
    }

    /**
     * Initial screen state: Bio is unselected and Marche is already selected.
     */
    private val saved = LoyaltyBonusEntity(
        title = "Clubs",
        loyaltyBonusList = listOf(LoyaltyBonus(id = "CLUB_BIO", name = "Bio"), LoyaltyBonus(id = "CLUB_MARCHE", name = "Marche", isSelected = true)),
    )

    /**
     * Both Retrofit instances point at the same mock server. Gson backs the MidFid service and
     * kotlinx serialization, ignoring unknown keys, backs the BFF service.
     */
    private fun viewModel(): BonusFidViewModel {
        val environment = AppEnvironment(context, object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        })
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
        val storage = LoyaltyPreferencesStorage(context)
        // Records only add and remove calls, with the tag's name. Every other tracking call
        // returns null.
        val audience = proxy<AirshipAudienceTracking> { name, args ->
            if (name == "addTag" || name == "removeTag") tags += "$name:${(args[0] as UserPrimeTag).name}"
            null
        }
        // The pass card, bonus catalogue and clubs collaborators are empty proxies. Only the
        // update path and the local storage do real work in these tests.
        return BonusFidViewModel(
            UpdateMidFidClubUseCase(repository, audience),
            GetLoyaltyBonusListWithSelectionUseCase(proxy(), FidelityHasCardFidUseCase(storage), GetLoyaltyBonusListUseCase(proxy()), activeCard, GetLoyaltyClubsUseCase(proxy())),
            SaveHasPrimeFidUseCase(storage),
            activeCard,
            ShouldShowPassCardUseCase(object : CheckRemoteConfigUseCase {
                // The remote config check answers false for any parameters.
                override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(false)
            }, proxy()),
            GetPassCardCreationUrl(proxy()),
            SavedStateHandle(mapOf("bonusEntity" to saved)),
            object : BonusFidAnalytics {
                override fun sendEventAddBonus(loyaltyBonus: LoyaltyBonus) = Unit
                override fun sendEventRemoveBonus(loyaltyBonus: LoyaltyBonus) = Unit
                override fun sendEventLoyaltyBonusUpdated(loyaltyBonusList: List<LoyaltyBonus>) = Unit
                // Only the validation event is recorded. The other analytics calls are ignored.
                override fun sendEventValidateBonus(loyaltyBonusList: List<LoyaltyBonus>) { validated += loyaltyBonusList }
                override fun sendScreenView() = Unit
            },
        )
    }

    /** The screen's next event: collected off the main thread while the main looper runs the view model. */
    private fun BonusFidViewModel.nextEvent(): BonusFidEvents? {
        val event = AtomicReference<BonusFidEvents>()
        val job = CoroutineScope(Dispatchers.IO).launch { event.set(events.first()) }
        val end = System.currentTimeMillis() + 5_000
        while (event.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        job.cancel()
        return event.get()
    }

    @Test
    fun theChosenBonusesAreSentToTheCardsClubsAndTagged() {
        // A 200 response with a plain body is enough for the update to count as accepted in this
        // test.
        server.enqueue(MockResponse().setBody("ok"))
        val viewModel = viewModel()
        // Checking Bio while Marche is already selected leaves both selected, which enables
        // submit.
        viewModel.onLoyaltyBonusChecked(saved.loyaltyBonusList[0], isSelected = true)
        assertTrue(viewModel.viewState.value.submitEnabled)

        // Submits the list from the current view state, not the saved entity, so the toggle above
        // is included.
        viewModel.submitLoyaltyBonusList(viewModel.viewState.value.loyaltyBonusEntity.loyaltyBonusList)

        assertEquals(BonusFidEvents.BonusSubmittedEvent, viewModel.nextEvent())
        val request = server.takeRequest()
        assertEquals("PUT", request.method)
        assertEquals(
            """{"cards":[{"club_name":"CLUB_BIO","subscription":"Y"},{"club_name":"CLUB_MARCHE","subscription":"Y"}]}""",
            request.body.readUtf8(),
        )
        // One add per subscribed club, in the same order as the request.
        assertEquals(listOf("addTag:PrimeBio", "addTag:PrimeMarche"), tags)
        // Validation is reported exactly once, with both clubs.
        assertEquals(listOf("CLUB_BIO", "CLUB_MARCHE"), validated.single().map { it.id })
    }

    @Test
    fun aRefusedUpdateTagsNothingAndLetsTheUserSubmitAgain() {
        // The server refuses the single update with status 500.
        server.enqueue(MockResponse().setResponseCode(500))
        val viewModel = viewModel()
        // Unchecking Marche, the only selected bonus, leaves nothing selected, so both clubs are
        // sent as N below.
        viewModel.onLoyaltyBonusChecked(saved.loyaltyBonusList[1], isSelected = false)

        viewModel.submitLoyaltyBonusList(viewModel.viewState.value.loyaltyBonusEntity.loyaltyBonusList)

        // The 500 status surfaces as the unavailable service event.
        assertEquals(BonusFidEvents.WebserviceUnavailableEvent, viewModel.nextEvent())
        assertEquals(
            """{"cards":[{"club_name":"CLUB_BIO","subscription":"N"},{"club_name":"CLUB_MARCHE","subscription":"N"}]}""",
            server.takeRequest().body.readUtf8(),
        )
        // A refused update records no tags at all, not even removals for the N clubs.
        assertTrue(tags.isEmpty())
        // The loading flag is cleared after the failure, so the submit action is available again.
        assertFalse(viewModel.viewState.value.isSubmitLoading)
    }
}
