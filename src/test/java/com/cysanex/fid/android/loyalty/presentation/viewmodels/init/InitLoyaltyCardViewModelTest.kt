/*
 * Drives the loyalty-card view model through both of its steps against a MockWebServer. The use
 * cases and repositories are real, and every Retrofit service they use points at that server.
 * Account reads, address checks, tokens and tracking are replaced by in-test objects. Each test
 * calls fillStepOne, waits with nextEvent, then calls startLoyaltyProcess and waits again. It then
 * checks the recorded requests, the stored card number, the account store and the collected tags.
 * The fakes read verifiedAddresses and refreshedAccount when they are called, and clearCard and
 * stopServer wipe the shared DataStore around each test so no card carries over.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.init

import android.os.Looper
import com.cysanex.fid.android.account.data.datasource.LocalAccountDataSource
import com.cysanex.fid.android.account.domain.events.AccountAddressTunnelDataProvider
import com.cysanex.fid.android.account.domain.interactors.address.dqe.GetDQEAddressSuggestionsUseCase
import com.cysanex.fid.android.account.domain.interactors.address.dqe.GetVerificationDQEAddressUseCase
import com.cysanex.fid.android.account.domain.models.DQEAddressDomain
import com.cysanex.fid.android.account.domain.repositories.DQEAddressesRepository
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffMidFidApiService
import com.cysanex.fid.android.cms.domain.interactors.GetLoyaltyBonusListUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardNumberUseCase
import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.account.CivilityTitle
import com.cysanex.fid.android.domain.models.account.UserCards
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyCardNumber
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.loyalty.data.headers.LoyaltyHeaders
import com.cysanex.fid.android.loyalty.data.repositories.LinkLoyaltyCardRepositoryImpl
import com.cysanex.fid.android.loyalty.data.repositories.LoyaltyAuthRepositoryImpl
import com.cysanex.fid.android.loyalty.data.repositories.LoyaltyRepositoryImpl
import com.cysanex.fid.android.loyalty.data.services.IamAuthLoyaltyApiService
import com.cysanex.fid.android.loyalty.data.services.LinkLoyaltyCardApiService
import com.cysanex.fid.android.loyalty.data.services.MidFidApiService
import com.cysanex.fid.android.loyalty.domain.interactors.CreateLoyaltyCardFidUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.IsFirstVisitPrimesFidelityUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.LinkLoyaltyCardUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.LoyaltyAuthenticationUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.SetFirstVisitPrimesFidelityUseCase
import com.cysanex.fid.android.loyalty.presentation.analytics.InitSecretCodeAnalytics
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository
import com.cysanex.fid.android.shared.network.HeadersProvider
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.network.TokenRefresher
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.cysanex.fid.android.tracking.AirshipAudienceTracking
import com.cysanex.fid.android.tracking.UserTag
import java.lang.reflect.Proxy
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The loyalty card's creation: the holder's details checked, the card created on the BFF, the account read again. */
@RunWith(RobolectricTestRunner::class)
class InitLoyaltyCardViewModelTest {

    /**
     * JUnit creates a new instance of the class for every test, so each test gets its own server,
     * response queue and recorded requests. Responses are served in the order they were enqueued.
     */
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The view model, the link repository and both first-visit use cases all receive this one
     * instance, so the assertions read back what the flow wrote.
     */
    private val storage = LoyaltyPreferencesStorage(context)
    /**
     * Given to the link repository. The activation tests read its user info to see which cards
     * were saved after linking.
     */
    private val accountStore = LocalAccountDataSource(context)
    /**
     * The tracking proxy appends each UserTag passed to addTag, in call order. Tests expect either
     * exactly one LoyaltyCard tag or nothing.
     */
    private val tags = mutableListOf<UserTag>()
    /**
     * Step-one address. fillStepOne passes these fields, so the postcode 75002 expected in the
     * request body and in the confirmation event comes from here.
     */
    private val billing = Address(address1 = "1 rue de la Paix", city = "Paris", postcode = "75002", country = "FRANCE",
        category = com.cysanex.fid.android.domain.models.AddressCategory.BILLING)
    /**
     * Returned by the verification fake each time it is called. With this single entry the tests
     * expect OnMoveToNextStep. The second test doubles it to two entries and expects
     * OnUserAddressNeedsVerification instead.
     */
    private var verifiedAddresses = listOf(DQEAddressDomain("1 rue de la Paix", "", "75002", "Paris", "FRANCE", dqeCodeDetail = "1"))
    /**
     * Returned by the account fake only for RefreshRequest. Tests that succeed set it to an
     * account holding the new card, whose number they then expect in storage or in the account
     * store.
     */
    private var refreshedAccount = AccountInfo()

    /** The storage's DataStore outlives a test in this JVM: start with no card. */
    @Before
    fun clearCard() {
        // Also empties the account store, so cards linked by an earlier test never reach a
        // cardsList assertion.
        runBlocking { storage.clearLoyaltyCard(); accountStore.clear() }
    }

    @After
    fun stopServer() {
        // Releases the server's port. The card is then cleared again so it cannot reach the next
        // test or another class sharing the DataStore.
        server.shutdown()
        runBlocking { storage.clearLoyaltyCard() }
    }

    /**
     * Builds an interface implementation through a JDK dynamic proxy. Every call is routed by
     * method name to answer, and a call with no arguments gets an empty array instead of null. The
     * default answer returns null, which only suits methods returning Unit or a nullable type,
     * because returning null for a primitive result makes the proxy throw.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args ?: arrayOf()) } as T

    /**
     * Builds a fresh view model on each call. All its HTTP clients share the server's base URL, so
     * takeRequest sees the calls in the order they were made.
     */
    private fun viewModel(): InitLoyaltyCardViewModel {
        val environment = AppEnvironment(context, object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        })
        // Gson-based Retrofit shared by MidFidApiService, IamAuthLoyaltyApiService and
        // LinkLoyaltyCardApiService. The BFF service below gets its own kotlinx-serialization
        // converter that ignores unknown keys, so extra response fields do not fail decoding.
        val gson = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        val loyaltyHeaders = LoyaltyHeaders(
            AuthHeadersBuilder(BaseAppPreferencesStorage(context), environment, ApplicationBuildInfo(context), object : AuthHeadersRepository {
                // Every token source in this setup returns access-1, so the Bearer access-1 header
                // expected on the link request holds whichever source the link repository reads.
                override fun getAccessToken() = "access-1"
                override fun getIdToken() = "id-1"
                override fun getUidIam() = "uid-1"
            }),
        )
        val repository = LoyaltyRepositoryImpl(
            gson.create(MidFidApiService::class.java),
            Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
                .build().create(BffMidFidApiService::class.java),
            object : TokenProvider {
                override suspend fun getToken(): Token? = Token(idToken = "id-1", accessToken = "access-1")
            },
            loyaltyHeaders,
            object : GetActiveLoyaltyCardNumberUseCase {
                // No card exists before creation, so the active-card lookup always fails here.
                override suspend fun invoke(): Result<LoyaltyCardNumber> = Result.failure(IllegalStateException("no card yet"))
            },
            LoyaltyPreferencesStorage(context),
        )
        // Served for every non-refresh account request and by the account repository. Its first
        // name is expected in the creation body, and its civility MR is expected there as "3".
        val cached = AccountInfo(email = "ada@example.org", firstName = "Ada", lastName = "Lovelace", civility = CivilityTitle.MR)
        // Suggestions are always empty. Verification returns whatever verifiedAddresses holds at
        // call time, so a test may change the answer after building the view model.
        val dqe = object : DQEAddressesRepository {
            override suspend fun getSuggestions(query: String): Result<List<DQEAddressDomain>> = Result.success(emptyList())
            override suspend fun verifyAddress(address: Address): Result<List<DQEAddressDomain>> = Result.success(verifiedAddresses)
        }
        return InitLoyaltyCardViewModel(
            CreateLoyaltyCardFidUseCase(repository),
            object : GetAccountInfoUseCase {
                // Only a request equal to RefreshRequest gets refreshedAccount. Any other request
                // gets the cached account.
                override suspend fun invoke(params: GetAccountInfoUseCase.Request): Result<AccountInfo> =
                    Result.success(if (params == GetAccountInfoUseCase.RefreshRequest) refreshedAccount else cached)
            },
            object : account.AccountRepository {
                override suspend fun fetchAccountInfo(): AccountInfo? = cached
            },
            LoyaltyAuthenticationUseCase(LoyaltyAuthRepositoryImpl(gson.create(IamAuthLoyaltyApiService::class.java), loyaltyHeaders)),
            LinkLoyaltyCardUseCase(
                LinkLoyaltyCardRepositoryImpl(
                    gson.create(LinkLoyaltyCardApiService::class.java),
                    accountStore,
                    object : HeadersProvider {
                        // Only a client header is supplied, both for default and for authenticated
                        // headers.
                        override fun getDefaultHeaders(forceRefresh: Boolean) = hashMapOf("client" to "app")
                        override fun getAuthenticatedHeaders(forceRefresh: Boolean, withivetoken: Boolean) = mapOf("client" to "app")
                    },
                    storage,
                    object : TokenRefresher {
                        override suspend fun refresh(): Token = Token(idToken = "id-1", accessToken = "access-1")
                    },
                ),
            ),
            proxy<AirshipAudienceTracking> { name, args ->
                if (name == "addTag") tags += args[0] as UserTag
                // Every proxied method returns null, including addTag after it has recorded its
                // first argument.
                null
            },
            storage,
            GetDQEAddressSuggestionsUseCase(dqe),
            GetVerificationDQEAddressUseCase(dqe),
            GetLoyaltyBonusListUseCase(proxy()),
            IsFirstVisitPrimesFidelityUseCase(storage),
            SetFirstVisitPrimesFidelityUseCase(storage),
            proxy<InitSecretCodeAnalytics>(),
            AccountAddressTunnelDataProvider(),
        )
    }

    /** The screen's next event: collected off the main thread while the main looper runs the view model. */
    private fun InitLoyaltyCardViewModel.nextEvent(): InitLoyaltyCardEvent? {
        // An AtomicReference lets the IO coroutine hand the event safely to the test thread that
        // polls it.
        val event = AtomicReference<InitLoyaltyCardEvent>()
        // Collecting on Dispatchers.IO keeps the test thread free to run the Robolectric main
        // looper, where the view model's posted work executes.
        val job = CoroutineScope(Dispatchers.IO).launch { event.set(events.first()) }
        // After five seconds the loop gives up and nextEvent returns null, so the test's assertion
        // fails instead of hanging.
        val end = System.currentTimeMillis() + 5_000
        while (event.get() == null && System.currentTimeMillis() < end) {
            // Runs everything queued on the paused main looper. The 10 ms sleep gives background
            // work time to post its results before the next pass.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Cancels the collector when no event came, so it does not keep running past the test.
        job.cancel()
        return event.get()
    }

    /**
     * Step-one inputs: email opt-in "1", SMS opt-in "0", the phone number expected back as
     * phone_number, and the billing address fields.
     */
    private fun InitLoyaltyCardViewModel.fillStepOne() = validateStepOneInputs(
        optEmail = "1", optSms = "0", phoneNumber = "0612345678", birthdate = "1990-12-10",
        address = billing.address1, city = billing.city, country = billing.country, postcode = billing.postcode,
    )

    @Test
    fun aRecognisedAddressThenTheSecretCodeCreateTheCardAndKeepItsNumber() {
        // A single 201 with no body answers the creation POST. In this test the only request the
        // server records is that creation call.
        server.enqueue(MockResponse().setResponseCode(201))
        refreshedAccount = AccountInfo(listCards = listOf(UserCards(num = "9130000002", category = "FID", key = 1)))
        val viewModel = viewModel()

        viewModel.fillStepOne()
        assertEquals(InitLoyaltyCardEvent.OnMoveToNextStep, viewModel.nextEvent())

        // isFromActiveFid false with an empty card number takes the creation path, not activation.
        viewModel.startLoyaltyProcess(secretCode = "4321", isFromActiveFid = false, loyaltyCardNumber = "")
        assertEquals(InitLoyaltyCardEvent.OnMoveToNextStep, viewModel.nextEvent())

        // The only recorded request is the creation POST, because address checks and account reads
        // go to in-test fakes.
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/customers/me/loyalty/card", request.path)
        val body = request.body.readUtf8()
        // The body must hold step one's values and the cached account's values. The country is
        // expected as France although step one entered FRANCE, and civility MR is expected as "3".
        listOf("\"secret_code\":\"4321\"", "\"phone_number\":\"0612345678\"", "\"postal_code\":\"75002\"",
            "\"country_code\":\"France\"", "\"first_name\":\"Ada\"", "\"civility\":\"3\"", "\"opt_email\":\"1\"")
            .forEach { assertTrue(body, body.contains(it)) }
        // On success the state becomes Success, the number 9130000002 from the refreshed account
        // is stored, and one LoyaltyCard tag is recorded.
        assertEquals(InitLoyaltyCardStepTwoViewState.Success, viewModel.stepTwoLoyaltyCardCodeState.value)
        assertEquals("9130000002", runBlocking { storage.getLoyaltyCardNumber() })
        assertEquals(listOf<UserTag>(com.cysanex.fid.android.tracking.UserLoyaltyTag.LoyaltyCard), tags)
    }

    @Test
    fun anAddressToConfirmOrARefusedCreationStopsTheFlow() {
        // Two matching addresses instead of one make the view model ask the user to confirm.
        verifiedAddresses = verifiedAddresses + verifiedAddresses
        // Only this 500 is enqueued, and it answers the creation call.
        server.enqueue(MockResponse().setResponseCode(500))
        val viewModel = viewModel()

        viewModel.fillStepOne()
        // The cast fails the test if any other event arrives. The event carries the entered
        // postcode.
        val toConfirm = viewModel.nextEvent() as InitLoyaltyCardEvent.OnUserAddressNeedsVerification
        assertEquals("75002", toConfirm.loyaltyMembershipConsentModel.address.postcode)

        // The secret code is still accepted after the confirmation event, and the 500 then ends
        // the flow.
        viewModel.startLoyaltyProcess(secretCode = "4321", isFromActiveFid = false, loyaltyCardNumber = "")
        assertTrue(viewModel.nextEvent() is InitLoyaltyCardEvent.OnLoyaltyCardCreatedOrActivatedError)
        assertTrue(viewModel.stepTwoLoyaltyCardCodeState.value is InitLoyaltyCardStepTwoViewState.Error)
        // A refused creation leaves no stored card number and records no tag.
        assertNull(runBlocking { storage.getLoyaltyCardNumber() })
        assertTrue(tags.isEmpty())
    }

    @Test
    fun anActiveCardSignsInWithItsSecretCodeThenIsLinkedToTheAccount() {
        // Served in order: the loyalty sign-in gets the two tokens, then the link call gets the
        // card 9130000007.
        server.enqueue(MockResponse().setBody("""{"id_token":"loyalty-id-1","access_token":"loyalty-access-1"}"""))
        server.enqueue(MockResponse().setBody("""{"num":"9130000007","category":"FID","key":2}"""))
        refreshedAccount = AccountInfo(listCards = listOf(UserCards(num = "9130000007", category = "FID", key = 2)))
        val viewModel = viewModel()
        viewModel.fillStepOne()
        assertEquals(InitLoyaltyCardEvent.OnMoveToNextStep, viewModel.nextEvent())

        viewModel.startLoyaltyProcess(secretCode = "4321", isFromActiveFid = true, loyaltyCardNumber = "9130000007")
        assertEquals(InitLoyaltyCardEvent.OnMoveToNextStep, viewModel.nextEvent())

        // The sign-in body is checked for secret_code=4321, the form-encoded pair, not a JSON
        // field.
        assertTrue(server.takeRequest().body.readUtf8().contains("secret_code=4321"))
        val link = server.takeRequest()
        assertEquals("POST", link.method)
        assertEquals("/retail/v2/mof/account_card_management/loyalty_cards/my/cards", link.path)
        // The link call carries the account's access token in its header and the sign-in's id
        // token in its JSON body, alongside the card number.
        assertEquals("Bearer access-1", link.getHeader("Authorization"))
        val body = link.body.readUtf8()
        listOf("\"card_number\":\"9130000007\"", "\"id_token\":\"loyalty-id-1\"").forEach { assertTrue(body, body.contains(it)) }
        // Linking saves the returned card in the account store, so its card list holds only
        // 9130000007.
        assertEquals(listOf("9130000007"), runBlocking { accountStore.getUserInfo().first().cardsList.map { it.num } })
        assertEquals(listOf<UserTag>(com.cysanex.fid.android.tracking.UserLoyaltyTag.LoyaltyCard), tags)
    }

    @Test
    fun aRefusedLinkStopsTheActivation() {
        server.enqueue(MockResponse().setBody("""{"id_token":"loyalty-id-1","access_token":"loyalty-access-1"}"""))
        // The sign-in succeeds and the link call is answered with 403.
        server.enqueue(MockResponse().setResponseCode(403))
        val viewModel = viewModel()
        viewModel.fillStepOne()
        assertEquals(InitLoyaltyCardEvent.OnMoveToNextStep, viewModel.nextEvent())

        viewModel.startLoyaltyProcess(secretCode = "4321", isFromActiveFid = true, loyaltyCardNumber = "9130000007")
        assertTrue(viewModel.nextEvent() is InitLoyaltyCardEvent.OnLoyaltyCardCreatedOrActivatedError)
        assertTrue(viewModel.stepTwoLoyaltyCardCodeState.value is InitLoyaltyCardStepTwoViewState.Error)
        // Exactly two requests, sign-in and link, show that the flow made no further call after
        // the refusal.
        assertEquals(2, server.requestCount)
        assertNull(runBlocking { storage.getLoyaltyCardNumber() })
        // Neither storage nor the account store gets a card, and no tag is recorded.
        assertTrue(runBlocking { accountStore.getUserInfo().first().cardsList.isEmpty() })
        assertTrue(tags.isEmpty())
    }
}
