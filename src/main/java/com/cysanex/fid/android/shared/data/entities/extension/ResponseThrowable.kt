/*
 * Turns failures from network calls into ResponseThrowable values. Any Throwable is sorted by its
 * type. An unsuccessful Retrofit Response is read by scanning its error body text with regexes for
 * an error code and a message, falling back to the HTTP status and a caller-given message.
 */
package com.cysanex.fid.android.shared.data.entities.extension

import com.cysanex.fid.android.shared.io.NetWorkResponseThrowable
import com.cysanex.fid.android.shared.io.NetworkException
import com.cysanex.fid.android.shared.io.ResponseThrowable
import com.cysanex.fid.android.shared.io.UnexpectedResponseThrowable

import java.io.IOException
import java.util.regex.Pattern

import retrofit2.HttpException
import retrofit2.Response

/**
 * Input and network failures get no status code, HTTP failures keep their status, and anything
 * else becomes the unexpected kind; a null message becomes an empty string.
 */
fun Throwable.toResponseThrowable(): ResponseThrowable {
    return when {
        this is IOException || this is NetworkException -> NetWorkResponseThrowable(message ?: "")
        this is HttpException -> ResponseThrowable(code(), message() ?: "")
        else -> UnexpectedResponseThrowable(message ?: "")
    }
}

fun <T> Response<T>.toThrowable(defaultMessage: String): ResponseThrowable {
    val body = this.errorBody()
    val content = body?.string()

    // Each field falls back on its own, so a body with a message but no code keeps that message
    // and uses the HTTP status.
    return if (content != null) {
        ResponseThrowable(
            findErrorCode(content) ?: code(),
            findErrorMessage(content) ?: defaultMessage
        )
    } else {
        ResponseThrowable(code(), defaultMessage)
    }
}

/** The same error as [toThrowable], under the name that the repositories call. */
fun <T> Response<T>.responseError(message: String): ResponseThrowable = toThrowable(message)

private fun findErrorCode(content: String): Int? {
    // Matches both "error_code": 42 and "error_code":"42", taking only the digits.
    val pattern = Pattern.compile("\"error_code\"\\s*:\\s*[\"]*(\\d+)[\"]*", Pattern.CASE_INSENSITIVE)
    val matcher = pattern.matcher(content)
    return if (matcher.find()) {
        matcher.group(1)?.toInt()
    } else {
        null
    }
}

private fun findErrorMessage(content: String): String? {
    // The capture stops at the next quote, so an empty "message" does not match and the default
    // message is used.
    val pattern = Pattern.compile("\"message\"\\s*:\\s*\"([^\"]+)", Pattern.CASE_INSENSITIVE)
    val matcher = pattern.matcher(content)
    return if (matcher.find()) {
        matcher.group(1)
    } else {
        null
    }
}
