/*
 * Shows one catalog's details as a bottom-sheet layout wrapped around a scaffold that holds a back
 * button, a snackbar, an optional link-confirmation dialog and one or two tabs.
 * CatalogsDetailsStateful reads the view model's UI state and side effects and keeps local Compose
 * state for the selected tab, the dialog, the pending link and the sheet. It turns user events
 * into navigation, tracking or view-model calls through a single actioner lambda. It passes plain
 * values and callbacks to the stateless CatalogsDetailsScreen. The tab list comes from
 * generateCatalogsDetailsTabs, which hands the same view model, pager state and actioner to each
 * tab's content.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.catalogs.domain.models.CatalogsGraphArgs
import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.CatalogsProductType
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.component.CatalogVignettePagesBottomSheetContent
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.viewmodel.CatalogsDetailsEvent.DisplayCatalogNotOnServiceWarning
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.viewmodel.CatalogsUiState
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.viewmodel.CatalogsDetailsViewModel
import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogsHandleAnalytics
import com.cysanex.fid.android.catalogs.presentation.ui.clp.TabRowItem
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views.SnackBarComponent
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views.ViewState
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.DsButton
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.shared.extension.rememberFlowWithLifecycle
import com.cysanex.fid.android.shared_core.extension.formatForAnalytics
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import resources.R

/**
 * Stateless layout that only reflects its arguments and reports clicks through callbacks, so all
 * state lives with the caller.
 */
@Composable
fun CatalogsDetailsScreen(
    selectedTabState: Int,
    catalogName: String,
    listTab: List<TabRowItem>,
    snackbarHostState: SnackbarHostState,
    snackBarVariant: ViewState? = null,
    displayOpenLinkDialog: Boolean,
    onTabSelected: (Int) -> Unit = {},
    onBackPressed: () -> Unit = {},
    onConfirmOpenLinkDialog: () -> Unit = {},
    onCloseLinkDialog: () -> Unit = {},
) {

    if (displayOpenLinkDialog) {
        // Dismissing the dialog from outside and pressing cancel both call onCloseLinkDialog; only
        // the yes button calls onConfirmOpenLinkDialog.
        AlertDialog(onDismissRequest = { onCloseLinkDialog.invoke() },
            confirmButton = {
                DsButton(
                    onClick = { onConfirmOpenLinkDialog.invoke() },
                    type = ButtonType.Tertiary,
                    text = stringResource(R.string.yes),
                )
            },
            dismissButton = {
                DsButton(
                    onClick = { onCloseLinkDialog.invoke() },
                    type = ButtonType.Tertiary,
                    text = stringResource(R.string.general_cancel),
                )
            },
            title = { Text(text = stringResource(R.string.catalog_details_open_link_dialog_title)) },
            text = { Text(text = stringResource(R.string.catalog_details_open_link_dialog_message)) },
            shape = RoundedCornerShape(4.dp))
    }

    // The dialog is declared before the Scaffold but is a separate window, so it appears above the
    // scaffold whenever displayOpenLinkDialog is true.
    Scaffold(
        topBar = {
            oneAppTheme {
                // The top bar is a single button labelled with the catalog name; an empty name
                // still gives a clickable back button.
                DsButton(onClick = onBackPressed, text = catalogName)
            }
        },
        snackbarHost = {
            snackBarVariant?.let {
                // The snackbar host is composed only once a variant exists, so a message shown
                // while snackBarVariant is null has no host to display it.
                SnackBarComponent(
                    snackbarHostState = snackbarHostState,
                    modifier = Modifier.padding(16.dp), variant = it
                )
            }
        }) { paddingValues ->
        Column(
            modifier =
            Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(DsColor.white),
            verticalArrangement = Arrangement.Top,
        ) {
            // With at most one tab, no TabRow is drawn and that tab's content is shown directly.
            if (listTab.size <= 1) {
                // An empty tab list draws nothing here, which is what the preview relies on.
                listTab.firstOrNull()?.screen?.invoke()
            } else {
                // zIndex(1f) keeps the tab row drawn above the tab content below it in the column.
                TabRow(
                    selectedTabIndex = selectedTabState,
                    modifier = Modifier.zIndex(1f),
                    containerColor = DsColor.white,
                    divider = {},
                ) {
                    // The tab index is the position in listTab, so tab order must match the
                    // indices held in selectedTabState.
                    listTab.forEachIndexed { index, tabRowItem ->
                        Tab(
                            selected = selectedTabState == index,
                            onClick = { onTabSelected(index) },
                            text = { Text(text = tabRowItem.title) },
                        )
                    }
                }

                // This expects selectedTabState to be within listTab's bounds. For example, with
                // two tabs only 0 and 1 are valid.
                listTab[selectedTabState].screen.invoke()
            }
        }
    }
}

/**
 * Preview with no tabs and no dialog, so only the themed scaffold and an empty top bar render.
 */
@Preview
@Composable
fun CatalogsDetailsScreenPreview() {
    oneAppThemeM3 {
        CatalogsDetailsScreen(
            selectedTabState = 0,
            catalogName = "",
            listTab = listOf(),
            snackbarHostState = remember { SnackbarHostState() },
            displayOpenLinkDialog = false
        )
    }
}

/**
 * Wires CatalogsDetailsViewModel to CatalogsDetailsScreen. Navigation is delegated to the caller
 * through the onNavigate callbacks, and analytics is sent both through the view model and the
 * analytics object.
 */
@Composable
fun CatalogsDetailsStateful(
    viewModel: CatalogsDetailsViewModel = hiltViewModel(),
    analytics: CatalogsHandleAnalytics,
    onBackPressed: () -> Unit,
    onNavigateToPdpAl: (data: CatalogsGraphArgs.PdpArgs) -> Unit,
    onNavigateToPdpNal: (data: CatalogsGraphArgs.PdpArgs) -> Unit,
    onNavigateToOneAdDeepLink: ((String?) -> Unit) = {},
    onNavigateToPlp: (data: CatalogsGraphArgs.PlpArgs) -> Unit,
    onNavigateToSearchPlp: (data: CatalogsGraphArgs.PlpArgs) -> Unit,
) {
    // This is a plain local, reset to null on every recomposition. It is only set when the state
    // holds catalog details, so tabs and the sheet see null until the details have loaded.
    var pagerState: PagerState? = null

    // Index of the visible tab, starting on the first tab, which is always the booklets tab.
    var selectedTabState by remember {
        mutableStateOf(0)
    }

    val snackbarHostState: SnackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val args = viewModel.cdpArgs
    val context = LocalContext.current

    // Stays null until the first not-on-service warning arrives, which also decides whether the
    // snackbar host is composed.
    val snackBarVariant: MutableState<ViewState?> = remember { mutableStateOf(null) }
    val displayOpenLinkDialog: MutableState<Boolean> = remember { mutableStateOf(false) }
    // Holds the link from the last clicked link zone until the user confirms or cancels the
    // dialog.
    var linkUrl = remember { mutableStateOf("") }
    val uriHandler = LocalUriHandler.current
    val detailsUiState by viewModel.catalogsState.collectAsState()
    // With skipHalfExpanded the sheet is either hidden or fully expanded, which the BackHandler
    // check depends on.
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    // Recomputed on each recomposition, so it is empty while loading or on error and becomes the
    // catalog name once details arrive.
    var catalogName = ""

    if (detailsUiState is CatalogsUiState.CatalogsUiDetails) {
        catalogName = (detailsUiState as CatalogsUiState.CatalogsUiDetails).catalogsDetails.information.name
    }

    // This single event handler is passed to every tab, so all tab interactions end up in this
    // when block.
    val actioner: (CatalogsDetailsEvent) -> Unit = { action ->
        when (action) {
            is CatalogsDetailsEvent.OnProductClicked -> {
                // When the navigation args disallow product pages, a product click does nothing.
                if (args.canOpenPdp) {
                    // The end date is taken from the current UI state and falls back to an empty
                    // string when details are not loaded.
                    val pdpArgs = CatalogsGraphArgs.PdpArgs(
                        productEan = action.productEan,
                        storeName = args.storeName,
                        isFromDrive = args.isFromDrive,
                        isFromTrending = args.isFromTrending,
                        catalogEndDate = (detailsUiState as? CatalogsUiState.CatalogsUiDetails)
                            ?.catalogsDetails?.information?.formatedEndValidityDate.orEmpty(),
                        storeType = args.storeType,
                        departmentName = action.departmentName.formatForAnalytics(),
                        catalogName = viewModel.catalogName,
                        catalogOpKey = viewModel.catalogDescription,
                        catalogId = args.catalogId,
                        storeFormat = args.storeFormat,
                        pageNumber = action.pageNumber,
                        isRecommended = action.isRecommended,
                    )
                    // Only the NAL product type goes to the NAL product page; every other type
                    // goes to the AL route.
                    if (action.productType == CatalogsProductType.NAL) {
                        onNavigateToPdpNal(pdpArgs)
                    } else {
                        onNavigateToPdpAl(pdpArgs)
                    }
                }
            }

            // Reloads the catalog for the same id taken from the navigation args.
            CatalogsDetailsEvent.OnEventWithoutData -> viewModel.fetchCatalogs(args.catalogId)

            // Reloads departments with retry set to true.
            CatalogsDetailsEvent.OnAlternateEvent -> viewModel.fetchDepartments(retry = true)

            is CatalogsDetailsEvent.OnOneAddClicked -> {
                // A clicked ad fires the beacon through the view model and also a separate
                // analytics event before following its redirect URL, which may be null.
                viewModel.sendOneAdTracking(action.onClickBeacon)
                analytics.sendOneAdClickTracking(args.storeType, action.promotionId, action.promotionName)
                onNavigateToOneAdDeepLink(action.redirectUrl)
            }

            is CatalogsDetailsEvent.OnOneAddViewed -> {
                // The view event is tracked through both the analytics object and the view-model
                // beacon, mirroring the click case.
                analytics.sendOneAdViewTracking(args.storeType, action.promotionId, action.promotionName)
                viewModel.sendOneAdTracking(action.onViewBeacon)
            }

            is CatalogsDetailsEvent.OnDepartmentClicked -> onNavigateToPlp(
                CatalogsGraphArgs.PlpArgs(
                    listGtins = viewModel.getGtins(),
                    searchParams = listOf(action.productCategory.id),
                    storeName = args.storeName,
                    isFromDrive = args.isFromDrive,
                    departmentName = action.productCategory.name,
                    isFromTrending = args.isFromTrending,
                    storeType = args.storeType,
                    catalogName = viewModel.catalogName,
                    catalogId = args.catalogId,
                    storeFormat = args.storeFormat,
                )
            )

            // The default event is treated as a request to leave the screen.
            CatalogsDetailsEvent.OnDefaultEvent -> onBackPressed()

            is CatalogsDetailsEvent.OnLinkZoneClicked -> {
                // The link is not opened here; it is stored and the confirmation dialog is shown
                // first.
                displayOpenLinkDialog.value = true
                linkUrl.value = action.linkHref
            }

            CatalogsDetailsEvent.OnQuickAccessClicked -> {
                analytics.sendVignetteQuickAccessTag()
                // show() is a suspend function, so it runs in the composition-bound scope from
                // this non-suspending callback.
                scope.launch { modalSheetState.show() }
            }

            // The secondary event is accepted but deliberately ignored.
            CatalogsDetailsEvent.OnSecondaryEvent -> Unit
        }
    }

    // Keyed on the tab index, the effect restarts on each tab change. snapshotFlow emits the
    // current value at once, so resetPage receives the new index each time, including 0 on first
    // composition.
    LaunchedEffect(key1 = selectedTabState) {
        snapshotFlow { selectedTabState }.collect { viewModel.resetPage(it) }
    }

    // Side effects arrive as a flow tied to the current lifecycle rather than as state.
    val sideEffect = rememberFlowWithLifecycle(
        viewModel.sideEffect,
        LocalLifecycleOwner.current.lifecycle,
    )
    // Only the not-on-service warning is handled. It sets the snackbar variant so the host exists,
    // then shows the message. showSnackbar suspends until the snackbar is dismissed, so it runs in
    // its own coroutine and the flow collection keeps running.
    LaunchedEffect(sideEffect) {
        sideEffect.onEach { effect ->
            if (effect is DisplayCatalogNotOnServiceWarning) {
                snackBarVariant.value = ViewState.Warning(context.getString(effect.messageId))
                scope.launch {
                    snackbarHostState.showSnackbar(context.getString(effect.messageId))
                }
            }
        }.launchIn(this)
    }

    if (detailsUiState is CatalogsUiState.CatalogsUiDetails) {
        // The page count is read lazily from the details. For example, a catalog with 12 pages
        // gives pages 0 to 11, starting at page 0 with no offset.
        pagerState = rememberPagerState(0, 0f) {
            (detailsUiState as CatalogsUiState.CatalogsUiDetails).catalogsDetails.pageCount
        }
    }

    // Back is intercepted only while the sheet is expanded, so it closes the sheet instead of
    // leaving the screen; otherwise back follows the normal path.
    BackHandler(enabled = modalSheetState.currentValue == ModalBottomSheetValue.Expanded) {
        scope.launch { modalSheetState.hide() }
    }

    ModalBottomSheetLayout(
        modifier = Modifier.clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)),
        sheetState = modalSheetState,
        sheetContent = {
            if (detailsUiState is CatalogsUiState.CatalogsUiDetails) {
                val details = detailsUiState as CatalogsUiState.CatalogsUiDetails
                // The pager's 0-based page is turned into a 1-based number. For example, current
                // page 4 gives 5, and a null pager gives 1.
                val pageText = (pagerState?.currentPage?.plus(1) ?: 1)
                CatalogVignettePagesBottomSheetContent(
                    uiCatalogDetails = details,
                    selectedPage = pageText,
                    bottomSheetState = modalSheetState,
                    onCloseVignetteBottomSheet = {
                        scope.launch {
                            modalSheetState.hide()
                        }
                    },
                    onVignettePageClick = { page ->
                        scope.launch {
                            // Scrolling and hiding run in the same coroutine, so the sheet closes
                            // only after the pager has moved; with a null pager only the hide
                            // happens.
                            pagerState?.scrollToPage(page)
                            modalSheetState.hide()
                        }
                    },
                )
            }
        }
    ) {
        // The tab list is rebuilt on every recomposition, so tab content always receives the
        // latest pagerState. Confirming the dialog opens the stored link and then closes the
        // dialog.
        CatalogsDetailsScreen(selectedTabState = selectedTabState,
            catalogName = catalogName,
            listTab = generateCatalogsDetailsTabs(
                viewModel = viewModel, pagerState = pagerState, analytics = analytics, actioner = actioner,
            ),
            snackbarHostState = snackbarHostState,
            snackBarVariant = snackBarVariant.value,
            displayOpenLinkDialog = displayOpenLinkDialog.value,
            onTabSelected = { selectedTabState = it },
            onBackPressed = onBackPressed,
            onConfirmOpenLinkDialog = {
                uriHandler.openUri(linkUrl.value)
                displayOpenLinkDialog.value = false
            },
            onCloseLinkDialog = {
                displayOpenLinkDialog.value = false
            })

    }
}

@Composable
internal fun generateCatalogsDetailsTabs(
    viewModel: CatalogsDetailsViewModel,
    pagerState: PagerState?,
    analytics: CatalogsHandleAnalytics,
    actioner: (CatalogsDetailsEvent) -> Unit,
): List<TabRowItem> {
    // The booklets tab is always present and always at index 0.
    val listTab = mutableListOf(
        TabRowItem(
            title = stringResource(R.string.catalog_details_booklets_tab_title),
            screen = {
                CatalogsBookletsStateful(viewModel, pagerState, analytics, actioner)
            })
    )
    // The departments tab is only offered when the catalog allows it
    if (viewModel.canOpenPdp()) {
        // When added, the departments tab sits at index 1, giving a TabRow; otherwise the single
        // booklets tab is shown without one.
        listTab.add(TabRowItem(
            title = stringResource(R.string.catalog_details_department_tab_title),
            screen = {
                CatalogsDepartmentStateful(viewModel, analytics, actioner)
            }
        ))
    }
    // The list holds one or two tabs depending on viewModel.canOpenPdp().
    return listTab
}
