/*
 * Starts an OpenID authorization-code sign-in through the AppAuth library, using a Parameter that
 * carries the endpoint URLs, the redirect URI and two pending intents. launchSignIn builds the
 * service configuration and request, picks a browser matcher from the installed browsers, then
 * hands the request to a short-lived AuthorizationService. The outcome arrives only through the
 * success or cancelled pending intent, never as a return value.
 */
package app.account4

import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import com.cysanex.fid.android.shared.util.AppLogger
import javax.inject.Inject
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration

class AppAuthLauncher @Inject constructor(
    @dagger.hilt.android.qualifiers.ApplicationContext private val appContext: Context,
) {

    /**
     * Per-call inputs; both URL strings go through Uri.parse, which does not reject a malformed
     * string here.
     */
    data class Parameter(
        val loginAuthorizeUrl: String,
        val accessTokenUrl: String,
        val loginAccessTokenRedirectUri: Uri,
        val successPendingIntent: PendingIntent,
        val cancelledPendingIntent: PendingIntent,
    )

    fun launchSignIn(param: Parameter) {
        val config = AuthorizationServiceConfiguration(
            Uri.parse(param.loginAuthorizeUrl),
            Uri.parse(param.accessTokenUrl),
        )
        /**
         * Response type "code" selects the authorization-code flow; prompt "login" asks the server
         * to show its login screen even when a session already exists.
         */
        val request = AuthorizationRequest.Builder(
            config,
            CLIENT_ID,
            "code",
            param.loginAccessTokenRedirectUri,
        ).apply {
            setScope(SCOPE)
            setPrompt(PROMPT)
        }

        /**
         * The mapped values are logged and then checked against the Chrome package name below.
         */
        val installedBrowsers = kk.f_2.a(appContext).map { it.a }
        AppLogger.log("Installed Browsers : $installedBrowsers")

        val miBrowserMatcher = kk.l_2(
            MI_BROWSER_PACKAGE,
            BROWSER_SIGNATURE,
            false,
            kk.k_2.c,
        )
        // The browser matcher depends on whether Chrome is installed
        val matcher: kk.e_2 = if (installedBrowsers.contains("com.android.chrome")) {
            kk.b_2(kk.l_2.f, kk.l_2.e)
        } else {
            kk.c_2(kk.l_2.h, kk.l_2.g, miBrowserMatcher)
        }

        val appAuthConfig = AppAuthConfiguration.Builder().setBrowserMatcher(matcher).build()
        val authService = AuthorizationService(
            appContext,
            appAuthConfig,
        )
        /**
         * The finally block disposes the service on every path, even if the request call throws,
         * so each launch creates and releases its own service.
         */
        try {
            authService.performAuthorizationRequest(request.build(), param.successPendingIntent, param.cancelledPendingIntent)
        } finally {
            authService.dispose()
        }
    }

    companion object {
        private const val CLIENT_ID = "YOUR_CLIENT_ID"
        private const val PROMPT = "login"
        private const val SCOPE = "openid iam"
        private const val MI_BROWSER_PACKAGE = "com.mi.globalbrowser"
        private const val BROWSER_SIGNATURE = "g7zGEnZipieE6ZyBA4Bz00kxU8h0F9QTwPLL-dnRVwngI0FJWJiD3rCEJsIQ_VK064SNdxzqggnnnAqT8LI89A=="
    }
}
