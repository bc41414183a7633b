/*
 * Declares a throwable that carries only the message it is given.
 */
package com.cysanex.fid.android.domain.exceptions

class RevokeTokenException(message: String) : Throwable(message)
