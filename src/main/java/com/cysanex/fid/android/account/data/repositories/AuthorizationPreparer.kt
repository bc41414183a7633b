/*
 * Prepares a sign-in flow: prepare hands one result callback to a success receiver and a
 * cancellation receiver, registers both for this app's own broadcasts, and returns the pending
 * intents that SignInIntents builds for the flow to fire. The success filter matches only intents
 * whose data URI carries the given redirect scheme and authority. Call unregister with the same
 * context once the flow ends.
 */
package com.cysanex.fid.android.account.data.repositories

import android.app.PendingIntent
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import app.account4.SignInIntents
import javax.inject.Inject

class AuthorizationPreparer @Inject constructor(
    private val pendingIntentBuilder: SignInIntents,
    private val successReceiver: AuthorizationResponseReceiver,
    private val cancelledReceiver: AuthorizationCodeCancelledReceiver
) {

    fun prepare(
        context: Context,
        onResponseReceivedCallback: (Result<AuthorizationCodeResponse>) -> Unit,
        redirectUriScheme: String,
        redirectUriAuthority: String,
    ): PreparationData {
        // Both receivers share the caller's callback, so either outcome reaches the same function.
        successReceiver.callback = onResponseReceivedCallback
        cancelledReceiver.resultCallback = onResponseReceivedCallback

        val successReceiverFilter = IntentFilter("com.cysanex.fid.android.SIGN_IN_SUCCESS").apply {
            addDataScheme(redirectUriScheme)
            // A null port lets any port under this authority match.
            addDataAuthority(redirectUriAuthority, null)
        }
        // Both receivers only accept broadcasts from this app
        ContextCompat.registerReceiver(
            context,
            successReceiver,
            successReceiverFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
        ContextCompat.registerReceiver(
            context,
            cancelledReceiver,
            IntentFilter("com.cysanex.fid.android.SIGN_IN_CANCELLED"),
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )

        return PreparationData(
            successPendingIntent = pendingIntentBuilder.getSuccessPendingIntent(context),
            cancelledPendingIntent = pendingIntentBuilder.getCancelledPendingIntent(context)
        )
    }

    /**
     * Android throws IllegalArgumentException for a receiver that is not registered, so call this
     * only after prepare and with the same context.
     */
    fun unregister(context: Context) {
        context.unregisterReceiver(successReceiver)
        context.unregisterReceiver(cancelledReceiver)
    }

    data class AuthorizationCodeResponse(
        val authorizationCode: String,
        val redirectUri: String,
        val codeVerifier: String
    )

    data class AuthorizationCodeError(
        val code: Int,
        val type: Int,
        val message: String?,
        val description: String?,
    )

    data class PreparationData(
        val successPendingIntent: PendingIntent,
        val cancelledPendingIntent: PendingIntent
    )
}
