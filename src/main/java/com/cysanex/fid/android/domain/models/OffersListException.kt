/*
 * Exception keyed by an optional error code, which also becomes the exception message. Two lazily
 * computed properties map the code to a message and a title, each evaluated once on first access.
 */
package com.cysanex.fid.android.domain.models

class OffersListException(val errorCode: String? = null) : Exception(errorCode) {
    /**
     * A null or unrecognized code gives no message.
     */
    val errorMessage: OffersListExceptionMessage? by lazy {
        when (errorCode) {
            OffersListExceptionCode.UnavailableService.code -> OffersListExceptionMessage.RemoteConfigError
            OffersListExceptionCode.Disconnected.code -> OffersListExceptionMessage.DisconnectedError
            OffersListExceptionCode.DisconnectedLastOrder.code -> OffersListExceptionMessage.DisconnectedLastOrder
            OffersListExceptionCode.EmptyList.code -> OffersListExceptionMessage.EmptyList
            OffersListExceptionCode.EmptyOrdersList.code -> OffersListExceptionMessage.EmptyOrdersList
            else -> null
        }
    }
    /**
     * Unlike errorMessage this is never null: any code outside the five matched ones, including
     * null, falls back to DefaultError.
     */
    val errorTitle: OffersListExceptionTitle by lazy {
        when (errorCode) {
            OffersListExceptionCode.UnavailableService.code -> OffersListExceptionTitle.RemoteConfigError
            OffersListExceptionCode.Disconnected.code -> OffersListExceptionTitle.DisconnectedError
            OffersListExceptionCode.DisconnectedLastOrder.code -> OffersListExceptionTitle.DisconnectedLastOrder
            OffersListExceptionCode.EmptyList.code -> OffersListExceptionTitle.EmptyList
            OffersListExceptionCode.EmptyOrdersList.code -> OffersListExceptionTitle.EmptyOrdersList
            else -> OffersListExceptionTitle.DefaultError
        }
    }
}
