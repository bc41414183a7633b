package com.cysanex.fid.android.core.io

import androidx.annotation.StringRes as c1_2

/**
 * Same shape as the other checkout errors: resource id, event, optional wrapped e.
 */
class CheckoutDefaultThrowable(
    @c1_2 val messageResourceId: Int,
    e: Throwable?,
    val event:String
) : Throwable(e?.message, e)
