package com.cysanex.fid.android.shared.io

import java.io.IOException

/**
 * A call that could not reach the server: no network, or a failed token refresh. An IOException,
 * so that OkHttp hands it to the call's caller.
 */
class NetworkException(
    message: String? = null,
    cause: Throwable? = null,
) : IOException(message, cause)
