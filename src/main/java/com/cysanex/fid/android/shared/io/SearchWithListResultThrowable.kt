package com.cysanex.fid.android.shared.io

/**
 * Throwable indicating a failed search with a list result.
 *
 * @param message The detail message.
 */
class SearchWithListResultThrowable(
    message: String? = null
) : Throwable(message)
