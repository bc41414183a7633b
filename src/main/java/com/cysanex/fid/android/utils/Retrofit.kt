/*
 * Turns a Retrofit response into a Result, failing on unsuccessful status or a null body.
 */
package com.cysanex.fid.android.utils

import retrofit2.Response

/**
 * Convert API response to Result
 */
fun <T : Any> Response<T>.toResult(): Result<T> {
    val body = body()
    return if (isSuccessful && body != null) {
        Result.success(body)
    } else {
        Result.failure(RetrofitException(message(), raw()))
    }
}
