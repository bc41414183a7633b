/*
 * Drives a real LoginRepositoryImpl against a MockWebServer. A Retrofit LoginApiService pointed at
 * the server feeds RemoteLoginDataSource, a LocalLoginDataSource on the Robolectric application
 * keeps the session, and an inline AppEventBus records what the repository sends. The test queues
 * a token response, signs in with a password, and checks the posted form and the values the
 * repository then exposes. It then queues a 401, calls refreshToken, and checks three things: the
 * kept refresh token was posted, the session was cleared, and TokenRevoked was the single event
 * sent. Each takeRequest pairs with the one response enqueued just before it, so the order of
 * enqueue and call matters.
 */
package com.cysanex.fid.android.account.data.repositories.implementation

import android.util.Base64
import com.cysanex.fid.android.account.data.datasource.LocalLoginDataSource
import com.cysanex.fid.android.account.data.datasource.RemoteLoginDataSource
import com.cysanex.fid.android.account.data.headers.LoginHeaders
import com.cysanex.fid.android.account.data.service.LoginApiService
import com.cysanex.fid.android.domain.events.app.AppEvent
import com.cysanex.fid.android.domain.events.app.AppEventBus
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Signing in with a password keeps the IAM's session; a refresh the IAM refuses ends it. */
@RunWith(RobolectricTestRunner::class)
class LoginRepositoryImplTest {

    /**
     * Responses are served in the order they are enqueued, one per request.
     */
    private val server = MockWebServer()
    /**
     * Records every event the repository hands to the bus, so the last assertion can check the
     * whole list.
     */
    private val sentEvents = mutableListOf<AppEvent>()

    /**
     * Shutting the server down after each test frees its port and listener thread.
     */
    @After
    fun stopServer() = server.shutdown()

    /**
     * Only the middle part carries data: the claims as Base64, with NO_WRAP keeping the encoding
     * free of line breaks. The outer parts are fixed text.
     */
    private fun idToken(claims: String) =
        "header." + Base64.encodeToString(claims.toByteArray(), Base64.NO_WRAP) + ".signature"

    @Test
    fun signInKeepsTheSessionInClearAndARefusedRefreshRevokesIt() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // LoginHeaders receives this environment, built from an inline provider that reports a
        // debug build type.
        val environment = AppEnvironment(context, object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        })
        val localLoginDataSource = LocalLoginDataSource(context, Gson())
        val repository = LoginRepositoryImpl(
            RemoteLoginDataSource(
                Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
                    .create(LoginApiService::class.java),
                LoginHeaders(BaseAppPreferencesStorage(context), environment, ApplicationBuildInfo(context)),
            ),
            localLoginDataSource,
            object : AppEventBus {
                override fun send(event: AppEvent) {
                    sentEvents += event
                }

                // Nothing in the test collects events, so an empty flow is enough.
                override fun getEvents(): Flow<AppEvent> = emptyFlow()
            },
        )
        // The claims the repository is expected to read: sub becomes uidIam and uid_local becomes
        // uidLocal, as the checks after sign-in show.
        val token = idToken("""{"sub":"uid-1","uid_local":"local-1","last_modification":"1700"}""")
        server.enqueue(
            MockResponse().setBody(
                """{"access_token":"access-1","refresh_token":"refresh-1","id_token":"$token","expires_in":3600}"""
            )
        )

        // getOrThrow makes a failed sign-in stop the test here rather than at a later assertion.
        repository.loginWithoutOtp("jane@example.com", "secret").getOrThrow()

        val signIn = server.takeRequest()
        assertEquals("/iam/oauth2/CarrefourConnect/access_token?q=login", signIn.path)
        val signInForm = signIn.body.readUtf8()
        // The form body is the assertion message, so a mismatch shows what was sent. Matching only
        // the part of the username before the @ keeps the check independent of how the address is
        // encoded.
        assertTrue(signInForm, signInForm.contains("grant_type=password") && signInForm.contains("username=jane"))
        assertEquals("access-1", repository.accessToken)
        assertEquals("uid-1", repository.uidIam)
        assertEquals("local-1", repository.uidLocal)
        // The id token is exposed whole, prefixed with "Bearer ".
        assertEquals("Bearer $token", repository.idTokenAsBearer)

        // A bare 401 is the refused refresh.
        server.enqueue(MockResponse().setResponseCode(401))
        assertTrue(repository.refreshToken().isFailure)

        // The refresh must post the refresh token kept from the sign-in response.
        val refreshForm = server.takeRequest().body.readUtf8()
        assertTrue(refreshForm, refreshForm.contains("refresh_token=refresh-1"))
        // After the refusal the kept user is gone and the access token reads as an empty string.
        assertNull(repository.user)
        assertEquals("", repository.accessToken)
        assertEquals(listOf(AppEvent.TokenRevoked), sentEvents)
    }
}
