/*
 * Builds the two broadcast PendingIntents that AppAuthLauncher.Parameter carries, one for a
 * completed sign-in and one for a cancelled one. Each is restricted to this app's package by
 * setPackage and has its own action and request code.
 */
package app.account4

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import javax.inject.Inject

class SignInIntents @Inject constructor() {

    fun getCancelledPendingIntent(context: Context): PendingIntent {
        val intent = Intent(SIGN_IN_CANCELLED_ACTION).apply {
            setPackage(context.packageName)
        }
        return PendingIntent.getBroadcast(
            context,
            SIGN_IN_CANCELLED_REQUEST_CODE,
            intent,
            if (Build.VERSION.SDK_INT >= 31) {
                PendingIntent.FLAG_MUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            },
        )
    }

    fun getSuccessPendingIntent(context: Context): PendingIntent {
        val intent = Intent(SIGN_IN_SUCCESS_ACTION).apply {
            setPackage(context.packageName)
        }
        return PendingIntent.getBroadcast(
            context,
            SIGN_IN_SUCCESS_REQUEST_CODE,
            intent,
            if (Build.VERSION.SDK_INT >= 31) {
                PendingIntent.FLAG_MUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            },
        )
    }

    companion object {
        const val SIGN_IN_SUCCESS_ACTION = "com.example.fid.android.SIGN_IN_SUCCESS"
        const val SIGN_IN_CANCELLED_ACTION = "com.example.fid.android.SIGN_IN_CANCELLED"

        /**
         * Distinct codes keep the success and cancelled PendingIntents as separate entries in the
         * system.
         */
        const val SIGN_IN_SUCCESS_REQUEST_CODE = 2981
        const val SIGN_IN_CANCELLED_REQUEST_CODE = 2982
    }
}
