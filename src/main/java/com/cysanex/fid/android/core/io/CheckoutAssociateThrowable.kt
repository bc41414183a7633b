/*
 * Throwable pairing a string resource id for the user message with an event string; its message
 * and cause come from the optional wrapped error.
 */
package com.cysanex.fid.android.core.io

import androidx.annotation.StringRes

class CheckoutAssociateThrowable(
    @StringRes val messageResourceId: Int,
    e: Throwable?,
    val event:String
) : Throwable(e?.message, e)
