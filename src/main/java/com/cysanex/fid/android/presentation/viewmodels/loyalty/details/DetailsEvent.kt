/*
 * Lists the one-off outcomes the loyalty details screen can emit: navigation targets, a web view
 * to open with a token, URL and name, and several error signals. Being sealed, a when over it can
 * be exhaustive without an else branch.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.details

import com.cysanex.fid.android.loyalty.domain.models.UserChannelsMediaDomain

sealed interface DetailsEvent {
    data class NavigateToCouponsDetail(val isInStoreOnly: Boolean) : DetailsEvent
    /**
     * Nullable like ViewState.cardNameStringId, which is null when no card or an unmapped card
     * type is set.
     */
    data class LoyaltyCardDetached(val cardNameStringId: Int?) : DetailsEvent
    data class OpenArsenalWebView(
        val secureTokenValue: String,
        val gameUrl: String,
        val gameName: String
    ) : DetailsEvent

    data object ShowArsenalError : DetailsEvent
    data class NavigateToSecretCodeChange(
        val channels: List<UserChannelsMediaDomain>,
        val cardNum: String
    ) : DetailsEvent

    data class Error(val error: CheckoutErrorState) : DetailsEvent
    data object CouponsWebserviceError : DetailsEvent
    data object ChangeSecretCodeError : DetailsEvent
}
