/*
 * Renders the loyalty card details screen and connects it to LoyaltyDetailsViewModel.
 * LoyaltyDetailsStateful collects the model's view state and handles its one-shot events as
 * snackbars or navigation callbacks. It sends analytics keyed on state changes and refetches data
 * in the onResume callback given to EventLifecycleObserver. It also owns the detach confirmation
 * dialog flag, the expiry balance bottom sheet flag and the sheet state. Data flows down into the
 * stateless LoyaltyDetailScreen, which lays out a LazyColumn of sections. User actions flow back
 * up through lambdas that call the model and then the navigation callbacks.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.R
import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus
import com.cysanex.fid.android.design.components.compose.m3.ConfirmationDialogComponent
import com.cysanex.fid.android.design.components.compose.DialogData
import com.cysanex.fid.android.design.components.compose.m3.NavigationCenteredTitleHeader
import com.cysanex.fid.android.design.components.compose.m3.SnackBarComponent
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.LoyaltyDiscountState
import com.cysanex.fid.android.presentation.ui.challengeFid.ChallengeFidComponent
import com.cysanex.fid.android.presentation.ui.challengeFid.ChallengeFidState
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.StickersInfoState
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component.LoyaltyAddPassCardComponent
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component.LoyaltyAdvantagesComponent
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component.LoyaltyBarcodeHeaderComponent
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component.LoyaltyCardsCarouselComponent
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component.LoyaltyDiscountsComponent
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component.LoyaltyFooterComponent
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component.LoyaltyMyCagnotteComponent
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component.LoyaltyQuickAccessComponent
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component.LoyaltyServicesComponent
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.sheet.LoyaltyBalanceExpirationBottomSheetContent
import com.cysanex.fid.android.domain.models.codepromo.CodePromo
import com.cysanex.fid.android.presentation.viewmodels.home.state.CodePromoState
import com.cysanex.fid.android.presentation.viewmodels.loyalty.details.BonusClubState
import com.cysanex.fid.android.presentation.viewmodels.loyalty.details.LoyaltyCardType
import com.cysanex.fid.android.presentation.viewmodels.loyalty.details.LoyaltyCarouselCard
import com.cysanex.fid.android.presentation.viewmodels.loyalty.details.LoyaltyDetailsBalanceState
import com.cysanex.fid.android.presentation.viewmodels.loyalty.details.LoyaltyDetailsEvents
import com.cysanex.fid.android.presentation.viewmodels.loyalty.details.LoyaltyDetailsViewModel
import com.cysanex.fid.android.presentation.viewmodels.loyalty.details.LoyaltyDetailsViewState
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import com.cysanex.fid.android.shared_core.extension.formatDateDayMonthYear
import com.cysanex.fid.android.shared_core.extension.formatToPrice
import com.cysanex.fid.android.utils.getActivity
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoyaltyDetailsStateful(
    model: LoyaltyDetailsViewModel = hiltViewModel(),
    onNavigationBackClick: () -> Unit,
    onOpenWebview: (String) -> Unit,
    onNavigateToLoyaltyCard: () -> Unit,
    onNavigateToManageMyCard: () -> Unit,
    onLoyaltyCardDetached: () -> Unit,
    onNavigateToPrimeFidLandingPage: (List<LoyaltyBonus>) -> Unit,
    onNavigateToChallengeFid: (url: String) -> Unit,
    onNavigateToCodePromo: (List<CodePromo>) -> Unit,
    onShowServiceSelectionBackdrop: () -> Unit,
    onOpenArsenalWebView: (String, String, String, String) -> Unit,
    onNavigateToCouponListStore: () -> Unit,
    onNavigateToMyCagnotteHistory: () -> Unit,
    onOpenPassCard: (url: String?) -> Unit,
    onReinitCardCode: (cardNumber: String) -> Unit,
    onExpiryBalanceTakeAdvantage: () -> Unit,
    onNavigateToAttachCardGraph: (String) -> Unit,
) {
    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    // Delegating with by makes each new viewState emission recompose this function with the latest
    // LoyaltyDetailsViewState.
    val loyaltyCardDetailsUiState by model.viewState.collectAsState()
    // The message is resolved here because stringResource is composable and cannot be called
    // inside the suspend event collector below, which only reuses this string.
    val getCardFromServerError =
        stringResource(R.string.general_error_parameters_server_not_responding_01)
    // Uses remember rather than rememberSaveable, so an open detach dialog is not restored after a
    // configuration change, unlike showBottomSheet below.
    val showDetachCardDialogState = remember { mutableStateOf(false) }

    // Falls back to empty text when the state has no card name resource, so the dialog title and
    // message can still be formatted.
    val cardNameText: String =
        loyaltyCardDetailsUiState.cardNameStringId?.let { stringResource(it) } ?: ""
    var showBottomSheet by rememberSaveable { mutableStateOf(false) }
    // skipPartiallyExpanded set to true makes the sheet open fully expanded, with no half-height
    // resting state.
    val sheetState =
        rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
        )

    // The dialog is composed only while the flag is true, and both buttons reset it. Confirm calls
    // handleDetachCardClick first; the outcome comes back as LoyaltyCardDetachedSuccess or
    // LoyaltyCardDetachedError in the event collector.
    if (showDetachCardDialogState.value) {
        val title = stringResource(id = R.string.loyalty_card_clean_data_title, cardNameText)
        val text = stringResource(id = R.string.loyalty_card_clean_data_msg, cardNameText)
        val positiveText = stringResource(id = R.string.general_delete)
        val negativeText = stringResource(id = R.string.general_cancel)
        ConfirmationDialogComponent(
            data = DialogData.ConfirmationDialogData(
                title = title,
                message = text,
                confirmationText = positiveText,
                cancellationText = negativeText,
                onConfirmationClick = {
                    model.handleDetachCardClick()
                    showDetachCardDialogState.value = false
                },
                onCancellationClick = { showDetachCardDialogState.value = false },
            ),
        )
    }

    // If the activity is not a LifecycleOwner, or getActivity gives null, the safe cast falls back
    // to the composition's own lifecycle owner.
    val act = context.getActivity()
    // The onResume callback re-sends the screen view and refetches the card, challenge, quick
    // access and banner data, so the screen refreshes whenever it resumes.
    EventLifecycleObserver(
        lifecycleOwner = act as? LifecycleOwner ?: LocalLifecycleOwner.current,
        onResume = {
            model.sendScreenView()
            model.fetchCard()
            model.fetchChallengeFid()
            model.fetchQuickAccess()
            model.updateBannerJo()
        },
    )

    // Keyed on bonusClubState, so the analytics event runs once per state change rather than on
    // every recomposition. The explicit cast repeats the check because smart casts do not apply
    // through the delegated state value.
    LaunchedEffect(loyaltyCardDetailsUiState.quickAccessState.bonusClubState) {
        when (loyaltyCardDetailsUiState.quickAccessState.bonusClubState) {
            is BonusClubState.Success ->
                model.sendEventLoyaltyBonusServiceOK(
                    (loyaltyCardDetailsUiState.quickAccessState.bonusClubState as BonusClubState.Success).loyaltyBonusList,
                )

            is BonusClubState.Error ->
                model.sendEventLoyaltyBonusServiceError()

            else -> {}
        }
    }

    LaunchedEffect(loyaltyCardDetailsUiState.newPassCardNumberToAttach) {
        if (loyaltyCardDetailsUiState.newPassCardNumberToAttach != null) {
            model.sendEventAddPassCardBlockShow()
        }
    }

    model.events.LaunchedEffectWithLifecycle(
        collector = { event ->
            when (event) {
                // Both error events show the same generic server error text; showSnackbar suspends
                // the collector until the short snackbar is dismissed.
                LoyaltyDetailsEvents.ShowArsenalError, LoyaltyDetailsEvents.LoyaltyCardDetachedError -> {
                    snackbarHostState.showSnackbar(
                        message = getCardFromServerError,
                        duration = SnackbarDuration.Short,
                    )
                }

                // A missing card or a required sign-in both leave this screen through the back
                // navigation callback.
                LoyaltyDetailsEvents.MissingFidCard, LoyaltyDetailsEvents.RequireSignIn -> {
                    onNavigationBackClick()
                }

                LoyaltyDetailsEvents.LoyaltyCardDetachedSuccess -> {
                    onLoyaltyCardDetached.invoke()
                }

                is LoyaltyDetailsEvents.OpenArsenalWebView -> {
                    onOpenArsenalWebView(
                        event.secureTokenValue,
                        event.gameUrl,
                        event.gameName,
                        event.screenName,
                    )
                }

                is LoyaltyDetailsEvents.GetPassCardUrlSuccess -> {
                    // Completes the pass card flow started by model.fetchPassCardUrl in the
                    // carousel click handler.
                    onOpenPassCard(event.url)
                }

                is LoyaltyDetailsEvents.NavigateToAttachCardGraph -> {
                    onNavigateToAttachCardGraph(event.passCardNumber)
                }
            }
        },
    )

    // The lambdas are positional, so their order must match LoyaltyDetailScreen's parameter list
    // exactly. Moving or adding a parameter there without updating this call would attach handlers
    // to the wrong actions.
    LoyaltyDetailScreen(
        loyaltyCardDetailsUiState,
        snackbarHostState,
        { onNavigationBackClick() },
        {
            model.sendEventShowCardClick()
            onNavigateToLoyaltyCard()
        },
        {
            showBottomSheet = true
        },
        onNavigateToMyCagnotteHistory,
        {
            model.sendEventManageMyCardClick()
            onNavigateToManageMyCard()
        },
        {
            model.sendEventReinitCodeBlockedCardClick()
            // Both the blocked-card and the forgotten-code actions open the same reinit flow with
            // the current card number, and differ only in the analytics event sent.
            onReinitCardCode(loyaltyCardDetailsUiState.cardNumber)
        },
        {
            model.sendEventSecretCodeForgottenClick()
            onReinitCardCode(loyaltyCardDetailsUiState.cardNumber)
        },
        { card ->
            val actionText = context.getString(card.actionText)
            model.sendEventCarouselCardClick(actionText)
            when (card.type) {
                // Only requests the URL; navigation happens later, when the model emits
                // GetPassCardUrlSuccess.
                LoyaltyCardType.PASS_CARD -> model.fetchPassCardUrl()
                LoyaltyCardType.STICKERS ->
                    (loyaltyCardDetailsUiState.quickAccessState.stickersInfoState as? StickersInfoState.StickersInfo)?.let {
                        model.activateStickersInfo()
                        model.handleStickersClick(
                            stickersUrl = it.stickersUrl,
                            stickersTitle = it.stickersTitle,
                        )
                    }
            }
        },
        { challengeFidUrl, partnerNameList, selectedPartner, isActionPerformed ->
            model.activateChallengeFid()
            // Each challenge handler marks the challenge as activated, logs the click with the
            // partner data and then navigates to the given URL.
            model.sendEventChallengeFidClick(
                partnerNameList,
                selectedPartner,
                isActionPerformed,
            )
            onNavigateToChallengeFid(challengeFidUrl)
        },
        { challengeFidUrl, partnerNameList ->
            model.activateChallengeFid()
            model.sendEventChallengeFidSeeAll(partnerNameList)
            onNavigateToChallengeFid(challengeFidUrl)
        },
        { loyaltyBonusList ->
            model.sendEventLoyaltyBonusClick()
            // The bonus list comes from the quick access component and is forwarded unchanged to
            // the landing page.
            onNavigateToPrimeFidLandingPage(loyaltyBonusList)
        },
        {
            model.sendEventLoyaltyCouponsClick()
            onNavigateToCouponListStore()
        },
        { codePromoState ->
            if (codePromoState is CodePromoState.CodePromoNoService) {
                onShowServiceSelectionBackdrop()
            } else {
                model.sendEventCodePromoClick()
                val codePromos = (codePromoState as CodePromoState.CodePromoInfo).codePromoList
                model.saveCodePromoInCache(
                    codePromos = codePromos,
                )
                onNavigateToCodePromo(codePromos)
            }
        },
        { title, url ->
            model.activateStickersInfo()
            // The title and URL come from the quick access stickers entry, not from
            // stickersInfoState as in the carousel path.
            model.handleStickersClick(stickersUrl = url, stickersTitle = title)
        },
        { gamePartnerGuid: String, gameUrl: String, gameTitle: String ->
            model.handleArsenalClick(
                id = gamePartnerGuid,
                gameUrl = gameUrl,
                webViewTitle = gameTitle,
                screenName = "club-de-sport",
            )
        },
        { url -> onOpenWebview(url) },
        {
            showDetachCardDialogState.value = true
        },
        {
            model.sendEventAddPassCardBlockClick()
            // The collector handles NavigateToAttachCardGraph by passing its passCardNumber to
            // onNavigateToAttachCardGraph.
            model.retrievePassCardNumber()
        },
    )

    // onDismissRequest clears the flag directly for swipe or outside-tap dismissal. The sheet has
    // content only when the balance state is Success; otherwise it opens empty.
    if (showBottomSheet) {
        ModalBottomSheet(
            onDismissRequest = {
                showBottomSheet = false
            },
            sheetState = sheetState,
        ) {
            val expirySpec = loyaltyCardDetailsUiState.loyaltyDetailsBalanceState as? LoyaltyDetailsBalanceState.Success
            if (expirySpec != null) {
                // A null expiry balance yields an empty price followed by the euro sign, so the
                // text is never empty.
                val expiryBalance = expirySpec.expiryBalance?.formatToPrice().orEmpty() + "€"
                val expirtDate = expirySpec.expirationDate?.formatDateDayMonthYear().orEmpty()
                val cumulativeBalanceDate = expirySpec.cumulativeBalanceDate.orEmpty()
                LoyaltyBalanceExpirationBottomSheetContent(
                    expiryBalance = expiryBalance,
                    expirationDate = expirtDate,
                    cumulativeBalanceDate = cumulativeBalanceDate,
                    onTakeAdvantageClick = {
                        onExpiryBalanceTakeAdvantage.invoke()
                    },
                    onLaterClick = {
                        coroutineScope
                            .launch {
                                sheetState.hide()
                            }
                            .invokeOnCompletion {
                                if (!sheetState.isVisible) {
                                    showBottomSheet = false
                                }
                            }
                    },
                )
            }
        }
    }
}

/**
 * Stateless layout: it reads only the given state and forwards every interaction to a callback,
 * holding no state of its own.
 */
@Composable
private fun LoyaltyDetailScreen(
    state: LoyaltyDetailsViewState,
    snackbarHostState: SnackbarHostState,
    onNavigateToBackClick: () -> Unit,
    onNavigateToLoyaltyCard: () -> Unit,
    onShowExpiryBalance: () -> Unit,
    onNavigateToMyCagnotteHistory: () -> Unit,
    onNavigateToManageMyCard: () -> Unit,
    onReinitCardClick: () -> Unit,
    onSecretCodeForgottenClick: () -> Unit,
    onCarouselCardClick: (LoyaltyCarouselCard) -> Unit,
    onChallengeFidClick: (url: String, partnerNameList: List<String>, selectedPartner: String, isActionPerformed: Boolean) -> Unit,
    onChallengeFidSeeAll: (url: String, partnerNameList: List<String>) -> Unit,
    onPrimeFidClick: (loyaltyBonusList: List<LoyaltyBonus>) -> Unit,
    onLoyaltyCouponsClick: () -> Unit,
    onCodePromoClick: (CodePromoState) -> Unit,
    onStickersServiceClick: (title: String, url: String) -> Unit,
    onArsenalClick: (gamePartnerGuid: String, gameUrl: String, gameTitle: String) -> Unit,
    onOpenWebview: (String) -> Unit,
    onCleanDataClick: () -> Unit,
    onAddPassCardBlockClick: () -> Unit,
) {
    // The scaffold's innerPadding is applied to the list so that the first sections are not drawn
    // under the top bar.
    Scaffold(
        topBar = {
            NavigationCenteredTitleHeader(
                title = stringResource(id = R.string.loyalty_title_tool_bar),
                contentDescription = stringResource(R.string.accessibility_back_to_previous_page),
                onNavigationIconClick = onNavigateToBackClick,
            )
        },
        snackbarHost = { SnackBarComponent(snackbarHostState = snackbarHostState) },
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier
                .background(DsColor.white)
                .padding(innerPadding)
                .fillMaxWidth(),
        ) {
            // Every section has a stable key, so the list keeps each item's identity when the
            // conditional sections appear or disappear.
            item(key = "LoyaltyBarcodeHeaderComponent") {
                LoyaltyBarcodeHeaderComponent(
                    userName = state.userName,
                    cardNumber = state.cardNumber,
                    onShowCard = onNavigateToLoyaltyCard,
                )
            }

            item(key = "LoyaltyMyCagnotteComponent") {
                LoyaltyMyCagnotteComponent(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    loyaltyDetailsBalanceState = state.loyaltyDetailsBalanceState,
                    isPass = state.shouldDisplayExpiryBalance,
                    onShowCagnotteHistory = onNavigateToMyCagnotteHistory,
                    onExpiryBalanceLearnMoreClick = onShowExpiryBalance,
                    onManageMyCard = onNavigateToManageMyCard,
                    onReinitBlockedCardCode = onReinitCardClick,
                    onSecretCodeForgotten = onSecretCodeForgottenClick,
                )
                // Spacers sit inside the items so each gap appears and disappears together with
                // its section.
                Spacer(modifier = Modifier.height(24.dp))
            }

            if (state.newPassCardNumberToAttach != null) {
                item(key = "LoyaltyAddPassCardComponent") {
                    LoyaltyAddPassCardComponent(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        onAddPassCardBlockClick = onAddPassCardBlockClick,
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                }
            }

            // The whole section, spacer included, is left out unless the discount state is
            // LoyaltyDiscount.
            if (state.loyaltyDiscountState is LoyaltyDiscountState.LoyaltyDiscount) {
                item(key = "LoyaltyDiscountsComponent") {
                    LoyaltyDiscountsComponent(loyaltyDiscountState = state.loyaltyDiscountState)
                    Spacer(modifier = Modifier.height(24.dp))
                }
            }

            item(key = "LoyaltyCardsCarouselComponent") {
                LoyaltyCardsCarouselComponent(
                    modifier = Modifier.fillMaxWidth(),
                    cards = state.loyaltyCarouselCards,
                    onCarouselItemClick = onCarouselCardClick,
                )
            }

            // The top gap is added only for Loading or Success, so other challenge states add no
            // space above the component.
            item(key = "LoyaltyChallengeFidComponent") {
                if (state.challengeFidState is ChallengeFidState.Loading || state.challengeFidState is ChallengeFidState.Success) {
                    Spacer(modifier = Modifier.height(24.dp))
                }
                ChallengeFidComponent(
                    challengeFidState = state.challengeFidState,
                    onClickActivateChallenge = onChallengeFidClick,
                    onClickShowAllChallenges = onChallengeFidSeeAll,
                )
            }

            // This section receives the click handlers for bonus club, coupons, code promo and
            // stickers, which LoyaltyDetailsStateful routes to the model and to navigation.
            item(key = "LoyaltyQuickAccessComponent") {
                LoyaltyQuickAccessComponent(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    state = state.quickAccessState,
                    onBonusClubClick = onPrimeFidClick,
                    onStoreCouponsClick = onLoyaltyCouponsClick,
                    onCodePromoClick = onCodePromoClick,
                    onStickersClick = onStickersServiceClick,
                )
                Spacer(modifier = Modifier.height(16.dp))
            }

            item(key = "LoyaltyServicesComponent") {
                LoyaltyServicesComponent(
                    onOpenWebview = onOpenWebview,
                )
                Spacer(modifier = Modifier.height(32.dp))
            }

            // The Arsenal banner state is refreshed in the onResume callback through
            // updateBannerJo.
            item(key = "LoyaltyAdvantagesComponent") {
                LoyaltyAdvantagesComponent(
                    state = state.arsenalJOBannerState,
                    onMyClubClick = onArsenalClick,
                    onOpenWebview = onOpenWebview,
                )
                Spacer(modifier = Modifier.height(24.dp))
            }

            // The footer gets the card name id and card type, and its clean-data action opens the
            // detach confirmation dialog.
            item(key = "LoyaltyFooterComponent") {
                LoyaltyFooterComponent(
                    cardNameStringId = state.cardNameStringId,
                    cardType = state.cardType,
                    onCleanDataClick = onCleanDataClick,
                )
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}

@Composable
@Preview
private fun LoyaltyDetailScreenPreview() {
    OneAppThemeM3 {
    }
}
