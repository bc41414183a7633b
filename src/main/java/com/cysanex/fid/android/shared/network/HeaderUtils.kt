/*
 * Adds device_id only when the id is non-null, and returns the same map for chaining.
 */
package com.cysanex.fid.android.shared.network

fun MutableMap<String, String>.addDeviceId(deviceId: String?): MutableMap<String, String> = apply {
    deviceId?.let { put("device_id", it) }
}
