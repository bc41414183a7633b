package com.cysanex.fid.android.domain.models

/**
 * The title shown for an OffersListException's code; DefaultError for any other code.
 */
enum class OffersListExceptionTitle {
    RemoteConfigError,
    DisconnectedError,
    DisconnectedLastOrder,
    EmptyList,
    EmptyOrdersList,
    DefaultError
}
