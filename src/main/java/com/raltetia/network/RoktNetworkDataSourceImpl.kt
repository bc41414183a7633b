/*
 * Wraps the RoktApi calls in suspend functions that run on the injected I/O dispatcher. The init
 * and experience fetches go through retrying, which repeats the call after timeouts or HTTP 500,
 * 502 or 503 failures, waiting longer before each retry. Event, timing, diagnostic, font and icon
 * calls make a single attempt and let any failure propagate. The experience fetch also turns
 * unsuccessful responses into exceptions and copies one response header onto the parsed body.
 */
package com.raltetia.network

import com.raltetia.network.api.LayoutRequest
import com.raltetia.network.api.NetworkInitResponse
import com.raltetia.network.api.RoktApi
import com.raltetia.network.model.NetworkExperienceResponse
import com.raltetia.network.model.diagnostic.NetworkDiagnosticRequest
import com.raltetia.network.model.event.NetworkEventRequest
import com.raltetia.network.model.timings.TimingsRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import kotlin.math.pow
import kotlinx.coroutines.delay
import retrofit2.HttpException

internal class RoktNetworkDataSourceImpl(
    private val ioDispatcher: CoroutineDispatcher,
    internal val roktApi: RoktApi,
) : RoktNetworkDataSource {
    override suspend fun init(): NetworkInitResponse? =
        withContext(ioDispatcher) {
            retrying {
                roktApi.init()
            }
        }

    override suspend fun getExperience(
        layoutRequest: LayoutRequest,
        sessionId: String?,
    ): NetworkExperienceResponse? =
        withContext(ioDispatcher) {
            // retrying reacts only to thrown exceptions, so a non-2xx Response returned by this
            // call is not retried and instead reaches the check below.
            val response = retrying {
                roktApi.experience(sessionId, layoutRequest)
            }
            val body = response.body()
            // An unsuccessful response or a missing body is reported with the HTTP status message
            if (!response.isSuccessful || body == null) {
                throw IllegalStateException(response.message())
            }
            // The value comes from the rokt-experience-type header and is stored on the body; it
            // is null when the header is absent.
            body.experienceTypeHeader = response.headers()[ROKT_EXPERIENCE_TYPE]
            body
        }

    override suspend fun postEvents(
        eventRequests: List<NetworkEventRequest>,
        sessionId: String?,
    ) {
        // Sent once without retrying, so any failure reaches the caller.
        withContext(ioDispatcher) {
            roktApi.postEvents(sessionId, eventRequests)
        }
    }

    override suspend fun postTimings(
        timingsRequest: TimingsRequest,
        sessionId: String?,
        pageId: String?,
        pageInstanceGuid: String?,
    ) {
        withContext(ioDispatcher) {
            roktApi.postTimings(sessionId, pageId, pageInstanceGuid, timingsRequest)
        }
    }

    override suspend fun getCustomFont(customFontUrl: String): ResponseBody =
        withContext(ioDispatcher) {
            roktApi.getCustomFont(customFontUrl)
        }

    override suspend fun getRoktIcons(roktIconsUrl: String): Response<Void> =
        withContext(ioDispatcher) {
            roktApi.getRoktIcons(roktIconsUrl)
        }

    override suspend fun postDiagnostics(
        diagnosticRequest: NetworkDiagnosticRequest,
        sessionId: String?,
    ) {
        withContext(ioDispatcher) {
            roktApi.postDiagnostics(sessionId, diagnosticRequest)
        }
    }

    companion object {
        private const val ROKT_EXPERIENCE_TYPE = "rokt-experience-type"
    }
}

const val HTTP_ERROR_BAD_GATEWAY = 502
const val HTTP_ERROR_INTERNAL = 500
const val HTTP_ERROR_SERVER_NOT_AVAILABLE = 503
internal const val REAL_TIME_EVENTS_VERSION = "1.0"

/**
 * True only for timeouts and for an HttpException with status 500, 502 or 503; other statuses such
 * as 404, and every other exception, are not retried.
 */
internal fun isRetirable(throwable: Throwable): Boolean {
    if (throwable is TimeoutException || throwable is SocketTimeoutException ||
        (throwable is HttpException &&
            (throwable.code() == HTTP_ERROR_INTERNAL || throwable.code() == HTTP_ERROR_BAD_GATEWAY || throwable.code() == HTTP_ERROR_SERVER_NOT_AVAILABLE))
    ) {
        return true
    }
    return false
}

/**
 * Runs block at most retries times in total: retries minus one guarded attempts in the loop, then
 * one final attempt. With the defaults, two failures wait 100 ms and then 200 ms, and the outcome
 * of the third attempt is final. A retries value of 1 or less gives exactly one attempt.
 */
@Suppress("TooGenericExceptionCaught")
internal suspend inline fun <T> retrying(
    fallbackValue: T? = null,
    retries: Int = 3,
    intervalMillis: (Int) -> Long = { num -> (100.toDouble() * 2.0.pow(num - 1)).toLong() },
    retryCheck: (Throwable) -> Boolean = { throwable -> isRetirable(throwable) },
    block: suspend () -> T
): T {
    return try {
        repeat(retries - 1) { currentRetry ->
            try {
                // The non-local return leaves retrying with the first successful result and skips
                // the remaining iterations.
                return block()
            } catch (e: Exception) {
                // Cancellation is rethrown at once, so a cancelled coroutine is neither retried
                // nor replaced by the fallback.
                if (e !is CancellationException) {
                    // A non-retryable error thrown here is caught by the outer handler, so it also
                    // yields fallbackValue when one is given.
                    if (retryCheck(e)) {
                        val intervalTime = intervalMillis(currentRetry + 1)
                        delay(intervalTime)
                    } else throw e
                } else throw e
            }
        }
        // This last attempt is not passed to retryCheck, and any exception it throws goes straight
        // to the outer handler.
        block()
    } catch (e: Exception) {
        // Without a fallback value the failure is propagated
        if (e !is CancellationException) fallbackValue ?: throw e
        else throw e
    }
}
