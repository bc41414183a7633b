/*
 * Routes each LoyaltyDetailsAction from the loyalty details screen to screen callbacks or to the
 * view model. Card actions read the card name from the ViewState holder when invoked. Navigation
 * actions call the supplied lambda, sometimes paired with a view model notification. Retry and
 * loyalty-bonus outcomes go only to the view model.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

import androidx.compose.runtime.State
import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus
import com.cysanex.fid.android.loyalty.core.util.LoyaltyUtils
import com.cysanex.fid.android.presentation.viewmodels.loyalty.details.LoyaltyDetailViewModel
import com.cysanex.fid.android.presentation.viewmodels.loyalty.details.ViewState

private fun LoyaltyDetailsActionHandler(
    onHandleChangeSecretCode: (String) -> Unit,
    onCopyCardNumberToClipBoard: (String) -> Unit,
    onNavigateToLoyaltyCard: () -> Unit,
    onGoToChallengeFid: () -> Unit,
    onOpenPassCard: () -> Unit,
    viewModel: LoyaltyDetailViewModel,
    onGoToViewLoyaltyCard: () -> Unit,
    onGoToPrimeFidLandingPage: (List<LoyaltyBonus>) -> Unit,
    stateDelegate: State<ViewState>,
): Function1<LoyaltyDetailsAction, Unit> {
    return { action: LoyaltyDetailsAction ->
        when (action) {
            LoyaltyDetailsAction.ChangeSecretCode -> {
                // The card name is what the secret-code callback receives as the card number.
                val cardNumber = stateDelegate.value.cardName
                onHandleChangeSecretCode(cardNumber)
            }
            LoyaltyDetailsAction.CopyCardNumberToClipBoard -> {
                val cardNumber = stateDelegate.value.cardName
                // The clipboard gets the value returned by LoyaltyUtils.getPassCardWithoutPrefix,
                // not the raw card name.
                onCopyCardNumberToClipBoard(LoyaltyUtils.getPassCardWithoutPrefix(cardNumber))
            }
            LoyaltyDetailsAction.NavigateToChallengeFid -> {
                viewModel.onChallengeFidClicked()
                onGoToChallengeFid()
            }
            LoyaltyDetailsAction.NavigateToLoyaltyCard -> {
                // Here navigation runs before the view model is notified, which is the reverse of
                // the challenge branch above.
                onNavigateToLoyaltyCard()
                viewModel.onLoyaltyCardNavigated()
            }
            LoyaltyDetailsAction.NavigateToViewLoyaltyCard -> {
                onGoToViewLoyaltyCard()
            }
            LoyaltyDetailsAction.RetryFetching -> {
                viewModel.retryFetching()
            }
            LoyaltyDetailsAction.OnLoyaltyBonusServiceError -> {
                viewModel.onLoyaltyBonusServiceError()
            }
            LoyaltyDetailsAction.OnLoyaltyBonusServiceSuccess -> {
                viewModel.onLoyaltyBonusServiceSuccess()
            }
            is LoyaltyDetailsAction.NavigateToPrimeFidLandingPage -> {
                onGoToPrimeFidLandingPage(action.loyaltyBonus)
            }
            is LoyaltyDetailsAction.OnPrimeFidList -> {
                // The prime list goes to the view model, while the landing-page branch only
                // forwards its bonus list to navigation.
                viewModel.onPrimeFidList(action.primeList)
            }

            is LoyaltyDetailsAction.OpenArsenalWebView -> {
                // Opening the web view goes through the view model with the opCode, URL and title,
                // not through a navigation callback.
                viewModel.openArsenalWebView(
                    opCode = action.opCode,
                    webUrl = action.webUrl,
                    title = action.title,
                )
            }
            LoyaltyDetailsAction.OnOpenPassCard -> {
                onOpenPassCard()
            }
        }
    }
};
