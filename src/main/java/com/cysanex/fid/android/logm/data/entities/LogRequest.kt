package com.cysanex.fid.android.logm.data.entities

/**
 * One log line as the LogM ingestion API takes it (the body of LogMApiService.sendRequest is a
 * list of them).
 */
data class LogRequest(
    val timestamp: String?,
    val responseAt: String?,
    val responseTime: String?,
    val severity: String,
    val action: String,
    val value: String?,
    val correlationId: String?,
    val sessionId: String?,
    val userAgent: String?,
    val os: String?,
    val version: String?,
    val httpMethod: String?,
    val appContext: String?,
    val requestBody: String?,
    val responseBody: String?,
    val statusCode: String?,
    val message: String?,
)
