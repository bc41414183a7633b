/*
 * Starts an OAuth authorization-code login in a browser through AppAuth. retrieveAuthorizationCode
 * turns the caller's Parameter URLs into a service configuration, builds a request with a fixed
 * client id, scope and prompt, picks a browser configuration and hands everything to
 * AuthorizationService. Nothing is returned; the outcome arrives through the success or
 * cancellation PendingIntent in Parameter.
 */
package com.cysanex.fid.android.account.data.repositories

import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import com.cysanex.fid.android.shared_core.util.DebugTracer
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.browser.BrowserAllowList
import net.openid.appauth.browser.BrowserSelector
import net.openid.appauth.browser.VersionedBrowserMatcher

class AppAuthWraper @Inject constructor(@ApplicationContext private val context: Context) {

    fun retrieveAuthorizationCode(
        param: Parameter
    ) {
        val serviceConfig =
            AuthorizationServiceConfiguration(
                param.loginAuthorizeUrl.toUri(),
                param.accessTokenUrl.toUri()
            )
        // The "code" response type requests an authorization code rather than tokens directly.
        val authRequestBuilder = AuthorizationRequest.Builder(
            serviceConfig,
            CLIENT_ID,
            "code",
            param.loginAccessTokenRedirectUri
        )
        authRequestBuilder.setScope(SCOPE)
        // The OpenID "login" prompt makes the server ask for credentials again even if a browser
        // session already exists.
        authRequestBuilder.setPrompt(FORCE_LOGIN_PROMPT_PARAMETER)

        // Package names of the installed browsers
        val browsers = BrowserSelector.getAllBrowsers(context).map { it.packageName }
        DebugTracer.debug("Installed Browsers : $browsers")

        // With Chrome installed, the allow list limits AppAuth to Chrome custom tabs or the full
        // Chrome browser; otherwise the default configuration lets AppAuth choose among the
        // installed browsers.
        val customTabsIntent = if (browsers.contains("com.android.chrome")) {
            AppAuthConfiguration.Builder()
                .setBrowserMatcher(
                    BrowserAllowList(
                        VersionedBrowserMatcher.CHROME_CUSTOM_TAB,
                        VersionedBrowserMatcher.CHROME_BROWSER
                    )
                )
                .build()
        } else {
            AppAuthConfiguration.Builder().build()
        }

        val authService = AuthorizationService(context, customTabsIntent)

        try {
            authService
                .performAuthorizationRequest(
                    authRequestBuilder.build(),
                    param.successPendingIntent,
                    param.cancelledPendingIntent
                )
        } finally {
            // Disposing in finally releases the service even when performAuthorizationRequest
            // throws.
            authService.dispose()
        }
    }

    /**
     * Per-call inputs: the authorization and token endpoint URLs, the redirect URI sent with the
     * request, and the intents fired on completion or cancellation.
     */
    data class Parameter(
        val loginAuthorizeUrl: String,
        val accessTokenUrl: String,
        val loginAccessTokenRedirectUri: Uri,
        val successPendingIntent: PendingIntent,
        val cancelledPendingIntent: PendingIntent
    )

    private companion object {

        @Deprecated("will be merge inside the secutity provider")
        const val CLIENT_ID: String = "carrefour_onecarrefour_android"

        @Deprecated("will be merge inside the secutity provider")
        const val SCOPE = "openid iam"

        @Deprecated("will be merge inside the secutity provider")
        const val FORCE_LOGIN_PROMPT_PARAMETER = "login"
    }
}
