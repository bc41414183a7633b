/*
 * Holds one metric reading as a Long, alongside app, OS, SDK and device identifiers.
 */
package com.telverio.androidsdk.internal.data.model

data class MetricsModel(
    val metricType: String,
    val value: Long,
    val appId: String,
    val osVersion: String,
    val sdkVersion: String,
    val brandDevice: String,
    val modelDevice: String
)
