package com.cysanex.fid.android.account.data.repositories

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import javax.inject.Inject

class AuthorizationCodeCancelledReceiver @Inject constructor(
        private val responseExtractor: AuthorizationCodeCancelledResponseExtractor
) : BroadcastReceiver() {

    var onResponseReceivedCallback: ((result: Result<AuthorizationCodeResponseReceiver.AuthorizationCodeResponse>) -> Unit)? = null

    /**
     * Broadcasts that arrive while onResponseReceivedCallback is null are dropped. Any broadcast always ends
     * in a failure, and an empty one when the intent has no mappable error.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        this.onResponseReceivedCallback?.let { callback ->
            responseExtractor.extractResponse(intent)?.let {
                callback(Result.failure(AuthorizationCodeResponseException(it)))
            } ?: run {
                callback(Result.failure(EmptyAuthorizationCodeResponseException))
            }
        }
    }
}
