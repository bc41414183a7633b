/*
 * Runs the real Arsenal repository against a MockWebServer, with real Retrofit services, a real
 * header builder over fixed tokens, and a stubbed remote config. This checks the flag, the request
 * path and the banner filter end to end. Every test instance owns one server, which is shut down
 * after each test, and requestCount shows whether any request went out.
 */
package com.cysanex.fid.android.domain.interactors.games.arsenal

import com.cysanex.fid.android.data.provider.headers.ArsenalHeaders
import com.cysanex.fid.android.data.repositories.ArsenalGameRepositoryImpl
import com.cysanex.fid.android.data.service.ArsenalGameContentService
import com.cysanex.fid.android.data.service.ArsenalJOGameContentService
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.cysanex.fid.android.various.domain.interactor.ThirdPartyCheckRemoteConfigUseCase
import com.cysanex.fid.android.various.domain.repository.RemoteConfigRepository
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The home's top game banners: asked for only while the ArsenalTopBanner flag is on, without the banners that lack
 * a game or an image URL; a flag that is off or can't be read, or an empty answer, gives no banner.
 */
@RunWith(RobolectricTestRunner::class)
class GetArsenalTopBannersUseCaseTest {

    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stopServer() = server.shutdown()

    private fun useCase(flag: Result<Boolean>): GetArsenalTopBannersUseCase {
        // Proxy answering null to every call; only checkRemoteConfig is overridden. Tags other
        // than ArsenalTopBanner answer false, so they cannot switch the banners on.
        val unused = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RemoteConfigRepository::class.java)) { _, _, _ -> null } as RemoteConfigRepository
        val remoteConfig = object : RemoteConfigRepository by unused {
            override suspend fun checkRemoteConfig(tag: RemoteConfigTag) =
                if (tag == RemoteConfigTag.ArsenalTopBanner) flag else Result.success(false)
        }
        // Both services share this Retrofit at the server's root, so a request from either one
        // lands on the mock server and is counted.
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        // Real header chain: preferences storage, environment and build info on the Robolectric
        // context, plus fixed token strings. No test asserts the headers.
        val headers = ArsenalHeaders(
            AuthHeadersBuilder(
                BaseAppPreferencesStorage(context),
                AppEnvironment(context, object : AppInformationProvider {
                    override fun getApplicationId() = "com.cysanex.fid.android"
                    override fun getBuildType() = "debug"
                }),
                ApplicationBuildInfo(context),
                object : AuthHeadersRepository {
                    override fun getAccessToken() = "access-1"
                    override fun getIdToken() = "id-1"
                    override fun getUidIam() = "uid-1"
                },
            )
        )
        return GetArsenalTopBannersUseCase(
            ThirdPartyCheckRemoteConfigUseCase(remoteConfig),
            ArsenalGameRepositoryImpl(
                context,
                retrofit.create(ArsenalGameContentService::class.java),
                retrofit.create(ArsenalJOGameContentService::class.java),
                headers,
            ),
        )
    }

    @Test
    fun bannersWithoutGameOrImageAreDropped() = runBlocking {
        // Three operations. OP1 has both URLs. OP2 has an empty Game_Url. OP3 has a Banner_Url
        // made only of a space, so a blank image URL is dropped like an empty one.
        server.enqueue(
            MockResponse().setBody(
                """[{"Op_Code":"OP1","Game_Url":"https://game.test/play","Banner_Url":"https://game.test/b.png","Op_Name":"Winter game"},
                   {"Op_Code":"OP2","Game_Url":"","Banner_Url":"https://game.test/c.png","Op_Name":"No game"},
                   {"Op_Code":"OP3","Game_Url":"https://game.test/other","Banner_Url":" ","Op_Name":"No image"}]"""
            )
        )

        val banners = useCase(Result.success(true))().getOrThrow()

        // takeRequest waits at most five seconds and returns null if nothing arrived, so a missing
        // request fails the assertion instead of hanging.
        assertEquals("/wsListOP.asmx/GetStickyOperationJson", server.takeRequest(5, TimeUnit.SECONDS)?.path)
        // Only OP1 survives the filter.
        assertEquals(listOf("OP1"), banners.map { it.opCode })
    }

    @Test
    fun aFlagOffOrUnreadableAsksNothingAndAnEmptyAnswerFails() = runBlocking {
        // An off flag and an unreadable flag end with the same message as each other.
        assertEquals("No Arsenal game available", useCase(Result.success(false))().exceptionOrNull()?.message)
        assertEquals("No Arsenal game available", useCase(Result.failure(IllegalStateException("no config")))().exceptionOrNull()?.message)
        // No request at all, so the flag is checked before anything is fetched.
        assertEquals(0, server.requestCount)

        // With the flag on, an empty array gives a different message, which tells an empty answer
        // apart from an off flag.
        server.enqueue(MockResponse().setBody("[]"))
        assertEquals("Could not fetch Arsenal", useCase(Result.success(true))().exceptionOrNull()?.message)
    }
}
