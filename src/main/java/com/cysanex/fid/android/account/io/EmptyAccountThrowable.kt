/*
 * A Throwable whose message is the optional apiCall string, null by default.
 */
package com.cysanex.fid.android.account.io

internal class EmptyAccountThrowable(apiCall: String? = null) : Throwable(apiCall)
