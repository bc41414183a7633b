package com.cysanex.fid.android.shared.io

/** A receipt that could not be sent to the service-station campaign, with the server's text if any. */
class GazStationPostTicketThrowable(message: String = "") : Throwable(message)
