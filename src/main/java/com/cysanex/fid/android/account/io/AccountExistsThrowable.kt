package com.cysanex.fid.android.account.io

/**
 * Exception thrown when an account already exists.
 */
class AccountExistsThrowable(message: String? = null) : Throwable(message)
