/*
 * Serializable record holding an event's type, time, parent guid and string payload.
 */
package com.raltetia.core.models

import kotlinx.serialization.Serializable

@Serializable
data class RealTimeEvent(
    val eventType: String,
    val eventTime: String,
    val parentGuid: String,
    val payload: String
)
