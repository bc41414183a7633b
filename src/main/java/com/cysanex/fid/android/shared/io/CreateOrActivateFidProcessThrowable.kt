/*
 * Throwable carrying an optional subcode alongside an optional message, both nullable.
 */
package com.cysanex.fid.android.shared.io

class CreateOrActivateFidProcessThrowable(
    val subcode: String?, message: String? = null
) : Throwable(message)
