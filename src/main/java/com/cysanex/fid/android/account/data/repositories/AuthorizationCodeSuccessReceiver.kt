/*
 * Turns a success broadcast into a Result for the callback stored by the preparing side: a
 * response the extractor can read succeeds, and an unreadable intent fails with
 * EmptyAuthorizationCodeResponseException.
 */
package com.cysanex.fid.android.account.data.repositories

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import javax.inject.Inject

class AuthorizationCodeSuccessReceiver @Inject constructor(
    private val responseExtractor: AuthorizationCodeSuccessResponseExtractor,
) : BroadcastReceiver() {
    internal var onResponseReceivedCallback: ((Result<AuthorizationCodeResponseReceiver.AuthorizationCodeResponse>) -> Unit)? =
        null

    override fun onReceive(context: Context, intent: Intent?) {
        val callback = onResponseReceivedCallback
        // With no callback stored, the broadcast is dropped and the extractor is never called.
        if (callback != null) {
            val authorizationCodeResponse = responseExtractor.extractResponse(intent)
            if (authorizationCodeResponse != null) {
                callback(Result.success(authorizationCodeResponse))
            } else {
                callback(Result.failure(EmptyAuthorizationCodeResponseException))
            }
        }
    }
}
