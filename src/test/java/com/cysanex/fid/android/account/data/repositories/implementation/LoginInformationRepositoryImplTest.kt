/*
 * Wires LoginInformationRepositoryImpl with a real RemoteLoginDataSource, built on a MockWebServer
 * through Retrofit and Gson, and a LocalLoginDataSource on the Robolectric application. The
 * repository is expected to post an authorization-code grant, with its PKCE verifier, as a form.
 * It should turn the token answer into a stored session whose ID token it returns, and fail on a
 * refused code. LoginHeaders draws on preferences, the app environment and build info, so all
 * three are built here for a debug build of the given application id.
 */
package com.cysanex.fid.android.account.data.repositories.implementation

import android.util.Base64
import com.cysanex.fid.android.account.data.datasource.LocalLoginDataSource
import com.cysanex.fid.android.account.data.datasource.RemoteLoginDataSource
import com.cysanex.fid.android.account.data.headers.LoginHeaders
import com.cysanex.fid.android.account.data.repositories.AuthorizationCodeResponseReceiver.AuthorizationCodeResponse
import com.cysanex.fid.android.account.data.service.LoginApiService
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.google.gson.Gson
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

/** The sign-in page's code is exchanged for the tokens, whose session is kept; a refused code is a failure. */
@RunWith(RobolectricTestRunner::class)
class LoginInformationRepositoryImplTest {

    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun theCodeIsExchangedAndItsSessionKept() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val environment = AppEnvironment(context, object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        })
        val repository = LoginInformationRepositoryImpl(
            RemoteLoginDataSource(
                Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
                    .create(LoginApiService::class.java),
                LoginHeaders(BaseAppPreferencesStorage(context), environment, ApplicationBuildInfo(context)),
            ),
            LocalLoginDataSource(context, Gson()),
        )
        // The token has the same three-segment shape as in the data source test; its claims give
        // the session its uids.
        val token = "header." + Base64.encodeToString("""{"sub":"uid-1","uid_local":"local-1","last_modification":"1700"}""".toByteArray(), Base64.NO_WRAP) + ".signature"
        // expires_in is a JSON number, while the access, refresh and ID tokens are strings.
        server.enqueue(MockResponse().setBody("""{"access_token":"access-1","refresh_token":"refresh-1","id_token":"$token","expires_in":3600}"""))
        // The code, redirect URI and code verifier are all expected in the posted form.
        val code = AuthorizationCodeResponse("code-1", "app://signin", "verifier-1")

        val session = repository.fetchUserLoginInformation(code).getOrThrow()

        val request = server.takeRequest()
        // The exchange goes to a fixed token path with the q=loginbycode query.
        assertEquals("/iam/oauth2/CarrefourConnect/access_token?q=loginbycode", request.path)
        val form = request.body.readUtf8()
        // Fields are checked as substrings, so their order in the form may vary. The redirect URI
        // is URL-encoded, with :// becoming %3A%2F%2F.
        assertTrue(form, form.contains("grant_type=authorization_code") && form.contains("code=code-1") &&
            form.contains("code_verifier=verifier-1") && form.contains("redirect_uri=app%3A%2F%2Fsignin"))
        // The returned session carries the ID token exactly as received.
        assertEquals(token, session.idToken)

        // A 400 with no body makes the same exchange fail, returned as a failed Result rather than
        // thrown.
        server.enqueue(MockResponse().setResponseCode(400))
        assertTrue(repository.fetchUserLoginInformation(code).isFailure)
    }
}
