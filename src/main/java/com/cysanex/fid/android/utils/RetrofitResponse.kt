/*
 * Turns a Retrofit response into a Result that succeeds only for a successful status with a
 * non-null body.
 */
package com.cysanex.fid.android.utils

import retrofit2.Response

fun <T> Response<T>.responseToResult(): Result<T & Any> {
    val body = this.body()
    return if (this.isSuccessful && body != null)
        Result.success(body)
    else
        Result.failure(RetrofitException(this.message(), this.raw()))
}
