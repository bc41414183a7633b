/*
 * Sealed set of events in which BasketError and OpenGameWebView carry payloads and every other
 * case is a data object, so an exhaustive when must handle each case.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import com.cysanex.fid.android.product.presentation.ui.list.BasketErrorDelegateType

sealed interface Events {
    data object ShowPricesCanChangeNotification : Events

    data object RequireSignIn : Events

    data class BasketError(val basketError: BasketErrorDelegateType) : Events

    /**
     * The banner header key and value are nullable independently of each other.
     */
    data class OpenGameWebView(
        val gameUrl: String,
        val webViewTitle: String,
        val screenName: String,
        val bannerHeaderKey: String?,
        val bannerHeaderValue: String?
    ) : Events

    data object ShowGameError : Events

    data object SlotExpiredEvent : Events

    data object ServiceNotValidError : Events

    data object ShowNotificationsPermission : Events
}
