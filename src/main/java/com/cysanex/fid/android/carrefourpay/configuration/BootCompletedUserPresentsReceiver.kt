/*
 * When CarrefourPayUtils.isAvailable says yes for the context, this receiver starts a payment-init
 * service that it resolves by its fully qualified name. Any failure while resolving or starting
 * the service is logged and swallowed, so the broadcast never crashes the app.
 */
package com.cysanex.fid.android.carrefourpay.configuration

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.cysanex.fid.android.carrefourpay.utils.CarrefourPayUtils
import com.cysanex.fid.android.core.util.Logger

class BootCompletedUserPresentsReceiver : BroadcastReceiver() {

    companion object {
        /**
         * Kept as a string so the class is resolved only at runtime by Class.forName; if the class
         * is absent, the ClassNotFoundException is caught below.
         */
        private const val C4PaymentInitServiceClass = "com.cysanex.fid.android.dynamic.payment.services.C4PaymentInitService"
    }

    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    override fun onReceive(context: Context, intent: Intent){
        Logger.logInfo("boot completed/user presents")
        if (CarrefourPayUtils.isAvailable(context)) {
            // The service class is looked up by name and may be missing
            try {
                Intent(context, Class.forName(C4PaymentInitServiceClass)).also {
                    // Below API 26 a plain startService is allowed; from O on, starting from the
                    // background needs startForegroundService, and the started service must then
                    // call startForeground promptly.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) context.startService(it) else context.startForegroundService(it)
                }
            } catch (e: Exception) {
                Logger.logError("PaymentInitService not found", e)
            }
        }
    }
}
