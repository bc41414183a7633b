/*
 * Builds the OneAd items use case over a real repository and MockWebServer, with a stub for each
 * input. The stubs supply slot, service selection, device id, consents, user ids, loyalty card,
 * lucky-cart banners and a remote log that collects entries. With OneAd on, the test checks which
 * values reach the request body and that each provider error is logged. With OneAd off, it checks
 * that an empty list comes back and no request is made.
 */
package com.cysanex.fid.android.utilities.domain.interactors

import android.content.Context
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffUtilitiesManagementApi
import com.cysanex.fid.android.domain.interactors.account.GetUserUidIamUseCase
import com.cysanex.fid.android.domain.interactors.account.GetUserWlecIdUseCase
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardNumberUseCase
import com.cysanex.fid.android.domain.interactors.luckycart.GetLuckyCartBannersUseCase
import com.cysanex.fid.android.domain.interactors.luckycart.IsPrivacyLuckyCartAcceptedUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetFirebaseIdUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetOneAdItemsUseCase
import com.cysanex.fid.android.domain.interactors.utilities.IsEpsilonAcceptedUseCase
import com.cysanex.fid.android.domain.interactors.utilities.IsRoktAcceptedUseCase
import com.cysanex.fid.android.domain.models.logm.LogMEntry
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyCardNumber
import com.cysanex.fid.android.domain.models.luckycart.LuckyCartBanners
import com.cysanex.fid.android.domain.models.luckycart.LuckyCartPageType
import com.cysanex.fid.android.domain.models.luckycart.LuckyCartParameters
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import com.cysanex.fid.android.utilities.data.api.datasource.UtilitiesDataSource
import com.cysanex.fid.android.utilities.data.repositories.UtilitiesRepositoryImpl
import kotlinx.coroutines.runBlocking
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
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** A placement's ads, asked with the customer's consents and lucky-cart banner; none while OneAd is off. */
@RunWith(RobolectricTestRunner::class)
class UtilitiesGetOneAdItemsUseCaseTest {

    private val server = MockWebServer()
    /**
     * Collects every entry the use case sends to remote logging; a fresh list for each test
     * instance.
     */
    private val logged = mutableListOf<LogMEntry>()

    @After
    fun stopServer() = server.shutdown()

    /**
     * oneAdEnabled is the only thing that differs between the two tests.
     */
    private fun useCase(oneAdEnabled: Boolean) = UtilitiesGetOneAdItemsUseCase(
        RuntimeEnvironment.getApplication(),
        object : CheckRemoteConfigUseCase {
            // Answers the same for any remote-config key, so the one flag gates the whole call.
            override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(oneAdEnabled)
        },
        UtilitiesRepositoryImpl(
            UtilitiesDataSource(
                Retrofit.Builder().baseUrl(server.url("/"))
                    .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
                    .build().create(BffUtilitiesManagementApi::class.java),
                ParsingErrorReporter(),
                object : TokenProvider {
                    override suspend fun getToken(): Token = Token(idToken = "id-token", accessToken = "access-token")
                },
            )
        ),
        object : GetSlotSliceUseCase {
            // Expected in the body as slotId "1A".
            override suspend fun invoke() = Result.success("1A")
        },
        object : GetServiceSelectionUseCase {
            // Service selection fails. The home request must still go out with the facility ids
            // from Params, so this failure does not stop it.
            override suspend fun invoke() = Result.failure<ServiceSelection>(IllegalStateException("none"))
        },
        object : GetFirebaseIdUseCase {
            // Handed to the repository as the device id.
            override suspend fun invoke() = "device-1"
        },
        object : IsPrivacyLuckyCartAcceptedUseCase {
            // Accepted lucky-cart privacy is expected to appear as "luckyCart":true.
            override suspend fun invoke(param: IsPrivacyLuckyCartAcceptedUseCase.Param) = Result.success(true)
        },
        object : GetUserUidIamUseCase {
            // Expected in the body as customer_id.
            override fun invoke() = "uid-1"
        },
        object : GetUserWlecIdUseCase {
            // Must not appear anywhere in the body.
            override fun invoke() = "wlec-1"
        },
        object : GetActiveLoyaltyCardNumberUseCase {
            override suspend fun invoke() = Result.success(LoyaltyCardNumber("913572"))
        },
        object : GetLuckyCartBannersUseCase {
            // The first list holds "home-banner", which is expected as banner_id for the HOME page
            // type.
            override suspend fun invoke() = Result.success(LuckyCartBanners(listOf("home-banner"), emptyList(), emptyList()))
        },
        object : IsEpsilonAcceptedUseCase {
            override suspend fun invoke(param: IsEpsilonAcceptedUseCase.Param) = Result.success(false)
        },
        UtilitiesIsCitrusPrivacyAcceptedUseCase(),
        object : IsRoktAcceptedUseCase {
            override suspend fun invoke(context: Context) = Result.success(true)
        },
        object : RemoteLogUseCase {
            // Records each entry and then succeeds, so logging never fails the use case.
            override suspend fun invoke(param: LogMEntry): Result<Unit> = Result.success(Unit).also { logged += param }
        },
    )

    /**
     * Shared by both tests: one facility id and the HOME lucky-cart page type.
     */
    private val home = GetOneAdItemsUseCase.Params.Home(listOf("0261-150-6"), LuckyCartParameters(pageType = LuckyCartPageType.HOME))

    @Test
    fun theHomesAdsAreAskedWithTheConsentsAndBannerAndTheirErrorsLogged() = runBlocking {
        // One Banner ad plus one provider error whose reason is "timeout".
        server.enqueue(MockResponse().setBody("""{"data":{"ads":[{"ad":{"id":"ad-2","type":"Banner","provider":"Citrus"}}]},
            "errors":{"ads":[{"code":"500","reason":"timeout","service":"citrus"}]}}"""))

        val items = useCase(oneAdEnabled = true)(home).getOrThrow()

        assertEquals(listOf("ad-2"), items.map { it.promotionId })
        // These contains checks match exact key spelling with no whitespace around the colon, so
        // they depend on compact JSON serialization.
        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains(""""facilityServiceIds":["0261-150-6"]"""))
        assertTrue(body, body.contains(""""slotId":"1A""""))
        assertTrue(body, body.contains(""""customer_id":"uid-1""""))
        assertTrue(body, body.contains(""""banner_id":"home-banner""""))
        assertTrue(body, body.contains(""""luckyCart":true"""))
        assertTrue(body, !body.contains("wlec-1"))
        // The provider error's reason becomes the message of one log entry.
        assertEquals(listOf("timeout"), logged.map { it.message })
    }

    @Test
    fun withOneAdOffNothingIsAsked() = runBlocking {
        // With OneAd off, the result is a successful empty list, not a failure.
        assertEquals(emptyList<Any>(), useCase(oneAdEnabled = false)(home).getOrThrow())
        // A count of zero shows the use case stops before any network call.
        assertEquals(0, server.requestCount)
    }
}
