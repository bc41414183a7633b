package com.cysanex.fid.android.shared.data.datastore.pref

/**
 * Two instances are equal exactly when their uuid strings match.
 */
data class BasePreferences(val uuid: String) {
    val uuidString: String get() = uuid

    /** The install's uuid also stands as the device id. */
    fun deviceId(): String = uuid
}
