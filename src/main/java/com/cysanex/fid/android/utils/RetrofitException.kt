package com.cysanex.fid.android.utils

/** The failure of a call that answered no usable body: the HTTP status message and the raw answer. */
class RetrofitException(message: String, val response: okhttp3.Response) : Exception(message) {
    val code: Int get() = response.code
}
