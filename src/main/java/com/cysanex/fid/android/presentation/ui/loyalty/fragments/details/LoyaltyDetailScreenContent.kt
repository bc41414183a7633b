/*
 * Builds the loyalty card detail screen in Compose. LoyaltyDetailsScreenStateful gathers state
 * from LoyaltyDetailViewModel and a LoyaltyBlocViewModel, hosts the scaffold, header, snackbar and
 * detach dialog, and hands the collected ViewState to the stateless LoyaltyDetailScreenContent
 * list. Lifecycle observers ask the view model to refresh, and ProcessViewModelEvents turns its
 * one-shot events into navigation callbacks or a snackbar. The dialog flag is local state: the
 * header's menu button sets it and both dialog buttons clear it.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.R
import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus
import com.cysanex.fid.android.core.types.CardType
import com.cysanex.fid.android.design.components.compose.DialogComponent
import com.cysanex.fid.android.design.components.compose.DialogUiModel
import com.cysanex.fid.android.design.components.compose.HeaderComponent
import com.cysanex.fid.android.design.theme.AppColors
import com.cysanex.fid.android.design.theme.material3.AppTheme
import com.cysanex.fid.android.domain.models.codepromo.CodePromo
import com.cysanex.fid.android.presentation.components.loyalty.BarCodeCardView
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.LoyaltyBalanceState
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.LoyaltyBlocViewModel
import com.cysanex.fid.android.presentation.viewmodels.loyalty.details.LoyaltyDetailViewModel
import com.cysanex.fid.android.presentation.viewmodels.loyalty.details.CardInfo
import com.cysanex.fid.android.presentation.viewmodels.loyalty.details.ViewState
import com.cysanex.fid.android.presentation.viewmodels.loyalty.details.DetailsEvent
import com.cysanex.fid.android.presentation.viewmodels.loyalty.details.CheckoutErrorState
import com.cysanex.fid.android.presentation.viewmodels.loyalty.details.PrimesUiState
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.util.AppLogger
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import com.cysanex.fid.android.utils.getActivity
import com.skydoves.landscapist.glide.GlideImage
import kotlinx.coroutines.launch

/**
 * Wraps the classic BarCodeCardView in AndroidView so it can sit inside a Compose layout. An image
 * that opens the card in full screen is drawn over its top-end corner.
 */
@Composable
private fun BarcodeCardView(
    modifier: Modifier = Modifier,
    cardInfo: CardInfo,
    onShowCard: () -> Unit,
) {
    Box(modifier = modifier) {
        // The factory runs only when the view is first created, so the barcode drawn there would
        // go stale. The update block draws it again on each recomposition that brings a new
        // cardInfo.num.
        AndroidView(
            factory = { context ->
                BarCodeCardView(context).apply { displayBarcode(cardInfo.num) }
            },
            modifier = Modifier
                .size(300.dp)
                .align(Alignment.Center),
            update = { view -> view.displayBarcode(cardInfo.num) }
        )
        // The pass card cannot be opened in full screen
        if (cardInfo.cardType != CardType.PASS) {
            // The image model lambda loads a local drawable through Glide, and the click forwards
            // straight to onShowCard with no state of its own.
            GlideImage(
                imageModel = { R.drawable.ic_show_card },
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .clickable { onShowCard() }
            )
        }
    }
}

/**
 * Stateless list of the detail sections, driven by ViewState and by the bloc view model's state,
 * read during composition. User input leaves only through the actions and loyaltyBlocActions
 * callbacks.
 */
@Composable
fun LoyaltyDetailScreenContent(
    modifier: Modifier = Modifier,
    loyaltyBlocViewModel: LoyaltyBlocViewModel,
    state: ViewState,
    isFromCommerce: Boolean,
    actions: (LoyaltyDetailsAction) -> Unit,
    loyaltyBlocActions: (LoyaltyDetailEvent) -> Unit
) {

    // Each fixed section has its own string key, so item identity holds when the conditional items
    // below appear or disappear.
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(32.dp),
    ) {

        // Shows the most-used card. Its show-card tap is sent upward as
        // LoyaltyDetailsAction.ShowCard, not handled here.
        item(key = "barcode_card_view + loyalty_card_button") {
            BarcodeCardView(
                cardInfo = state.mostUsedCardInfo,
                onShowCard = { actions(LoyaltyDetailsAction.ShowCard) }
            )
        }

        item(key = "manage_card_buttons") {
        }

        val loyaltyBlocVieState = loyaltyBlocViewModel.state.value
        // The secret-code item is left out only while the balance state is
        // LoyaltyBalanceCardFidBlocked. Every other balance state keeps it.
        if (loyaltyBlocVieState.loyaltyBalanceState !is LoyaltyBalanceState.LoyaltyBalanceCardFidBlocked) {
            item(key = "modifySecretCodeTxt") {
            }
        }

        item(key = "loyaltyBonusView") {
        }

        // This item has no key and is added only while isChangePasswordLoading is true, so it is
        // placed by position.
        if (state.isChangePasswordLoading) {
            item {
            }
        }

        item(key = "LoyaltyBlocView") {
        }
        item(key = "cagnotteNotification") {
        }
    }
}


/**
 * Uses CardType.PASS, so the full-screen icon in BarcodeCardView is hidden in this preview.
 */
@Preview
@Composable
private fun LoyaltyDetailScreenContentPreview() {
    val viewModel: LoyaltyBlocViewModel = hiltViewModel()
    LoyaltyDetailScreenContent(
        loyaltyBlocViewModel = viewModel,
        state = ViewState(
            mostUsedCardInfo = CardInfo("123456789", CardType.PASS),
            primesState = PrimesUiState.SuccessState(
                emptyList(),
                false,
                false,
            ),
            campagins = false,
            isChangePasswordLoading = false,
        ),
        isFromCommerce = false,
        actions = {},
        loyaltyBlocActions = {}
    )
}

/**
 * Entry point of the screen: the Hilt-provided view models are the only state sources, and
 * everything else comes in as navigation callbacks.
 */
@Composable
fun LoyaltyDetailsScreenStateful(
    viewModel: LoyaltyDetailViewModel = hiltViewModel(),
    isFromCommerce: Boolean,
    onNavigationBackClick: () -> Unit,
    onNavigateToLoyaltyCard: () -> Unit,
    onCopyCardNumberToClipBoard: (String) -> Unit,
    onLoyaltyCardDetached: () -> Unit,
    onGoToPrimeFidLandingPage: (List<LoyaltyBonus>) -> Unit,
    onGoToChallengeFid: () -> Unit,
    onGoToCodePromo: (List<CodePromo>) -> Unit,
    onShowServiceSelectionBackdrop: () -> Unit,
    onOpenArsenalWebView: (String, String, String) -> Unit,
    onGoToViewLoyaltyCard: () -> Unit,
    onHandleChangeSecretCode: (String) -> Unit,
    onBonReductionClicked: () -> Unit,
    onLoyaltyBalanceClick: (Int?) -> Unit,
    onOpenPassCard: () -> Unit,
    onLoyaltyCardBlockedClick: (String) -> Unit,
) {
    val scaffoldState = rememberScaffoldState()

    val coroutineScope = rememberCoroutineScope()
    val state by viewModel.viewState.collectAsState()
    // Resolved here because stringResource is composable and cannot be called inside the coroutine
    // that onShowError launches.
    val genericErrorTitle = stringResource(id = R.string.lib_check_out_work_in_progress_title)
    // Uses remember, not rememberSaveable, so an open dialog closes again after a configuration
    // change.
    var showDetachCardConfirmationDialog by remember { mutableStateOf(false) }
    // With no name resource, cardName is the empty string, and the dialog's title and message
    // placeholders are filled with it.
    val cardName = state.cardNameResId?.let {
        stringResource(
            id = it
        )
    } ?: ""
    val loyaltyBlocViewModel: LoyaltyBlocViewModel = hiltViewModel()

    // Bound to the observer's onCreate callback, so the event is tied to creation and not sent
    // again on each resume.
    EventLifecycleObserver(
        onCreate = {
            viewModel.sendAirshipEvent()
        }
    )

    // Confirming starts detachCard and closes the dialog at once. The outcome comes back later as
    // a DetailsEvent.LoyaltyCardDetached.
    if (showDetachCardConfirmationDialog) {
        AppTheme {
            DialogComponent(
                dialogUiModel = DialogUiModel.Confirmation(
                    title = stringResource(
                        id = R.string.lib_details_loyalty_card_detach_card_title_placeholder,
                        cardName
                    ),
                    message = stringResource(
                        id = R.string.lib_details_loyalty_card_detach_card_description_placeholder,
                        cardName
                    ),
                    confirmationText = stringResource(id = R.string.lib_loyalty_card_detach_card_confirmation),
                    cancellationText = stringResource(id = R.string.lib_dialog_cancel_button),
                    onConfirmationClick = {
                        viewModel.detachCard()
                        showDetachCardConfirmationDialog = false
                    },
                    onCancellationClick = {
                        showDetachCardConfirmationDialog = false
                    }
                )
            )
        }
    }

    // Tied to the hosting activity found from LocalContext. Each onResume reloads card info,
    // bonuses and primes status and sends a screen view, so data changed on another screen shows
    // up on return.
    EventLifecycleObserver(
        LocalContext.current.getActivity(),
        onResume = {
            viewModel.refreshCardInfo()
            viewModel.refreshBonuses()
            viewModel.sendScreenView()
            viewModel.refreshPrimesStatus()
        },
    )

    // The detach lambda drops the Int it receives and calls the parameterless
    // onLoyaltyCardDetached.
    ProcessViewModelEvents(
        viewModel = viewModel,
        onNavigateCouponsDetail = onBonReductionClicked,
        onOpenArsenalWebView = onOpenArsenalWebView,
        onLoyaltyCardDetached = { onLoyaltyCardDetached() },
        onModifySecretCode = onHandleChangeSecretCode,
        onShowError = {
            coroutineScope.launch {
                // showSnackbar suspends until the snackbar is dismissed, so it runs in a coroutine
                // from rememberCoroutineScope. That coroutine is cancelled when this composable
                // leaves composition.
                scaffoldState.snackbarHostState.showSnackbar(genericErrorTitle)
            }
        },
    )

    // The scaffold's padding values go to the content modifier after the background, so the list
    // stays clear of the top bar.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            HeaderComponent(
                title = stringResource(R.string.loyalty_detail_title),
                subtitle = "",
                onBackClick = onNavigationBackClick,
                actions = {
                    IconButton(onClick = { showDetachCardConfirmationDialog = true }) {
                        // The icon has no content description, so accessibility services get no
                        // label for this button.
                        Icon(imageVector = Icons.Filled.MoreVert, contentDescription = null)
                    }
                }
            )
        },
        snackbarHost = { snackbarHostState ->
            SnackbarHost(hostState = snackbarHostState)
        },
        content = { paddingValues ->
            LoyaltyDetailScreenContent(
                modifier = Modifier
                    .background(AppColors.screenBackground)
                    .padding(paddingValues),
                loyaltyBlocViewModel = loyaltyBlocViewModel,
                state = state, isFromCommerce = isFromCommerce,
                actions = { },
                loyaltyBlocActions = { }
            )
        }
    )
}

/**
 * Maps the view model events to the navigation and error callbacks.
 */
@Composable
private fun ProcessViewModelEvents(
    viewModel: LoyaltyDetailViewModel,
    onNavigateCouponsDetail: () -> Unit,
    onOpenArsenalWebView: (String, String, String) -> Unit,
    onLoyaltyCardDetached: (Int) -> Unit,
    onModifySecretCode: (cardNumber: String) -> Unit,
    onShowError: () -> Unit,
) {
    // Collects the view model's event stream and sends each event to exactly one callback.
    LaunchedEffectWithLifecycle(viewModel.events) { event ->
        when (event) {
            is DetailsEvent.NavigateToCouponsDetail -> onNavigateCouponsDetail()
            is DetailsEvent.OpenArsenalWebView -> onOpenArsenalWebView(
                event.gameUrl,
                event.gameName,
                event.secureTokenValue
            )

            is DetailsEvent.LoyaltyCardDetached -> {
                // When cardNameStringId is null the detach callback still runs and receives 0,
                // the value that stands for no resource.
                onLoyaltyCardDetached(event.cardNameStringId ?: 0)
            }

            is DetailsEvent.NavigateToSecretCodeChange -> {
                // The event's card number is passed on unchanged as the cardNumber argument.
                onModifySecretCode(event.cardNum)
            }

            is DetailsEvent.ShowArsenalError,
            DetailsEvent.CouponsWebserviceError,
            DetailsEvent.ChangeSecretCodeError -> onShowError()

            is DetailsEvent.ErrorMessage -> {
                // ErrorMessage does not always show the snackbar; handleCardStatus decides by the
                // CheckoutErrorState it carries.
                event.error.handleCardStatus(onShowError)
            }
        }
    }
}

/**
 * Sorts checkout errors three ways. CheckoutCardFidNotSecured and CheckoutCardFidError call the
 * function, which here shows the snackbar. The six states listed next are silently ignored. Any
 * other state is logged through AppLogger.e with its toString and shows nothing; for example,
 * CheckoutBalanceError produces neither a snackbar nor a log line.
 */
private fun CheckoutErrorState.handleCardStatus(function: () -> Unit) {
    when (this) {
        CheckoutErrorState.CheckoutCardFidNotSecured,
        CheckoutErrorState.CheckoutCardFidError ->
            function()

        CheckoutErrorState.RequireSignIn,
        CheckoutErrorState.MissingFidCard,
        CheckoutErrorState.CheckoutNotAcceptedCardFidError,
        CheckoutErrorState.CurrentCampaignsWebserviceError,
        CheckoutErrorState.CheckoutBalanceError,
        CheckoutErrorState.CheckoutWebserviceError -> Unit

        else -> AppLogger.e(
            this.toString()
        )
    }
}
