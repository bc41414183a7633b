package com.raltetia.network

import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import kotlin.math.pow
import kotlinx.coroutines.delay
import retrofit2.HttpException

const val HTTP_ERROR_BAD_GATEWAY = 502
const val HTTP_ERROR_INTERNAL = 500
const val HTTP_ERROR_SERVER_NOT_AVAILABLE = 503
internal const val REAL_TIME_EVENTS_VERSION = "1.0"

/**
 * Only timeouts and HTTP 500, 502 and 503 are retried; other errors fail at once.
 */
internal fun isRetirable(throwable: Throwable): Boolean {
    if (throwable is TimeoutException ||
        (throwable is HttpException &&
            (throwable.code() == HTTP_ERROR_INTERNAL || throwable.code() == HTTP_ERROR_BAD_GATEWAY || throwable.code() == HTTP_ERROR_SERVER_NOT_AVAILABLE))
    ) {
        return true
    }
    return false
}

@Suppress("TooGenericExceptionCaught")
internal suspend inline fun <T> retrying(
    fallbackValue: T? = null,
    retries: Int = 3,
    intervalMillis: (Int) -> Long = { num -> (100.toDouble() * 2.0.pow(num - 1)).toLong() },
    retryCheck: (Throwable) -> Boolean = { throwable -> isRetirable(throwable) },
    block: suspend () -> T
): T {
    // Makes retries attempts in all, waiting 100 then 200 ms by default; any failure that escapes,
    // retriable or not, reaches the fallback below.
    return try {
        repeat(retries - 1) { currentRetry ->
            try {
                return block()
            } catch (e: Exception) {
                // Cancellation is rethrown, never retried or replaced by the fallback.
                if (e !is CancellationException) {
                    if (retryCheck(e)) {
                        val intervalTime = intervalMillis(currentRetry + 1)
                        delay(intervalTime)
                    } else throw e
                } else throw e
            }
        }
        block()
    } catch (e: Exception) {
        // Without a fallback value the failure is propagated
        if (e !is CancellationException) fallbackValue ?: throw e
        else throw e
    }
}
