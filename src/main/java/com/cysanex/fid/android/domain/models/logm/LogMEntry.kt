package com.cysanex.fid.android.domain.models.logm

import androidx.annotation.Keep

/**
 * One entry for the remote LogM service. Only [action] and [severity] are always set; each
 * caller fills the fields that its event has.
 */
@Keep
data class LogMEntry(
    val action: LogMAction,
    val severity: LogMSeverity,
    val value: String? = null,
    val message: String? = null,
    val description: String? = null,
    val service: String? = null,
    val method: String? = null,
    val trace: String? = null,
    val callId: String? = null,
    val url: String? = null,
    val urlRequest: String? = null,
    val verbRequest: String? = null,
    val httpMethod: String? = null,
    val httpStatus: String? = null,
    val httpResponse: String? = null,
    val statusCode: String? = null,
    val response: String? = null,
    val requestBody: String? = null,
    val responseBody: String? = null,
    val correlationId: String? = null,
    val sessionId: String? = null,
    val fidTourId: String? = null,
    val deviceId: String? = null,
    val device: String? = null,
    val userAgent: String? = null,
    val os: String? = null,
    val appContext: String? = null,
    val appVersion: String? = null,
    val appVersionCode: String? = null,
    val version: String? = null,
    val versionBE: String? = null,
    val buildNumber: String? = null,
    val domainApi: String? = null,
    val domainLocation: String? = null,
    val timestamp: String? = null,
    val timeStamp: String? = null,
    val receivedAt: String? = null,
    val responseAt: String? = null,
    val responseTime: String? = null,
    val elapsedTime: String? = null,
)
