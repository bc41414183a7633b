/*
 * Events for the home screen. Each carries only the data its handler needs, and most carry none.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import com.cysanex.fid.android.product.presentation.ui.list.BasketError

sealed interface HomeEvent {
    /**
     * The custom toString drops the type prefix, while the other events use their default names.
     */
    data class BasketErrorEvent(val basketError: BasketError) : HomeEvent {
        override fun toString() = "BasketError(basketError=$basketError)"
    }
    data object ShowUserConsent : HomeEvent
    /**
     * Holds the game URL, the title and the token value that open the web view together.
     */
    data class OpenArsenalWebView(
        val gameUrl: String,
        val webViewTitle: String,
        val secureTokenValue: String
    ) : HomeEvent
    data object ShowArsenalError: HomeEvent
    data object ShowPricesCanChangeNotification : HomeEvent
    data object SlotExpiredEvent : HomeEvent
    data object ServiceNotValidError : HomeEvent
}
