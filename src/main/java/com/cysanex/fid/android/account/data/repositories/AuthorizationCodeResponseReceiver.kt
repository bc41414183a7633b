/*
 * Passes a sign-in flow's result back to one caller: prepare stores the callback in both
 * receivers, registers them for the success and cancelled actions, and returns the pending intents
 * the flow fires to reach them. Each release needs a preceding prepare, since unregistering a
 * receiver that is not registered throws.
 */
package com.cysanex.fid.android.account.data.repositories

import android.app.PendingIntent
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import javax.inject.Inject

class AuthorizationCodeResponseReceiver @Inject constructor(
    private val pendingIntentBuilder: AuthorizationCodePendingIntentBuilder,
    private val successReceiver: AuthorizationCodeSuccessReceiver,
    private val cancelledReceiver: AuthorizationCodeCancelledReceiver,
) {
    fun prepareAuthorizationCodeReceiver(
        context: Context,
        onResponseReceivedCallback: (Result<AuthorizationCodeResponse>) -> Unit,
        redirectUriScheme: String,
        redirectUriAuthority: String,
    ): PreparationData {
        // Callbacks are set before registering so that a broadcast arriving just after
        // registration never finds them null; a second prepare replaces the earlier callback in
        // both receivers.
        successReceiver.onResponseReceivedCallback = onResponseReceivedCallback
        cancelledReceiver.onResponseReceivedCallback = onResponseReceivedCallback

        val successIntentFilter = IntentFilter("com.cysanex.fid.android.SIGN_IN_SUCCESS")
        // The success intent's data URI must match the redirect scheme and authority, on any port
        // since none is given, so a redirect to another host never reaches successReceiver.
        successIntentFilter.addDataScheme(redirectUriScheme)
        successIntentFilter.addDataAuthority(redirectUriAuthority, null)

        ContextCompat.registerReceiver(context, successReceiver, successIntentFilter, 4)
        // This filter declares no data, so only cancel intents that carry no URI match it.
        ContextCompat.registerReceiver(
            context,
            cancelledReceiver,
            IntentFilter("com.cysanex.fid.android.SIGN_IN_CANCELLED"),
            4,
        )

        return PreparationData(
            successPendingIntent = pendingIntentBuilder.buildSuccessPendingIntent(context),
            cancelledPendingIntent = pendingIntentBuilder.buildCancelledPendingIntent(context),
        )
    }

    fun releaseAuthorizationCodeReceiver(context: Context) {
        context.unregisterReceiver(successReceiver)
        context.unregisterReceiver(cancelledReceiver)
    }

    data class PreparationData(
        val successPendingIntent: PendingIntent,
        val cancelledPendingIntent: PendingIntent,
    )

    data class AuthorizationCodeResponse(
        val authorizationCode: String,
        val redirectUri: String,
        val codeVerifier: String,
    )

    data class AuthorizationCodeError(
        val code: Int,
        val type: Int,
        val message: String?,
        val description: String?,
    )
}
