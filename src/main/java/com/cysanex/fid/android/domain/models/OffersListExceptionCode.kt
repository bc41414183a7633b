package com.cysanex.fid.android.domain.models

/**
 * The error codes an OffersListException carries; the code is the constant's name.
 */
enum class OffersListExceptionCode {
    UnavailableService,
    Disconnected,
    DisconnectedLastOrder,
    EmptyList,
    EmptyOrdersList;

    val code: String get() = name
}
