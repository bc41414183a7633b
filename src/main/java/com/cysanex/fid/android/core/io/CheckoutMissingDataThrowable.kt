/*
 * Throwable holding a string resource id and an error type string; its message and cause come from
 * the optional wrapped error.
 */
package com.cysanex.fid.android.core.io

import androidx.annotation.StringRes

class CheckoutMissingDataThrowable(
    @StringRes val messageResourceId: Int,
    val errorType: String,
    e: Throwable?
) : Throwable(e?.message, e)
