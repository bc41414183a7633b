package com.cysanex.fid.android.core.io

import androidx.annotation.StringRes as c1_2

/**
 * Message and cause both come from e; a null e leaves both null.
 */
class CheckoutAssociateThrowable(
    @c1_2 val messageResourceId: Int,
    e: Throwable?,
    val event:String
) : Throwable(e?.message, e)
