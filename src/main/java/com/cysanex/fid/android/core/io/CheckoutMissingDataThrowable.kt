package com.cysanex.fid.android.core.io

import androidx.annotation.StringRes as c1_2

/**
 * errorType is a plain string here; message and cause are null when e is.
 */
class CheckoutMissingDataThrowable(
    @c1_2 val messageResourceId: Int,
    val errorType: String,
    e: Throwable?
) : Throwable(e?.message, e)
