package com.cysanex.fid.android.shared.io

/**
 * A call that did not reach the server. Fixed code -1 cannot clash with an HTTP status code, nor
 * with the -2 of [UnexpectedResponseThrowable].
 */
class NetWorkResponseThrowable(message: String) :
    ResponseThrowable(
        code = -1,
        message = message,
    )
