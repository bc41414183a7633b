/*
 * Wires the shopper agent's view model to the chat. ShopperAgentChatStateful collects the view
 * model's flows into Compose state, starts the event collector and handles the microphone
 * permission. It also turns each user action into analytics calls and view-model calls.
 * ShopperAgentChatScreen only lays out what it is given. The scroll state and snackbar host are
 * created once in the stateful part and shared by the event collector and the screen, so events
 * act on what the screen draws. Voice search passes a permission check first, then the listener,
 * whose state goes down to the bottom bar.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.screens.chat

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.cysanex.fid.android.design.components.compose.m3.SnackBarComponent
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentItem
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.shopperagent.analytics.ShopperAgentAnalytics
import com.cysanex.fid.android.shared.shopperagent.presentation.component.CloudItemsComponent
import com.cysanex.fid.android.shared.shopperagent.presentation.component.ShopperAgentBottomBarComponent
import com.cysanex.fid.android.shared.shopperagent.presentation.component.ShopperAgentResponseComponent
import com.cysanex.fid.android.shared.shopperagent.presentation.component.ShopperAgentTopBarComponent
import com.cysanex.fid.android.shared.shopperagent.presentation.component.recipe.ShopperAgentRecipeFloatingButtonComponent
import com.cysanex.fid.android.shared.shopperagent.presentation.component.voicetotext.VoiceToTextListener
import com.cysanex.fid.android.shared.shopperagent.presentation.component.voicetotext.VoiceToTextParserState
import com.cysanex.fid.android.shared.shopperagent.presentation.screens.onboarding.ShopperAgentOnBoardingStateful
import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.chat.ShopperAgentChatState
import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.chat.ShopperAgentResponseState
import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.chat.ShopperAgentViewModel
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import kotlinx.coroutines.launch

/** Screen name the chat reports with the items selected or deleted on it. */
private const val CHAT_SCREEN_NAME = "chat"

/**
 * The chat of the shopper agent: the splash while the chat starts, then the agent's answer, the
 * cloud of suggested items and the search bar (text, prompts, voice). The events of the view model
 * (snackbars, scroll, CGU) are collected for both states.
 */
@Composable
fun ShopperAgentChatStateful(
    analytics: ShopperAgentAnalytics,
    viewModel: ShopperAgentViewModel,
    voiceToTextListener: VoiceToTextListener,
    onNavigateToList: () -> Unit,
    onBackPressed: () -> Unit,
    onCreateBasketPressed: () -> Unit = {},
    onNavigateToCgu: () -> Unit,
    onFloatingButtonPressed: () -> Unit = {},
) {
    // The context serves the permission check, the event collector and sendVoiceSearch.
    val context = LocalContext.current
    // This scope is tied to the composable, so a voice send launched from it is cancelled when the
    // chat leaves composition.
    val scope = rememberCoroutineScope()
    // Remembered so the same host survives recompositions. The event collector and the scaffold's
    // snackbar slot both use this instance.
    val snackbarHostState = remember { SnackbarHostState() }
    // Shared with the event collector, so the collector can move the same column that the screen
    // scrolls.
    val scrollState = rememberScrollState()

    // Each flow is read with collectAsState, so every new value from the view model recomposes the
    // screen with it.
    val chatState by viewModel.shopperAgentChatState.collectAsState()
    val items by viewModel.shopperAgentItems.collectAsState()
    val itemToAnimate by viewModel.itemToAnimateFlow.collectAsState()
    val syncingItems by viewModel.syncingItemsFlow.collectAsState()
    val itemsVisible by viewModel.itemsVisible.collectAsState()
    val numberOfRecipe by viewModel.numberOfRecipe.collectAsState()
    val allSuggestionItems by viewModel.allSuggestionItems.collectAsState()
    val agentResponseState by viewModel.agentResponseState.collectAsState()
    val promptsAndSuggestions by viewModel.promptsAndSuggestions.collectAsState()
    val voiceSearchEnabled by viewModel.voiceSearchEnabled.collectAsState()
    val displayOnBoarding by viewModel.displayOnBoarding.collectAsState()
    val searchText by viewModel.searchText.collectAsState()
    // Kept as a State object rather than a delegated value. This lets sendVoiceSearch read the
    // latest voice result when it runs after recording stops, not the value from the composition
    // that launched it.
    val voiceState = voiceToTextListener.state.collectAsState()
    // Becomes true when the permission request is refused, and false again when the dialog is
    // dismissed.
    var showPermissionDialog by remember { mutableStateOf(false) }

    // The collector is built from this screen's scope, CGU navigation, context, snackbar host and
    // scroll state. It is set up before the state branch, so it runs on the splash and on the chat
    // alike.
    viewModel.events.LaunchedEffectWithLifecycle(
        ShopperAgentChatEventCollector(scope, onNavigateToCgu, context, snackbarHostState, scrollState)
    )

    // Launched only when the permission is missing at tap time. A grant starts listening straight
    // away. A refusal shows the explanation dialog instead, because showPermissionDialog becomes
    // true.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) voiceToTextListener.startListening() else showPermissionDialog = true
    }

    // The splash only offers initChat. The screen-view analytics, the chat content and the
    // onboarding sheet exist only in the ChatScreen branch.
    when (chatState) {
        ShopperAgentChatState.SplashScreen -> ShopperAgentChatSplashScreen(onInitChat = viewModel::initChat)
        ShopperAgentChatState.ChatScreen -> {
            // Sends the chat screen view on each resume while the chat branch is shown.
            EventLifecycleObserver(onResume = analytics::sendShopperAgentChatScreenView)
            // selectedCount counts selected entries of allSuggestionItems rather than of items.
            // The same number feeds the top bar and the bottom bar's basket count. The permission
            // dialog is passed as a composable only while the flag is set, otherwise null. Back
            // goes through analytics.trackLeaveClick before the caller's callback.
            ShopperAgentChatScreen(
                items = items,
                itemToAnimate = itemToAnimate,
                syncingItems = syncingItems,
                selectedCount = allSuggestionItems.count { it.item.isSelected },
                visibleCount = itemsVisible,
                numberOfRecipe = numberOfRecipe,
                agentResponseState = agentResponseState,
                voiceState = voiceState.value,
                prompts = promptsAndSuggestions.prompts,
                suggestions = promptsAndSuggestions.suggestions,
                isVoiceSearchEnabled = voiceSearchEnabled,
                snackbarHostState = snackbarHostState,
                scrollState = scrollState,
                permissionDialog = if (showPermissionDialog) {
                    { VoicePermissionDialog(onDismiss = { showPermissionDialog = false }) }
                } else null,
                searchText = searchText,
                onBackPressed = {
                    analytics.trackLeaveClick()
                    onBackPressed()
                },
                onDisplayListClick = onNavigateToList,
                onItemClick = { item -> viewModel.onItemSelected(item, CHAT_SCREEN_NAME) },
                onSeeMoreClick = {
                    analytics.trackSeeMoreProductsClick()
                    viewModel.onSeeMorePressed()
                },
                onAnimationEnd = viewModel::resetItemToAnimate,
                onSearchTextChanged = viewModel::onSearchTextUpdated,
                onSearchSubmitted = { text ->
                    if (text.isNotBlank()) {
                        // Blank text, empty or spaces only, sends nothing and leaves the field as
                        // it is. Otherwise the search is tracked and sent. The field is then
                        // cleared by passing an empty string through onSearchTextUpdated, the same
                        // path the text field uses.
                        analytics.trackTextSearch()
                        viewModel.onSendMessage(text)
                        viewModel.onSearchTextUpdated("")
                    }
                },
                onPromptClicked = { prompt -> viewModel.onSendMessage(prompt, fromPrompts = true) },
                onStartVoiceSearchPressed = {
                    analytics.trackVoiceClick()
                    val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) ==
                        PackageManager.PERMISSION_GRANTED
                    if (granted) voiceToTextListener.startListening() else permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                },
                onRecordingStop = {
                    scope.launch {
                        // sendVoiceSearch suspends, so it is launched in the screen's scope on
                        // each stop. A second stop before the first finishes starts another run. A
                        // cancelled recording instead just ends it on the listener.
                        sendVoiceSearch(voiceToTextListener, snackbarHostState, context, viewModel, analytics, voiceState)
                    }
                },
                onRecordingCancel = { voiceToTextListener.endRecording() },
                onSuggestionsDisplayed = analytics::trackSuggestionsDisplayed,
                onCreateBasketPressed = {
                    analytics.trackCreateBasketClick()
                    onCreateBasketPressed()
                },
                onFloatingButtonPressed = {
                    analytics.sendShopperAgentClickRecipes(numberOfRecipe)
                    onFloatingButtonPressed()
                },
            )
            // The onboarding sheet is drawn over the chat while the view model's flag is true.
            // Dismissing the sheet and pressing continue both call onOnBoardingDismissed.
            if (displayOnBoarding) {
                ModalBottomSheet(onDismissRequest = viewModel::onOnBoardingDismissed, containerColor = DsColor.white) {
                    ShopperAgentOnBoardingStateful(
                        analytics = analytics,
                        navigateToCgu = onNavigateToCgu,
                        onContinuePressed = viewModel::onOnBoardingDismissed,
                    )
                }
            }
        }
    }
}

/**
 * The chat itself: top bar (back, selection count, list), the agent's answer above the cloud of
 * items, and the search bar with the create-basket button at the bottom.
 */
@Composable
fun ShopperAgentChatScreen(
    items: List<ShopperAgentItem>,
    itemToAnimate: Set<String>,
    syncingItems: Set<String>,
    selectedCount: Int,
    visibleCount: Int,
    numberOfRecipe: Int,
    agentResponseState: ShopperAgentResponseState,
    voiceState: VoiceToTextParserState,
    prompts: List<String>,
    suggestions: List<String>,
    isVoiceSearchEnabled: Boolean,
    snackbarHostState: SnackbarHostState,
    scrollState: ScrollState,
    permissionDialog: (@Composable () -> Unit)?,
    searchText: String,
    onBackPressed: () -> Unit,
    onDisplayListClick: () -> Unit = {},
    onItemClick: (ShopperAgentItem) -> Unit = {},
    onSeeMoreClick: () -> Unit = {},
    onAnimationEnd: () -> Unit = {},
    onSearchTextChanged: (String) -> Unit = {},
    onSearchSubmitted: (String) -> Unit = {},
    onPromptClicked: (String) -> Unit = {},
    onStartVoiceSearchPressed: () -> Unit = {},
    onRecordingStop: () -> Unit = {},
    onRecordingCancel: () -> Unit = {},
    onSuggestionsDisplayed: () -> Unit = {},
    onCreateBasketPressed: () -> Unit = {},
    onFloatingButtonPressed: () -> Unit = {},
) {
    // The scaffold places the top bar, the bottom bar, the recipe button and the snackbar around a
    // vertically scrolling column. Back and close both call onBackPressed. The bottom bar's
    // isSearchEnabled receives the voice-search flag.
    Scaffold(
        modifier = Modifier
            .background(DsColor.white)
            .statusBarsPadding(),
        topBar = {
            ShopperAgentTopBarComponent(
                count = selectedCount,
                onBackClick = onBackPressed,
                onDisplayListClick = onDisplayListClick,
                onCloseClick = onBackPressed,
            )
        },
        bottomBar = {
            ShopperAgentBottomBarComponent(
                isSearchEnabled = isVoiceSearchEnabled,
                basketCount = selectedCount,
                voiceState = voiceState,
                searchText = searchText,
                prompts = prompts,
                rotatingTexts = suggestions,
                onSearchTextChanged = onSearchTextChanged,
                onCreateBasketPressed = onCreateBasketPressed,
                onStartVoiceSearchPressed = onStartVoiceSearchPressed,
                onSearchSubmitted = onSearchSubmitted,
                onPromptClicked = onPromptClicked,
                onRecordingStop = onRecordingStop,
                onRecordingCancel = onRecordingCancel,
                onSuggestionsDisplayed = onSuggestionsDisplayed,
            )
        },
        floatingActionButton = {
            if (numberOfRecipe > 0) {
                // Shown only with at least one recipe. In the stateful screen the same count is
                // sent with the recipe-click analytics.
                ShopperAgentRecipeFloatingButtonComponent(numberOfRecipe = numberOfRecipe, onClick = onFloatingButtonPressed)
            }
        },
        snackbarHost = { SnackBarComponent(snackbarHostState) },
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .verticalScroll(scrollState)
        ) {
            // The answer is first in the scrolled column, so it scrolls away together with the
            // cloud beneath it. The scaffold's padding keeps both clear of the bars.
            ShopperAgentResponseComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                shopperAgentResponseState = agentResponseState
            )
            // The full item list and visibleCount are both passed on, so the cloud decides how
            // many items to show. See-more and animation-end are reported upward.
            CloudItemsComponent(
                modifier = Modifier.padding(horizontal = 16.dp),
                itemsToDisplay = items,
                syncingItems = syncingItems,
                itemToAnimate = itemToAnimate,
                visibleCount = visibleCount,
                onItemClick = onItemClick,
                onSeeMoreClick = onSeeMoreClick,
                onAnimationEnd = onAnimationEnd,
            )
        }
    }
    // Drawn after the scaffold, outside it, so the dialog covers the whole screen when one is
    // passed. Null shows nothing.
    permissionDialog?.invoke()
}

/** Tells that the voice search needs the microphone permission. */
@Composable
private fun VoicePermissionDialog(onDismiss: () -> Unit) {
    // The OK button and a dismiss request both call onDismiss, which hides the dialog. The
    // permission is not requested again from here.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.general_ok)) }
        },
        title = {
            Text(
                text = stringResource(id = R.string.shopper_agent_voice_permission_title),
                modifier = Modifier.fillMaxWidth(),
                color = DsColor.black,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        },
        text = {
            Text(
                text = stringResource(id = R.string.shopper_agent_voice_permission_body),
                color = DsColor.black,
                textAlign = TextAlign.Start,
                style = body_m
            )
        },
    )
}
