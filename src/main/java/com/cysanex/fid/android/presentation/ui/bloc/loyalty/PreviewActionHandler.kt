/*
 * Supplies a handler for loyalty UI events that ignores every event.
 */
package com.cysanex.fid.android.presentation.ui.bloc.loyalty

object PreviewActionHandler : (LoyaltyUiEvent) -> Unit {
    override fun invoke(action: LoyaltyUiEvent) {}
}
