/*
 * Throwable signalling a failed activation process, with an optional message.
 */
package com.cysanex.fid.android.shared.io

class ActivateFidProcessThrowable(message: String? = null) : Throwable(message = message)
