package com.cysanex.fid.android.shared.io

/**
 * A service-station (fuel ticket) request that the server refused: [errorCode] is the code of its
 * answer (e.g. "CSC_KO_04" for a ticket already collected), the message the text to show.
 */
class GazStationResponseThrowable(
    val errorCode: String,
    message: String,
) : Throwable(message)
