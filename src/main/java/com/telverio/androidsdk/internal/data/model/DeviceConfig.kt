/*
 * Groups app, screen, network and battery details of a device; only batteryLevel may be null.
 */
package com.telverio.androidsdk.internal.data.model

data class DeviceConfig(
    val applicationId: String,
    val appName: String,
    val appVersion: String,
    val deviceType: String,
    val screenColor: String,
    val pixelRatio: Float,
    val network: String,
    val batteryLevel: Double?
)
