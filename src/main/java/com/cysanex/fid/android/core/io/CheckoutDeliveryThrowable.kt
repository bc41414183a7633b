package com.cysanex.fid.android.core.io

import androidx.annotation.StringRes as c1_2

/**
 * The message is e's message; event is a required string alongside it.
 */
class CheckoutDeliveryThrowable(
    @c1_2 val messageResourceId: Int,
    e: Throwable?,
    val event:String
) : Throwable(e?.message, e)
