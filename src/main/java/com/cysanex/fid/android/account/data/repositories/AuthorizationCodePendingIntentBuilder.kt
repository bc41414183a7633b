/*
 * Creates the two broadcast PendingIntents handed to the login flow, one for success and one for
 * cancellation. Each wraps an intent with a fixed action, restricted to this app's package so only
 * its own receivers get it, and uses its own request code so the system keeps the two apart.
 */
package com.cysanex.fid.android.account.data.repositories

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import javax.inject.Inject

class AuthorizationCodePendingIntentBuilder @Inject constructor() {

    fun buildCancelledPendingIntent(context: Context): PendingIntent {
        val intent = Intent(CANCELLED_ACTION).apply {
            setPackage(context.packageName)
        }
        // From Android 12 a mutability flag is mandatory, and FLAG_MUTABLE lets the sender add
        // extras when firing; earlier versions use FLAG_UPDATE_CURRENT, replacing the extras of an
        // existing matching PendingIntent.
        return PendingIntent.getBroadcast(
            context,
            CANCELLED_RECEIVER_REQUEST_CODE,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_MUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )
    }

    fun buildSuccessPendingIntent(context: Context): PendingIntent {
        val intent = Intent(SUCCESS_ACTION).apply {
            setPackage(context.packageName)
        }
        return PendingIntent.getBroadcast(
            context,
            SUCCESS_RECEIVER_REQUEST_CODE,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_MUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )
    }

    companion object {
        const val SUCCESS_ACTION: String = "com.cysanex.fid.android.SIGN_IN_SUCCESS"
        private const val SUCCESS_RECEIVER_REQUEST_CODE: Int = 2981
        const val CANCELLED_ACTION: String = "com.cysanex.fid.android.SIGN_IN_CANCELLED"
        private const val CANCELLED_RECEIVER_REQUEST_CODE: Int = 2982
    }
}
