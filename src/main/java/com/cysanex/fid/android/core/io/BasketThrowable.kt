/*
 * Throwable wrapping a BasketErrorType, whose name becomes the exception message.
 */
package com.cysanex.fid.android.core.io

import com.cysanex.fid.android.core.type.BasketErrorType

class BasketThrowable(
    val error: BasketErrorType
) : Throwable(
    message = error.name
)
