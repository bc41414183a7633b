/*
 * Wires the real login stack into LoginRepositoryImpl: a Retrofit LoginApiService against a
 * MockWebServer, LoginHeaders, the local login store and an event bus that drops everything.
 * TokenRefresherImpl sits on top, with an unconfined dispatcher and a remote-log fake that records
 * entries. The single case follows the sequence the refresher depends on: nothing stored, then a
 * sign-in that stores an already expired token, then a renewal that sends the stored refresh
 * token, then a failed renewal that is logged and keeps the stored token.
 */
package com.cysanex.fid.android.core.auth

import android.util.Base64
import com.cysanex.fid.android.account.data.datasource.LocalLoginDataSource
import com.cysanex.fid.android.account.data.datasource.RemoteLoginDataSource
import com.cysanex.fid.android.account.data.headers.LoginHeaders
import com.cysanex.fid.android.account.data.repositories.implementation.LoginRepositoryImpl
import com.cysanex.fid.android.account.data.service.LoginApiService
import com.cysanex.fid.android.domain.events.app.AppEvent
import com.cysanex.fid.android.domain.events.app.AppEventBus
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase
import com.cysanex.fid.android.domain.models.logm.LogMEntry
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The signed-in user's token renewal, through the login repository and the IAM: when it is due, what it gives, how it fails. */
@RunWith(RobolectricTestRunner::class)
class TokenRefresherImplTest {

    private val server = MockWebServer()
    private val logged = mutableListOf<LogMEntry>()
    /**
     * Writes to the application's storage; teardown clears it so a saved token does not reach
     * later tests.
     */
    private val localLoginDataSource = LocalLoginDataSource(RuntimeEnvironment.getApplication(), Gson())

    @After
    fun tearDown() {
        server.shutdown()
        localLoginDataSource.clearData()
    }

    private fun tokenAnswer(access: String, expiresIn: Int): MockResponse {
        // Only the middle dot-separated part carries JSON claims, Base64-encoded with NO_WRAP so
        // no line breaks end up inside the token.
        val idToken = "header." + Base64.encodeToString("""{"sub":"uid-1","uid_local":"local-1","last_modification":"1700"}""".toByteArray(), Base64.NO_WRAP) + ".signature"
        // The refresh token is "refresh-" plus the access token, so the renewal request can be
        // matched to the answer that issued it.
        return MockResponse().setBody("""{"access_token":"$access","refresh_token":"refresh-$access","id_token":"$idToken","expires_in":$expiresIn}""")
    }

    @Test
    fun anExpiredSessionIsRenewedAtTheIamAndAFailedRenewalIsLoggedWithoutToken() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val environment = AppEnvironment(context, object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        })
        val preferences = BaseAppPreferencesStorage(context)
        val repository = LoginRepositoryImpl(
            RemoteLoginDataSource(
                Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
                    .create(LoginApiService::class.java),
                LoginHeaders(preferences, environment, ApplicationBuildInfo(context)),
            ),
            localLoginDataSource,
            object : AppEventBus {
                override fun send(event: AppEvent) = Unit
                override fun getEvents() = emptyFlow<AppEvent>()
            },
        )
        // Dispatchers.Unconfined starts the refresher's work on the calling thread inside
        // runBlocking.
        val refresher = TokenRefresherImpl(repository, Dispatchers.Unconfined, object : RemoteLogUseCase {
            override suspend fun invoke(param: LogMEntry): Result<Unit> = Result.success(Unit).also { logged += param }
        }, preferences)

        // Before any sign-in there is no stored token, and no renewal is due.
        assertFalse(refresher.isRenewalRequired())
        assertNull(refresher.getCachedToken())

        // expires_in 0 stores a token that is already expired, so renewal is required right after
        // sign-in.
        server.enqueue(tokenAnswer("access-1", expiresIn = 0))
        repository.loginWithoutOtp("jane@example.com", "secret").getOrThrow()
        // Consumes the sign-in request so the next takeRequest sees the renewal.
        server.takeRequest(5, TimeUnit.SECONDS)
        assertTrue(refresher.isRenewalRequired())

        server.enqueue(tokenAnswer("access-2", expiresIn = 3600))
        assertEquals("access-2", refresher.renewToken()?.accessToken)
        // The renewal body carries refresh-access-1, the refresh token of the first answer.
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8().contains("refresh_token=refresh-access-1"))
        // With expires_in 3600 the renewed token is not yet due.
        assertFalse(refresher.isRenewalRequired())

        server.enqueue(MockResponse().setResponseCode(503))
        // A 503 makes the renewal return null.
        assertNull(refresher.renewToken())
        assertEquals(1, logged.size)
        // After the failed renewal, one log entry was sent and the stored token from the last
        // successful renewal is kept.
        assertEquals("access-2", refresher.getCachedToken()?.accessToken)
    }
}
