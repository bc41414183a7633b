package com.cysanex.fid.android.core.types

/** Where a list is read from: the server, the copy kept on the device, or nowhere. */
enum class RequestType {
    ONLINE,
    OFFLINE,
    NONE,
}
