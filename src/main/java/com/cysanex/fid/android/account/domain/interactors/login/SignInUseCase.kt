/*
 * Starts an authorization code sign-in and reports its outcome later through a caller-supplied
 * callback. invoke reads the redirect URI from a string resource and registers a response receiver
 * for that scheme and host. It then asks the wrapper to start the flow with the receiver's success
 * and cancellation pending intents. When a response arrives, onCodeReceived unregisters the
 * receiver, fetches login information for the code, transforms it and passes the outcome to
 * onLoginResponse.
 */
package com.cysanex.fid.android.account.domain.interactors.login

import android.content.Context
import android.net.Uri
import resources.R
import com.cysanex.fid.android.account.data.repositories.AppAuthWraper
import com.cysanex.fid.android.account.data.repositories.AuthorizationCodeResponseReceiver
import com.cysanex.fid.android.account.data.repositories.AuthorizationCodeResponseReceiver.AuthorizationCodeResponse
import com.cysanex.fid.android.account.domain.models.LoginDomain
import com.cysanex.fid.android.account.domain.repositories.LoginInformationRepository
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class SignInUseCase @Inject constructor(
    @ApplicationContext val context: Context,
    val appEnvironment: AppEnvironment,
    val appAuthWrapper: AppAuthWraper,
    val responseReceiver: AuthorizationCodeResponseReceiver,
    val loginInformationRepository: LoginInformationRepository,
    val transformer: AuthStateResponseTransformer
) :
    SuspendUnaryFunction<SignInUseCase.Parameter, Unit> {

    override suspend fun invoke(parameter: Parameter): Result<Unit> {
        val uri = Uri.parse(context.getString(R.string.login_webview_app_auth_redirect_scheme))
        val scheme = uri.scheme
        val host = uri.host

        // The receiver needs both parts as scheme and authority, so this check fails before any
        // receiver is registered.
        if (scheme == null || host == null) {
            return Result.failure(RedirectUriNullSchemeOrHostException)
        }

        val authCodeResponseReceiver = responseReceiver.prepareAuthorizationCodeReceiver(
            context = context,
            // The receiver callback is not suspending, so it blocks until the code has been handled.
            onResponseReceivedCallback = { authorizationCodeResult ->
                runBlocking { onCodeReceived(parameter.onLoginResponse, authorizationCodeResult) }
            },
            redirectUriScheme = scheme,
            redirectUriAuthority = host
        )

        appAuthWrapper.retrieveAuthorizationCode(
            AppAuthWraper.Parameter(
                loginAuthorizeUrl = appEnvironment.loginAuthorizeUrl,
                accessTokenUrl = appEnvironment.accessTokenUrl,
                loginAccessTokenRedirectUri = uri,
                successPendingIntent = authCodeResponseReceiver.successPendingIntent,
                cancelledPendingIntent = authCodeResponseReceiver.cancelledPendingIntent
            )
        )

        // Success only means the flow was started. The login result arrives later through
        // onLoginResponse.
        return Result.success(Unit)
    }

    internal suspend fun onCodeReceived(
        onLoginResponse: (Result<LoginDomain>) -> Unit,
        result: Result<AuthorizationCodeResponse>
    ) {
        // The receiver is released before the result is inspected, so it is unregistered on both
        // failure and success paths.
        responseReceiver.releaseAuthorizationCodeReceiver(context)

        val exception = result.exceptionOrNull()

        // A failed code result is forwarded unchanged. getOrThrow is reached only on success, so
        // it does not throw here.
        onLoginResponse(
            exception?.let { Result.failure(it) }
                ?: transformer.transform(
                    loginInformationRepository
                        .fetchUserLoginInformation(result.getOrThrow())
                )
        )
    }

    data class Parameter(val onLoginResponse: (Result<LoginDomain>) -> Unit)
}
