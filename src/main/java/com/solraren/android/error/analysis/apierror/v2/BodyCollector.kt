/*
 * Returns a copy of the network event in which each body is either dropped or passed through
 * SymmetricCryptor.limitBody, depending on whether the aggregated rules enable it. Request bodies
 * are capped at 64000 bytes and response bodies at 5000. When a cap is hit, limitBody's callback
 * sends a telemetry event naming the side, the size it received and the cap.
 */
package com.solraren.android.error.analysis.apierror.v2

import crypto.SymmetricCryptor
import telemetry.events.NetworkEvent

/**
 * Collects the request and response body bytes if allowed by the aggregated rules.
 * If the body size is bigger than the max allowed size it sends a telemetry event.
 */
internal fun NetworkEvent.collectBodiesV2(
    aggregatedRules: AggregatedRules,
    symmetricCryptor: SymmetricCryptor,
    telemetrySender: TelemetrySender
): NetworkEvent {
    return copy(
        requestBody = if (aggregatedRules.isRequestBodyEnabled()) {
            // The cap passed here and the maxSize reported in telemetry are the same literal, so
            // changing one means changing both.
            symmetricCryptor.limitBody(
                body = this.requestBody,
                allowBodies = true,
                bodySize = requestBodySizeBytes,
                maxRequestSize = 64000L,
                onAttributeMaximumSizeReached = { responseBodySizeBytes ->
                    telemetrySender.sendEvent(
                        eventName = "request_body_max_size_exceeded",
                        bodySize = responseBodySizeBytes,
                        maxSize = 64000L
                    )
                }
            )
        } else {
            // A disabled rule sets the body to null instead of keeping the original bytes.
            null
        },
        responseBodyBytes = if (aggregatedRules.isResponseBodyEnabled()) {
            // These positional arguments follow the same order as the named ones above: body,
            // allowBodies, bodySize, then the cap.
            symmetricCryptor.limitBody(
                responseBodyBytes,
                true,
                responseBodySize,
                5000L,
                onAttributeMaximumSizeReached = { responseBodySizeBytes ->
                    telemetrySender.sendEvent(
                        eventName = "response_body_max_size_exceeded",
                        bodySize = responseBodySizeBytes,
                        maxSize = 5000L
                    )
                }
            )
        } else {
            null
        }
    )
}
