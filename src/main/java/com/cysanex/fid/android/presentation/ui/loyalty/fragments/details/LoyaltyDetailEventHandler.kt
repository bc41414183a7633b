/*
 * Turns each LoyaltyDetailEvent into view model calls and navigation callbacks supplied by the
 * screen. The returned function captures the view model, the callbacks and the ViewState holder,
 * so the event source only passes events. Some branches notify the view model before navigating,
 * and others only forward to a callback.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

import androidx.compose.runtime.State
import com.cysanex.fid.android.domain.models.codepromo.CodePromo
import com.cysanex.fid.android.presentation.viewmodels.home.state.CodePromoState
import com.cysanex.fid.android.presentation.viewmodels.loyalty.details.LoyaltyDetailViewModel
import com.cysanex.fid.android.presentation.viewmodels.loyalty.details.ViewState

private fun LoyaltyDetailEventHandler(
    onGoToChallengeFid: () -> Unit,
    onBonReductionClicked: () -> Unit,
    onLoyaltyBalanceClick: (Int) -> Unit,
    viewModel: LoyaltyDetailViewModel,
    onGoToCodePromo: (List<CodePromo>) -> Unit,
    onShowServiceSelectionBackdrop: () -> Unit,
    onLoyaltyCardBlockedClick: (String) -> Unit,
    stateDelegate: State<ViewState>,
): Function1<LoyaltyDetailEvent, Unit> {
    return { action: LoyaltyDetailEvent ->
        when (action) {
            LoyaltyDetailEvent.ChallengeFidClick -> {
                viewModel.onChallengeFidClicked()
                onGoToChallengeFid()
            }

            LoyaltyDetailEvent.BonReductionClick -> {
                onBonReductionClicked()
            }

            is LoyaltyDetailEvent.MyStickersClick -> {
                viewModel.onMyStickersClick(
                    stickerTitle = action.stickerTitle,
                    stickerUrl = action.stickerUrl,
                )
            }
            is LoyaltyDetailEvent.LoyaltyBalanceClick -> {
                onLoyaltyBalanceClick(action.balanceInCents)
            }
            is LoyaltyDetailEvent.OpenCodePromo -> {
                viewModel.onCodePromoClick()
                // Callers must raise OpenCodePromo only with a CodePromoInfo state, because the
                // cast fails for any other variant.
                val codePromoState = action.codePromoState as CodePromoState.CodePromoInfo
                onGoToCodePromo(codePromoState.codePromoList)
            }
            LoyaltyDetailEvent.ShowServiceSelectionBackdrop -> {
                onShowServiceSelectionBackdrop()
            }
            LoyaltyDetailEvent.OnLoyaltyCardBlockedClick -> {
                viewModel.onLoyaltyCardBlockedClick()
                // The card name is read from the state at click time, so it reflects the latest
                // ViewState.
                onLoyaltyCardBlockedClick(stateDelegate.value.cardName)
            }
        }
    }
};
