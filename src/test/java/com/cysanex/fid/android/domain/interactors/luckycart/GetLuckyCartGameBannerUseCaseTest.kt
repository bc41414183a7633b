/*
 * Runs the LuckyCart game banner use case over the real banner repository and Retrofit service
 * against a MockWebServer, with a stub login repository and remote config. The auth key comes from
 * the fid.luckyCartAuthKey system property. The test builds its expectations from it: the key
 * appears in the request path and in the game URL. One test checks the URL built from the first
 * home banner and the exact request. It also checks that a store with no home banner, or LuckyCart
 * switched off, gives a LuckyCartThrowable.
 */
package com.cysanex.fid.android.domain.interactors.luckycart

import android.content.Context
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.account.data.entities.AuthStateResponse
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.data.repositories.LuckyCartBannerRepositoryImpl
import com.cysanex.fid.android.data.service.LuckyCartBannerApiService
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.io.LuckyCartThrowable
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import kotlinx.coroutines.runBlocking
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
import retrofit2.converter.gson.GsonConverterFactory

/** The home's LuckyCart game: the store's first home banner opens its game page; LuckyCart off asks nothing. */
@RunWith(RobolectricTestRunner::class)
class GetLuckyCartGameBannerUseCaseTest {

    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stopServer() {
        // Shuts the server down and removes the system property, so the key does not leak into
        // other tests in the same JVM.
        server.shutdown()
        System.clearProperty("fid.luckyCartAuthKey")
    }

    private fun useCase(luckyCartOn: Boolean): GetLuckyCartGameBannerUseCase {
        val loginRepository = object : LoginRepository {
            override suspend fun loginWithoutOtp(login: String, password: String): Result<AuthStateResponse> = TODO()
            override suspend fun refreshToken() = Result.success(true)
            override val accessToken = "access-1"
            override val idTokenAsBearer: String? = null
            override val uidIam = "uid-9"
            override val uidLocal = ""
            override suspend fun revokeToken() = Result.success(Unit)
            override fun clearCachedLoginInfo() {}
            override val user: AuthStateResponse? = null
        }
        val environment = AppEnvironment(context, object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        })
        // The same login repository and environment go both to the repository and to the use case.
        return GetLuckyCartGameBannerUseCase(
            context,
            object : CheckRemoteConfigUseCase {
                // Answers every remote config query with the given switch.
                override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(luckyCartOn)
            },
            LuckyCartBannerRepositoryImpl(
                context,
                Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
                    .create(LuckyCartBannerApiService::class.java),
                loginRepository,
                environment,
            ),
            loginRepository,
            environment,
        )
    }

    @Test
    fun theFirstHomeBannerOpensTheGameAndNothingIsAskedWhenOff() = runBlocking {
        System.setProperty("fid.luckyCartAuthKey", "key-1")
        // A LUCKYCART consent value is committed to shared preferences before the first call.
        context.getSharedPreferences("onetrust_stand_in", Context.MODE_PRIVATE).edit().putInt("consent.LUCKYCART", 1).commit()
        // Answer for the first call: its first home banner is game-1.
        server.enqueue(MockResponse().setBody("""{"homePage":["game-1","game-2"],"promotions":[],"categories":[]}"""))
        // Answer with an empty home list, for the store-less call below.
        server.enqueue(MockResponse().setBody("""{"homePage":[],"promotions":["promo-1"],"categories":[]}"""))

        val banner = useCase(luckyCartOn = true)("store-7", "HYPER").getOrThrow()
        // The game URL ends with the key, the uid and the first home banner, game-1; game-2 is not
        // used.
        assertTrue(banner.gameUrl, banner.gameUrl.endsWith("luckycart/key-1/uid-9/game/mobile/home/game-1"))
        // The store and store type travel as query parameters, after the key and uid in the path.
        assertEquals("/key-1/uid-9/banners/mobile/list?store=store-7&storeType=HYPER", server.takeRequest().path)

        // a store without a home banner has no game
        assertTrue(useCase(luckyCartOn = true)(null, null).exceptionOrNull() is LuckyCartThrowable)
        // LuckyCart switched off fails with LuckyCartThrowable.
        assertTrue(useCase(luckyCartOn = false)("store-7", "HYPER").exceptionOrNull() is LuckyCartThrowable)
        // Two requests: the first call and the store-less call. The call with LuckyCart off added
        // none.
        assertEquals(2, server.requestCount)
    }
}
