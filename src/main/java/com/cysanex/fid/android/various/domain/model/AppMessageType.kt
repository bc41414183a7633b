package com.cysanex.fid.android.various.domain.model

/**
 * The two messages the remote config can carry: a broadcast one and the app version one.
 */
enum class AppMessageType {
    BROADCAST,
    VERSION,
}
