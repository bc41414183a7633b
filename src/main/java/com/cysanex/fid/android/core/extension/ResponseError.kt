package com.cysanex.fid.android.core.extension

import com.cysanex.fid.android.shared.io.ResponseThrowable
import retrofit2.Response
import com.cysanex.fid.android.shared.data.entities.extension.toThrowable as errorOf

/**
 * The error of a failed response: the error body's code and message when it has them, else the
 * HTTP status and the given message (see shared.data.entities.extension.toThrowable).
 */
fun <T> Response<T>.toThrowable(defaultMessage: String): ResponseThrowable = errorOf(defaultMessage)

fun <T> Response<T>.responseError(message: String): ResponseThrowable = errorOf(message)

fun <T> Response<T>.toError(message: String): ResponseThrowable = errorOf(message)
