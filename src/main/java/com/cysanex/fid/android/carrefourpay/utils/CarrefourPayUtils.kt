package com.cysanex.fid.android.carrefourpay.utils

import android.content.Context

/**
 * The pay wallet ships as the app's dynamic payment module (`com.cysanex.fid.android.dynamic.payment`): it is available
 * once that module's split is installed beside the app.
 */
object CarrefourPayUtils {

    private const val PAYMENT_MODULE = "payment"

    fun isAvailable(context: Context): Boolean =
        context.applicationInfo.splitNames?.contains(PAYMENT_MODULE) == true
}
