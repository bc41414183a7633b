/*
 * Checks that the banner repository reads store banners and banner details only when the consent
 * flag in shared preferences is set. The key comes from a system property and becomes the first
 * path segment. Three replies are queued: a banner list, a detail whose action is a URL, and a
 * detail whose action is a query. With consent withdrawn, the repository must fail with an opt-out
 * throwable and send no request.
 */
package com.cysanex.fid.android.data.repositories

import android.content.Context
import com.cysanex.fid.android.account.data.entities.AuthStateResponse
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.data.service.LuckyCartBannerApiService
import com.cysanex.fid.android.domain.models.luckycart.LuckyCartPageType
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.io.LuckyCartOptOutThrowable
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

/** The LuckyCart banners of a store are asked only with the user's consent, under the environment's key. */
@RunWith(RobolectricTestRunner::class)
class LuckyCartBannerRepositoryImplTest {

    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Clearing the property keeps the key from leaking into other tests that run in the same JVM.
     */
    @After
    fun stopServer() {
        server.shutdown()
        System.clearProperty("fid.luckyCartAuthKey")
    }

    /**
     * commit writes synchronously, so the repository sees the new value on its next call. The test
     * uses 1 to grant consent and 0 to withdraw it.
     */
    private fun consent(status: Int) = context.getSharedPreferences("onetrust_stand_in", Context.MODE_PRIVATE)
        .edit().putInt("consent.LUCKYCART", status).commit()

    /**
     * In the LoginRepository stub, loginWithoutOtp throws NotImplementedError, so any login
     * attempt would fail the test.
     */
    private fun repository() = LuckyCartBannerRepositoryImpl(
        context,
        Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
            .create(LuckyCartBannerApiService::class.java),
        object : LoginRepository {
            override suspend fun loginWithoutOtp(login: String, password: String): Result<AuthStateResponse> = TODO()
            override suspend fun refreshToken() = Result.success(true)
            override val accessToken = "access-1"
            override val idTokenAsBearer: String? = null
            override val uidIam = ""
            override val uidLocal = ""
            override suspend fun revokeToken() = Result.success(Unit)
            override fun clearCachedLoginInfo() {}
            override val user: AuthStateResponse? = null
        },
        AppEnvironment(context, object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        }),
    )

    @Test
    fun bannersAreReadWithConsentAndRefusedWithout() = runBlocking {
        // Set before the repository is built, and expected as the first segment of the request
        // path.
        System.setProperty("fid.luckyCartAuthKey", "key-1")
        consent(1)
        // promotions is null in the reply and must come back as an empty list.
        server.enqueue(MockResponse().setBody("""{"homePage":["game-1"],"promotions":null,"categories":["cat-1"]}"""))
        // The first detail reply has action type url, which must be refused.
        server.enqueue(MockResponse().setBody("""{"imageUrl":"https://img/1.png","name":"Jeu","action":{"type":"url","query":"x"}}"""))
        // The second detail reply has action type query, which yields the search text.
        server.enqueue(MockResponse().setBody("""{"imageUrl":"https://img/1.png","name":"Jeu","action":{"type":"query","query":"chocolat"}}"""))

        val banners = repository().getBannersList("store-7", "HYPER").getOrThrow()
        assertEquals(listOf("game-1"), banners.homePage)
        assertEquals(emptyList<String>(), banners.promotions)
        // The store and store type travel as query parameters.
        assertEquals("/key-1/unknown/banners/mobile/list?store=store-7&storeType=HYPER", server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!.path)

        // a banner whose tap opens no product search can't be shown
        val notQuery = repository().getBannerDetails(LuckyCartPageType.HOME, "banner", null, null)
        // A banner whose action is not a query fails with LuckyCartThrowable.
        assertTrue(notQuery.exceptionOrNull() is LuckyCartThrowable)
        val details = repository().getBannerDetails(LuckyCartPageType.HOME, "banner", null, null).getOrThrow()
        assertEquals("chocolat", details.query)
        // Discards the first detail request, so the next take reads the second.
        server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!
        // A HOME page banner is requested under /banner/mobile/home/ followed by its id.
        assertTrue(server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!.path!!.endsWith("/banner/mobile/home/banner"))

        consent(0)
        // With consent 0 the call fails as opted out, even with null store arguments.
        assertTrue(repository().getBannersList(null, null).exceptionOrNull() is LuckyCartOptOutThrowable)
        // Still three requests, so the opted-out call never reached the server.
        assertEquals(3, server.requestCount)
    }
}
