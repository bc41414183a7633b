/*
 * Hosts a three-step loyalty-card creation flow in Compose. InitLoyaltyCardStateful reads the view
 * model's state flows and one-time events, builds a single actioner that routes each step's user
 * actions to the view model or to caller callbacks, and hands both to stateless screens. It
 * creates one PagerState that the back handler, top bar, progress header, non-swipeable pager and
 * event collector all share, so that state alone decides which step is shown. The Scaffold, the
 * header and the pager content each read its current page to choose what to draw.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import com.cysanex.fid.android.account.presentation.models.DQEAddressModel
import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus
import com.cysanex.fid.android.design.components.compose.m3.SnackBarComponent
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.components.compose.m3.TitleHeader
import com.cysanex.fid.android.design.theme.AppThemeColors as AppColors
import com.cysanex.fid.android.design.theme.appFontFamily
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyMembershipConsentModel
import com.cysanex.fid.android.loyalty.presentation.viewmodels.init.InitLoyaltyCardActions
import com.cysanex.fid.android.loyalty.presentation.viewmodels.init.InitLoyaltyCardStepThreeViewState
import com.cysanex.fid.android.loyalty.presentation.viewmodels.init.InitLoyaltyCardStepTwoViewState
import com.cysanex.fid.android.loyalty.presentation.viewmodels.init.InitLoyaltyCardViewModel
import com.cysanex.fid.android.shared.extension.rememberFlowWithLifecycle
import kotlinx.coroutines.launch

/**
 * This composable owns the flow's state. The caller supplies the view model and the navigation
 * callbacks it handles, and isFromActiveFid and loyaltyCardNumber are passed through to the step
 * screens and to startLoyaltyProcess.
 */
@Composable
internal fun InitLoyaltyCardStateful(
    viewModel: InitLoyaltyCardViewModel,
    isFromActiveFid: Boolean,
    loyaltyCardNumber: String?,
    onFinalizeCreation: (List<LoyaltyBonus>) -> Unit,
    onLinkClicked: (String) -> Unit,
    onNavigateToVerifyUserAddress: (LoyaltyMembershipConsentModel) -> Unit,
    onBackPress: () -> Unit
) {
    val context = LocalContext.current
    // The host is remembered so the same instance survives recomposition. The event collector and
    // the Scaffold's snackbar slot both use this one object.
    val snackbarHostState = remember { SnackbarHostState() }

    // collect states
    val stepOnePhoneState by viewModel.stepOnePhoneState.collectAsState()
    val stepOneBillingAddressState by viewModel.stepOneBillingAddressState.collectAsState()
    val stepOneSuggestedAddressListState by viewModel.stepOneSuggestedAddressListState.collectAsState()
    val stepOneValidateButtonLoadingState by viewModel.stepOneValidateButtonLoadingState.collectAsState()
    // Each collectAsState subscription recomposes this function when its flow emits, and the new
    // values are passed unchanged to the screen below.
    val stepTwoLoyaltyCardCodeState by viewModel.stepTwoLoyaltyCardCodeState.collectAsState()
    val stepThreeLoyaltyCardPrimesState by viewModel.stepThreeLoyaltyCardPrimesState.collectAsState()

    // Create the pager state
    val pagerState = rememberPagerState(pageCount = { 3 })
    // This scope is bound to the composition, so coroutines launched from it, such as the
    // back-step animation, are cancelled when the composable leaves the tree.
    val coroutineScope = rememberCoroutineScope()
    // Events come through a lifecycle-bound wrapper of the view model's flow and are collected
    // once in the LaunchedEffect below, not read as state, so each one is handled as it arrives.
    val events = viewModel.events.rememberFlowWithLifecycle(lifecycle = LocalLifecycleOwner.current.lifecycle)

    // Helper function to move to previous step
    val moveToPreviousStep: () -> Unit = {
        if (pagerState.currentPage > 0) {
            // animateScrollToPage suspends, so it needs a coroutine. The target is taken from the
            // page at launch time, so page 2 goes to 1, and the guard above keeps page 0 from
            // aiming at -1.
            coroutineScope.launch {
                pagerState.animateScrollToPage(pagerState.currentPage - 1)
            }
        }
    }

    // Handle back press
    BackHandler {
        // Page 0 leaves the flow through onBackPress and page 1 returns to page 0. Page 2 matches
        // no branch, but the handler is still enabled, so it consumes the press and the system
        // does not pop the screen either.
        when (pagerState.currentPage) {
            0 -> onBackPress()
            1 -> moveToPreviousStep()
        }
        // No back action on the last step
    }

    // This is the single dispatcher for all step actions. The outer when picks the step family and
    // the inner when picks the concrete action, and any action not matched falls into an else
    // branch and is ignored. Most actions call the view model, while link clicks and finalization
    // go out through the caller's callbacks.
    val actioner: (InitLoyaltyCardActions) -> Unit = { action ->
        when (action) {
            // step one actions
            is InitLoyaltyCardActions.StepOneActions -> {
                when (action) {
                    InitLoyaltyCardActions.StepOneActions.OnSendScreenViewActivateLoyaltyCard -> {
                        viewModel.sendScreenViewActivateLoyaltyCard()
                    }

                    is InitLoyaltyCardActions.StepOneActions.OnGetAddressSuggestions -> {
                        viewModel.getAddressSuggestions(address = action.address)
                    }

                    is InitLoyaltyCardActions.StepOneActions.OnLinkClicked -> {
                        onLinkClicked(action.url)
                    }

                    InitLoyaltyCardActions.StepOneActions.OnSendScreenViewCreateInformationForm -> {
                        viewModel.sendScreenViewCreateInformationForm()
                    }

                    is InitLoyaltyCardActions.StepOneActions.OnValidateUserInput -> {
                        // The form fields are forwarded one to one. The actioner returns Unit, so
                        // any outcome of validation can reach the UI only through the collected
                        // states or events.
                        viewModel.validateStepOneInputs(
                            optEmail = action.optEmail,
                            optSms = action.optSms,
                            phoneNumber = action.phoneNumber,
                            birthdate = action.birthdate,
                            address = action.address,
                            city = action.city,
                            country = action.country,
                            postcode = action.postcode
                        )
                    }

                    else -> Unit
                }
            }

            is InitLoyaltyCardActions.StepTwoActions -> {
                when (action) {
                    InitLoyaltyCardActions.StepTwoActions.OnSendEventCreateSecretCode -> {
                        viewModel.sendScreenViewCreateSecretCode()
                    }

                    InitLoyaltyCardActions.StepTwoActions.OnSendScreenViewCreateSecretCode -> {
                        viewModel.sendEventCreateSecretCode()
                    }

                    is InitLoyaltyCardActions.StepTwoActions.OnStartLoyaltyProcess -> {
                        // isFromActiveFid comes from this composable's own parameter rather than
                        // from the action, while the card number is the one the action carries.
                        viewModel.startLoyaltyProcess(
                            secretCode = action.code,
                            isFromActiveFid = isFromActiveFid,
                            loyaltyCardNumber = action.loyaltyCardNumber
                        )
                    }

                    else -> Unit
                }
            }

            is InitLoyaltyCardActions.StepThreeActions -> {
                when (action) {
                    InitLoyaltyCardActions.StepThreeActions.OnSendScreenViewBonusList -> {
                        viewModel.sendScreenViewBonusList()
                    }

                    InitLoyaltyCardActions.StepThreeActions.OnCheckIfFirstLaunchPrimesFid -> {
                        viewModel.checkIfFirstLaunchPrimesFid()
                    }

                    InitLoyaltyCardActions.StepThreeActions.OnFetchLoyaltyBonusList -> {
                        viewModel.fetchLoyaltyBonusList()
                    }

                    is InitLoyaltyCardActions.StepThreeActions.OnLoyaltyBonusChecked -> {
                        viewModel.onLoyaltyBonusChecked(action.loyaltyBonus, action.isChecked)
                    }

                    is InitLoyaltyCardActions.StepThreeActions.OnFinalizeCreation -> {
                        // Finishing the flow is left to the caller, who receives the selected
                        // bonus list. The view model is not called for this action.
                        onFinalizeCreation(action.loyaltyBonusList)
                    }

                    else -> Unit
                }
            }

            else -> Unit
        }
    }

    // Collect one-time events
    LaunchedEffect(events) {
        // The effect is keyed on events, so collection restarts only when a different flow
        // instance is supplied. The collector is given the same pager and snackbar state the
        // screen draws from, plus the address-verification callback.
        events.collect(
            InitLoyaltyCardEventCollector(
                onUserAddressNeedsVerification = onNavigateToVerifyUserAddress,
                pagerState = pagerState,
                snackbarHostState = snackbarHostState,
                context = context
            )
        )
    }

    // Null phone and suggestion-list values become an empty string and an empty list here, so the
    // screens below take non-null types. The billing address stays nullable.
    InitLoyaltyCardScreen(
        snackbarHostState = snackbarHostState,
        pagerState = pagerState,
        stepOnePhoneState = stepOnePhoneState.orEmpty(),
        stepOneBillingAddressState = stepOneBillingAddressState,
        stepOneSuggestedAddressListState = stepOneSuggestedAddressListState.orEmpty(),
        stepOneValidateButtonLoadingState = stepOneValidateButtonLoadingState,
        stepTwoLoyaltyCardCodeState = stepTwoLoyaltyCardCodeState,
        stepThreeLoyaltyCardPrimesState = stepThreeLoyaltyCardPrimesState,
        loyaltyMembershipConsentModel = viewModel.loyaltyMembershipConsentModel,
        isFromActiveFid = isFromActiveFid,
        loyaltyCardNumber = loyaltyCardNumber,
        onBackPress = onBackPress,
        moveToPreviousStep = moveToPreviousStep,
        actioner = actioner
    )
}

/**
 * This layout is stateless. It takes values already collected and only forwards callbacks, holding
 * nothing of its own beyond what the shared pagerState exposes.
 */
@Composable
private fun InitLoyaltyCardScreen(
    snackbarHostState: SnackbarHostState,
    pagerState: PagerState,
    stepOnePhoneState: String,
    stepOneBillingAddressState: Address?,
    stepOneSuggestedAddressListState: List<DQEAddressModel>,
    stepOneValidateButtonLoadingState: Boolean,
    stepTwoLoyaltyCardCodeState: InitLoyaltyCardStepTwoViewState,
    stepThreeLoyaltyCardPrimesState: InitLoyaltyCardStepThreeViewState,
    loyaltyMembershipConsentModel: LoyaltyMembershipConsentModel?,
    isFromActiveFid: Boolean,
    loyaltyCardNumber: String?,
    onBackPress: () -> Unit,
    moveToPreviousStep: () -> Unit,
    actioner: (InitLoyaltyCardActions) -> Unit
) {
    // The top bar depends on the current page. Pages 0 and 1 show a header with navigation, where
    // page 0 exits the flow and page 1 steps back, matching the BackHandler. Page 2 shows only a
    // title, so the last step has no on-screen way back.
    Scaffold(
        topBar = {
            when (pagerState.currentPage) {
                0 -> NavigationHeader(
                    title = stringResource(2132019084),
                    navigationDescription = stringResource(2132017198),
                    onNavigationClicked = { onBackPress() }
                )

                1 -> NavigationHeader(
                    title = stringResource(2132019084),
                    navigationDescription = stringResource(2132017198),
                    onNavigationClicked = { moveToPreviousStep() }
                )

                2 -> TitleHeader(stringResource(2132019084))
            }
        },
        snackbarHost = {
            SnackBarComponent(snackbarHostState)
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(paddingValues)
                .padding(horizontal = 16.dp)
        ) {
            // The header and the pager sit in a Column that applies the Scaffold's insets first
            // and then 16dp side margins, so both share the same content width.
            InitLoyaltyCardScreenHeader(pagerState = pagerState)
            InitLoyaltyCardScreenContent(
                pagerState = pagerState,
                stepOnePhoneState = stepOnePhoneState,
                stepOneBillingAddressState = stepOneBillingAddressState,
                stepOneSuggestedAddressListState = stepOneSuggestedAddressListState,
                stepOneValidateButtonLoadingState = stepOneValidateButtonLoadingState,
                stepTwoLoyaltyCardCodeState = stepTwoLoyaltyCardCodeState,
                stepThreeLoyaltyCardPrimesState = stepThreeLoyaltyCardPrimesState,
                loyaltyMembershipConsentModel = loyaltyMembershipConsentModel,
                isFromActiveFid = isFromActiveFid,
                loyaltyCardNumber = loyaltyCardNumber,
                actioner = actioner
            )
        }
    }
}

/**
 * Draws the progress bar and the step caption. Everything here is derived from pagerState, so it
 * follows page changes without extra state.
 */
@Composable
private fun InitLoyaltyCardScreenHeader(pagerState: PagerState) {
    Spacer(modifier = Modifier.height(24.dp))
    // BoxWithConstraints exposes maxWidth, which lets the segment width be derived from the space
    // actually available.
    BoxWithConstraints(contentAlignment = Alignment.CenterStart) {
        val spacing = 16.dp
        // This is the width of one progress segment: the gaps between segments are subtracted and
        // the rest is split into three. For example, a maxWidth of 328dp with 3 pages gives (328 -
        // 2 × 16) / 3 ≈ 98.7dp per segment.
        val indicatorWidth = (maxWidth - (pagerState.pageCount - 1) * spacing) / 3
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This is the static track. Segments up to and including the current page use the
            // active color and later ones the inactive color, so on page 1 segments 0 and 1 are
            // active and segment 2 is inactive.
            repeat(pagerState.pageCount) { index ->
                Box(
                    modifier = Modifier
                        .size(indicatorWidth, 8.dp)
                        .background(
                            color = if (index > pagerState.currentPage) AppColors.inactive else AppColors.active,
                            shape = RoundedCornerShape(8.dp)
                        )
                )
            }
        }
        // Indicator that follows the pager's scroll position
        Box(
            modifier = Modifier
                .graphicsLayer {
                    // The overlay segment moves by one segment plus one gap per page, and adding
                    // the fractional offset makes it slide during the animation. Halfway from page
                    // 0 to page 1 gives 0.5 × (98.7 + 16) ≈ 57dp. Because the value is read inside
                    // the graphicsLayer block, scroll updates change only the layer transform
                    // instead of recomposing the row.
                    translationX = (pagerState.currentPage + pagerState.currentPageOffsetFraction) *
                        (indicatorWidth + spacing).toPx()
                }
                .size(indicatorWidth, 8.dp)
                .background(color = AppColors.active, shape = RoundedCornerShape(8.dp))
        )
    }
    Spacer(modifier = Modifier.height(8.dp))
    Text(
        text = buildAnnotatedString {
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                // The bold prefix ends with the step counter, so page index 1 renders as "2/3 :".
                // The total is the literal 3, as is the divisor in indicatorWidth.
                append(stringResource(2132019080) + " " + (pagerState.currentPage + 1) + "/3 :")
            }
            append(" ")
            // Each page index appends its own step description after the counter, and an index
            // outside 0..2 appends nothing.
            when (pagerState.currentPage) {
                0 -> append(stringResource(2132019081))
                1 -> append(stringResource(2132019083))
                2 -> append(stringResource(2132019082))
            }
        },
        fontSize = 14.sp,
        fontFamily = appFontFamily
    )
    Spacer(modifier = Modifier.height(8.dp))
}

@Composable
private fun InitLoyaltyCardScreenContent(
    pagerState: PagerState,
    stepOnePhoneState: String,
    stepOneBillingAddressState: Address?,
    stepOneSuggestedAddressListState: List<DQEAddressModel>,
    stepOneValidateButtonLoadingState: Boolean,
    stepTwoLoyaltyCardCodeState: InitLoyaltyCardStepTwoViewState,
    stepThreeLoyaltyCardPrimesState: InitLoyaltyCardStepThreeViewState,
    loyaltyMembershipConsentModel: LoyaltyMembershipConsentModel?,
    isFromActiveFid: Boolean,
    loyaltyCardNumber: String?,
    actioner: (InitLoyaltyCardActions) -> Unit
) {
    // Swiping is disabled, so the page changes only through programmatic scrolls on the shared
    // pagerState, such as moveToPreviousStep or other code given the same state.
    HorizontalPager(
        state = pagerState,
        userScrollEnabled = false
    ) { page ->
        when (page) {
            // The step screen's arguments are filled by position, so this order must match its
            // signature. The two no-argument lambdas share a type, so swapping them would still
            // compile but send the wrong screen-view action.
            0 -> InitLoyaltyCardInfoStepOneScreen(
                stepOnePhoneState,
                stepOneBillingAddressState,
                stepOneSuggestedAddressListState,
                stepOneValidateButtonLoadingState,
                loyaltyMembershipConsentModel,
                isFromActiveFid,
                { actioner(InitLoyaltyCardActions.StepOneActions.OnSendScreenViewActivateLoyaltyCard) },
                { actioner(InitLoyaltyCardActions.StepOneActions.OnSendScreenViewCreateInformationForm) },
                { address ->
                    actioner(InitLoyaltyCardActions.StepOneActions.OnGetAddressSuggestions(address = address))
                },
                { optEmail, optSms, phoneNumber, birthdate, address, city, country, postcode ->
                    actioner(
                        InitLoyaltyCardActions.StepOneActions.OnValidateUserInput(
                            optEmail = optEmail,
                            optSms = optSms,
                            phoneNumber = phoneNumber,
                            birthdate = birthdate,
                            address = address,
                            city = city,
                            country = country,
                            postcode = postcode
                        )
                    )
                },
                { url -> actioner(InitLoyaltyCardActions.StepOneActions.OnLinkClicked(url = url)) }
            )

            // Each lambda only wraps its arguments in the matching StepTwoActions value. The card
            // number sent on start is whatever the step screen passes back, not the
            // loyaltyCardNumber argument given to it.
            1 -> InitLoyaltyCardCodeStepTwoScreen(
                stepTwoLoyaltyCardCodeState,
                loyaltyCardNumber,
                { actioner(InitLoyaltyCardActions.StepTwoActions.OnSendEventCreateSecretCode) },
                { actioner(InitLoyaltyCardActions.StepTwoActions.OnSendScreenViewCreateSecretCode) },
                { code, cardNumber ->
                    actioner(
                        InitLoyaltyCardActions.StepTwoActions.OnStartLoyaltyProcess(
                            code = code,
                            loyaltyCardNumber = cardNumber
                        )
                    )
                }
            )

            // Each step-three callback maps to one action. The bonus-check callback carries the
            // bonus and its new checked flag, and the finalize callback carries the list the
            // screen supplies.
            2 -> InitLoyaltyCardBonusStepThreeScreen(
                stepThreeLoyaltyCardPrimesState,
                { actioner(InitLoyaltyCardActions.StepThreeActions.OnSendScreenViewBonusList) },
                { actioner(InitLoyaltyCardActions.StepThreeActions.OnCheckIfFirstLaunchPrimesFid) },
                { actioner(InitLoyaltyCardActions.StepThreeActions.OnFetchLoyaltyBonusList) },
                { loyaltyBonus, isChecked ->
                    actioner(
                        InitLoyaltyCardActions.StepThreeActions.OnLoyaltyBonusChecked(
                            loyaltyBonus = loyaltyBonus,
                            isChecked = isChecked
                        )
                    )
                },
                { loyaltyBonusList ->
                    actioner(
                        InitLoyaltyCardActions.StepThreeActions.OnFinalizeCreation(
                            loyaltyBonusList = loyaltyBonusList
                        )
                    )
                }
            )
        }
    }
}
