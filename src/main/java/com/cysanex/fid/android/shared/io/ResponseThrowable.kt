/*
 * An error that carries a numeric code beside its message; subclasses may extend it.
 */
package com.cysanex.fid.android.shared.io

open class ResponseThrowable(val code: Int, message: String) : Throwable(message)
