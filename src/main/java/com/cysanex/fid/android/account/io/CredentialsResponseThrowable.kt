/*
 * Declares a Throwable subclass with no fields beyond an optional message that defaults to null.
 */
package com.cysanex.fid.android.account.io

class CredentialsResponseThrowable(
    message: String? = null,
) : Throwable(message)
