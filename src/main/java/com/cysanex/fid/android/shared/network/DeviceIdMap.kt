/*
 * Adds a device_id entry only when the id is non-null.
 */
package com.cysanex.fid.android.shared.network

fun MutableMap<String, String>.addDeviceId(deviceId: String?): MutableMap<String, String> = apply {
	deviceId?.let { put("device_id", it) }
}
