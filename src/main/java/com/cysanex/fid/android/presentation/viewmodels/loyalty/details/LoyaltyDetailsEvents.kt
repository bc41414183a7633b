/*
 * Declares a closed set of event types; because the interface is sealed, a when over them can be
 * exhaustive, with data classes carrying values and data objects carrying none.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.details

sealed interface LoyaltyDetailsEvents {

    /**
     * The url is nullable, so a success event may still carry no address.
     */
    data class GetPassCardUrlSuccess(val url: String?) : LoyaltyDetailsEvents

    data class OpenArsenalWebView(
        val secureTokenValue: String,
        val gameUrl: String,
        val gameName: String,
        val screenName: String
    ) : LoyaltyDetailsEvents

    data object ShowArsenalError : LoyaltyDetailsEvents
    data object MissingFidCard : LoyaltyDetailsEvents

    data object LoyaltyCardDetachedSuccess : LoyaltyDetailsEvents
    data object LoyaltyCardDetachedError : LoyaltyDetailsEvents

    data object RequireSignIn : LoyaltyDetailsEvents

    data class NavigateToAttachCardGraph(
        val passCardNumber: String
    ) : LoyaltyDetailsEvents

}
