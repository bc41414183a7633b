/*
 * Receives the sign-in success broadcast and passes the mapped authorization response to the
 * callback that AuthorizationPreparer sets.
 */
package com.cysanex.fid.android.account.data.repositories

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.cysanex.fid.android.account.data.repositories.AuthorizationPreparer.AuthorizationCodeResponse
import javax.inject.Inject

class AuthorizationResponseReceiver @Inject constructor(
    private val responseExtractor: AuthResponseMapper
) : BroadcastReceiver() {

    var callback: ((Result<AuthorizationCodeResponse>) -> Unit)? = null

    override fun onReceive(context: Context, intent: Intent?) {
        // Without a callback the broadcast is ignored. When mapping yields null, the callback gets
        // a failure carrying EmptyAuthorizationCodeResponseException.
        callback?.let { callbackNonNull ->
            responseExtractor.mapAuthState(intent)
                ?.let { callbackNonNull(Result.success(it)) }
                ?: callbackNonNull(Result.failure(EmptyAuthorizationCodeResponseException))
        }
    }
}
