/*
 * Defers decoding an event's bodies until a caller asks for them, and caches each result after the
 * first computation, null included. Bodies of 64000 bytes or more yield no JSON and send one
 * telemetry event, on first access only. Kotlin's default lazy is synchronized, so concurrent
 * callers still trigger that event only once.
 */
package com.solraren.android.error.analysis.apierror.v2

import com.solraren.android.error.analysis.util.JsonBody
import telemetry.events.NetworkEvent

/**
 * Lazily reads the request and response bodies and keeps them as JSON for the collectors.
 */
class LazyBodyHolder(event: NetworkEvent, telemetrySender: TelemetrySender) {

    private val responseBodyString = lazy {
        event.responseBodyBytes?.let {
            String(it, Charsets.UTF_8)
        }
    }

    private val responseBodyJSON = lazy {
        event.responseBodyBytes?.let {
            // The comparison is strict, so a body of exactly 64000 bytes takes the telemetry
            // branch.
            if (it.size < 64000L) {
                // Going through the cached string means the response bytes are decoded once even
                // when both string and JSON are requested.
                JsonBody(getResponseBodyString())
            } else {
                // The reported size prefers the event's declared size and falls back to the byte
                // array length when that is null.
                telemetrySender.sendEvent(
                    eventName = "response_body_attribute_max_size_exceeded",
                    bodySize = event.responseBodySize ?: it.size,
                    maxSize = 64000L
                )
                null
            }
        }
    }

    private val requestBodyJSON = lazy {
        event.requestBody?.let {
            if (it.size < 64000L) {
                JsonBody(event.requestBody?.let { String(it, Charsets.UTF_8) })
            } else {
                telemetrySender.sendEvent(
                    eventName = "request_body_attribute_max_size_exceeded",
                    bodySize = event.requestBodySizeBytes ?: it.size,
                    maxSize = 64000L
                )
                null
            }
        }
    }

    fun getRequestBodyJSON(): JsonBody? {
        return requestBodyJSON.value
    }

    fun getResponseBodyJSON(): JsonBody? {
        return responseBodyJSON.value
    }

    fun getResponseBodyString(): String? {
        return responseBodyString.value
    }
}
