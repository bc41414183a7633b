/*
 * Lists the one-off events the bonus screen can receive, such as errors, a sign-in requirement, a
 * missing card, a submission or a fetched pass card.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.bonus

sealed interface BonusFidEvents {
    data object WebserviceUnavailableEvent: BonusFidEvents
    /**
     * Carries whether the user changed the selection, so the back handler can react differently.
     */
    data class OnBackPressedEvent(
        val selectionChanged: Boolean
    ): BonusFidEvents
    data object RequireSignInEvent: BonusFidEvents
    data object MissingFidCardEvent: BonusFidEvents
    data object BonusSubmittedEvent: BonusFidEvents
    data class GetPassCardSuccessEvent(
        val url: String?
    ): BonusFidEvents
}
