/*
 * A ResponseThrowable whose code is always -2; only the message varies.
 */
package com.cysanex.fid.android.shared.io

internal class UnexpectedResponseThrowable(message: String) :
    ResponseThrowable(
        code = -2,
        message = message,
    )
