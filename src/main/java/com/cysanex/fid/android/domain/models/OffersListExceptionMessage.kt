package com.cysanex.fid.android.domain.models

/**
 * The message shown for an OffersListException's code.
 */
enum class OffersListExceptionMessage {
    RemoteConfigError,
    DisconnectedError,
    DisconnectedLastOrder,
    EmptyList,
    EmptyOrdersList
}
