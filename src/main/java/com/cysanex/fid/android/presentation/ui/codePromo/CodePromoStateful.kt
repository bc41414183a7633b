/*
 * Shows the list of usable promo codes with a details bottom sheet, and connects screen clicks to
 * a Hilt view model and to caller callbacks. CodePromoStateful is the entry point: it reports
 * screen analytics, collects the view model's ui state, and reacts to its event flow by showing a
 * success snackbar or navigating back. It then hands rendering to CodePromoScreen. CodePromoScreen
 * keeps the clicked promo in local state, which the sheet reads, and opens or hides the sheet from
 * a coroutine scope tied to the composition. Copy clicks from the list and from the sheet go
 * through the same callback, so the caller's copy handler and the view model are both notified.
 */
package com.cysanex.fid.android.presentation.ui.codePromo

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.design.components.compose.BackHandler
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.domain.models.codepromo.CodePromo
import com.cysanex.fid.android.presentation.R
import com.cysanex.fid.android.presentation.ui.codePromo.analytics.CodePromoAnalytics
import com.cysanex.fid.android.presentation.ui.codePromo.component.CodePromoComponent
import com.cysanex.fid.android.presentation.viewmodels.codepromo.CodePromoListViewModel
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import kotlinx.coroutines.launch

/**
 * The caller supplies the promo list, and the view model only contributes view state and events.
 * The same list drives analytics and rendering, so the tracked size and the displayed rows always
 * match.
 */
@Composable
fun CodePromoStateful(
    model: CodePromoListViewModel = hiltViewModel(),
    codePromoList: List<CodePromo>,
    analytics: CodePromoAnalytics,
    onCopyBtnClicked: (CodePromo) -> Unit,
    onNavigationBackClicked: () -> Unit,
    onDisplaySnackbar: (variant: NotificationComponent.Variant?, message: String, tag: String) -> Unit,
) {

    // The list's screen view is sent when the list size changes: an empty list reports the empty
    // screen, and a non-empty one the list.
    LaunchedEffect(codePromoList.size) {
        analytics.trackScreen(codePromoList.size)
    }

    val copySuccessMsg = stringResource(id = R.string.tag_info_copy_code_promo_success)
    val copyFailedMsg = stringResource(id = R.string.tag_info_copy_code_promo_failed)
    // collectAsState recomposes the screen whenever uiState emits; of that state, only
    // serviceSelection is read, and only by the sheet.
    val viewState by model.uiState.collectAsState()
    // Events are consumed through the lifecycle-aware helper rather than a plain LaunchedEffect.
    // Each CodeCopiedEvent shows a success snackbar with an empty tag, and UserDisconnected reuses
    // the back callback to leave the screen.
    model.eventFlow.LaunchedEffectWithLifecycle { event ->
        when (event) {
            is CodePromoEvents.CodeCopiedEvent -> {
                onDisplaySnackbar.invoke(
                    NotificationComponent.Variant.SUCCESS,
                    copySuccessMsg,
                    ""
                )
            }

            is CodePromoEvents.UserDisconnected -> onNavigationBackClicked.invoke()
        }
    }
    // The copy lambda runs the caller's handler first and then calls onCodePromoCopied. Because
    // CodePromoScreen passes this lambda to both the list rows and the sheet, both copy buttons
    // follow this order.
    CodePromoScreen(
        codePromoList = codePromoList,
        viewState = viewState,
        analytics = analytics,
        onCopyBtnClicked = { selectedPromo ->
            onCopyBtnClicked(selectedPromo)
            model.onCodePromoCopied()
        },
        onNavigationBackClicked = onNavigationBackClicked,
    )
}

/**
 * All data comes from parameters; the only state held here is the sheet state and the clicked
 * promo.
 */
@OptIn(ExperimentalMaterialApi::class)
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun CodePromoScreen(
    codePromoList: List<CodePromo>,
    viewState: CodePromoListViewModel.ViewState,
    analytics: CodePromoAnalytics,
    onCopyBtnClicked: (CodePromo) -> Unit,
    onNavigationBackClicked: () -> Unit,
) {
    val scaffoldState = rememberScaffoldState()
    // Holds the last promo clicked in the list and stays null until the first click, so the sheet
    // is given a null promo before then. It is assigned synchronously in the click handler, so the
    // sheet content updates before the show animation completes.
    val promoClickedState: MutableState<CodePromo?> = remember {
        mutableStateOf(null)
    }

    // Scope tied to this composition, needed because show() and hide() are suspend functions
    // called from click and back handlers.
    val coroutineScope = rememberCoroutineScope()

    // CodePromoDetails Modal BS
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )

    // The sheet can only be Hidden or Expanded, because skipHalfExpanded and a confirmValueChange
    // that refuses HalfExpanded together block the middle state.
    ModalBottomSheetLayout(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)),
        sheetContent = {
            CodePromoOverlayBottomSheet(
                modifier = Modifier.fillMaxWidth(),
                codePromo = promoClickedState.value,
                service = viewState.serviceSelection,
                onCopyButtonClicked = { onCopyBtnClicked(it) },
                onDismiss = {
                    coroutineScope.launch { modalSheetState.hide() }
                }
            )
        },
        sheetState = modalSheetState
    ) {

        // Screen Container
        Scaffold(
            modifier = Modifier.background(color = DsColor.backgroundGrey),
            scaffoldState = scaffoldState,
            topBar = {
                NavigationHeader(
                    title = stringResource(id = R.string.label_nbrOfUsablePromosCodes, codePromoList.size.toString()),
                    navigationDescription = null,
                    onNavigationClicked = { onNavigationBackClicked() }
                )
            },
            content = { padding ->
                // UI screen Related
                if (codePromoList.isEmpty())
                    CodePromoEmptyScreen()
                else {
                    // The 16dp padding on every side plus the heading's 24dp top padding gives
                    // 40dp above the heading text.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .padding(vertical = 16.dp)
                    ) {
                        Text(
                            text = stringResource(id = R.string.label_validPromosCode),
                            modifier = Modifier.padding(top = 24.dp, bottom = 8.dp),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.body1
                        )
                        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            // Items are identified by position, since no key is given; each row
                            // passes its own promo back through onCodePromoClicked.
                            items(codePromoList) { codePromoItem ->
                                CodePromoComponent(codePromo = codePromoItem,
                                    onCodePromoClicked = { promoItem ->
                                        coroutineScope.launch {
                                            // Toggles the details sheet; tracking only happens when it opens
                                            when {
                                                // Tapping any row while the sheet is visible only
                                                // hides it, even when a different promo was tapped.
                                                // The tapped promo is still stored below, so the
                                                // next tap opens the sheet on that promo.
                                                modalSheetState.isVisible -> modalSheetState.hide()
                                                else -> {
                                                    modalSheetState.show()
                                                    // Runs only after show() returns, so the details
                                                    // view is tracked once the sheet has been shown; the
                                                    // reward type is lowercased before it is sent.
                                                    analytics.trackDetailsScreen(codePromoItem.rewardType.lowercase())
                                                }
                                            }
                                        }
                                        promoClickedState.value = promoItem
                                    },
                                    onCopyButtonClicked = { onCopyBtnClicked(it) }
                                )
                            }
                        }
                    }
                }
            }
        )
    }

    // Read during composition, so the BackHandler below follows the sheet's visibility as it opens
    // and closes.
    val isModalBSOpen = modalSheetState.isVisible

    BackHandler(isModalBSOpen) {
        // Back closes the sheet from the coroutine scope instead of leaving the screen while the
        // sheet is showing.
        coroutineScope.launch { modalSheetState.hide() }
    }
}
