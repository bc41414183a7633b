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
import com.cysanex.fid.android.analytics.data.analytics.formatTrackingValue
import com.cysanex.fid.android.catalogs.domain.models.CatalogsGraphArgs
import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.CatalogsProductType
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.component.CatalogVignettePagesBottomSheetContent
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.viewmodel.CatalogDetailsSideEffect
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.viewmodel.CatalogDetailsUiState
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.viewmodel.CatalogsDetailsViewModel
import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogsTrackingHandler
import com.cysanex.fid.android.catalogs.presentation.ui.clp.TabRowItem
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views.SnackBarComponent
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views.ViewState
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.dsButton
import com.cysanex.fid.android.design.theme.OneAppColors
import com.cysanex.fid.android.design.theme.material3.oneAppM3Theme
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.shared.extension.rememberFlowWithLifecycle
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import resources.R

/**
 * Stateless screen. Dialog visibility, the selected tab and the snackbar variant all come from the
 * caller.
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
        // Tapping outside the dialog and pressing cancel both just close it, without opening the
        // link.
        AlertDialog(onDismissRequest = { onCloseLinkDialog.invoke() },
            confirmButton = {
                dsButton(
                    onClick = { onConfirmOpenLinkDialog.invoke() },
                    buttonType = ButtonType.Tertiary,
                    text = stringResource(R.string.yes),
                )
            },
            dismissButton = {
                dsButton(
                    onClick = { onCloseLinkDialog.invoke() },
                    buttonType = ButtonType.Tertiary,
                    text = stringResource(R.string.general_cancel),
                )
            },
            title = { Text(text = stringResource(R.string.catalog_details_open_link_dialog_title)) },
            text = { Text(text = stringResource(R.string.catalog_details_open_link_dialog_message)) },
            shape = RoundedCornerShape(4.dp))
    }

    Scaffold(
        topBar = {
            oneAppTheme {
                dsButton(onClick = onBackPressed, text = catalogName)
            }
        },
        snackbarHost = {
            snackBarVariant?.let {
                // The snackbar host draws nothing until a side effect has supplied a variant.
                SnackBarComponent(
                    snackbarHostState = snackbarHostState,
                    modifier = Modifier.padding(16.dp), viewState = it
                )
            }
        }) { paddingValues ->
        Column(
            modifier =
            Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(OneAppColors.background),
            verticalArrangement = Arrangement.Top,
        ) {
            // With exactly one tab, no TabRow is drawn and that tab's content is shown directly.
            if (listTab.size == 1) {
                listTab.firstOrNull()?.content?.invoke()
            } else {
                TabRow(
                    selectedTabIndex = selectedTabState,
                    modifier = Modifier.zIndex(1f),
                    containerColor = OneAppColors.background,
                    divider = {},
                ) {
                    // Tab positions are list indices, and onTabSelected reports the index, which
                    // becomes selectedTabState.
                    listTab.forEachIndexed { index, tabRowItem ->
                        Tab(
                            selected = selectedTabState == index,
                            onClick = { onTabSelected(index) },
                            text = { Text(text = tabRowItem.title) },
                        )
                    }
                }

                // selectedTabState must be a valid index into listTab. Booklets is always entry 0
                // and departments is added only when canOpenPdp() is true, so the list holds one
                // or two entries.
                listTab[selectedTabState].content.invoke()
            }
        }
    }
}

@Preview
@Composable
fun CatalogsDetailsScreenPreview() {
    oneAppM3Theme {
        CatalogsDetailsScreen(
            selectedTabState = 0,
            catalogName = "",
            listTab = listOf(),
            snackbarHostState = remember { SnackbarHostState() },
            displayOpenLinkDialog = false
        )
    }
}

@Composable
fun CatalogsDetailsStateful(
    viewModel: CatalogsDetailsViewModel = hiltViewModel(),
    analytics: CatalogsTrackingHandler,
    onBackPressed: () -> Unit,
    onNavigateToPdpAl: (data: CatalogsGraphArgs.PdpArgs) -> Unit,
    onNavigateToPdpNal: (data: CatalogsGraphArgs.PdpArgs) -> Unit,
    onNavigateToOneAdDeepLink: ((String) -> Unit) = {},
    onNavigateToPlp: (data: CatalogsGraphArgs.PlpArgs) -> Unit,
    onNavigateToSearchPlp: (data: CatalogsGraphArgs.PlpArgs) -> Unit,
) {
    // This is a plain local, rebuilt on every recomposition. It stays null until the details state
    // is loaded, so the bottom sheet and tabs must handle a missing pager.
    var pagerState: PagerState? = null

    // Seeded once from the view model. Later view model changes do not reset the local selection
    // because remember has no key.
    var selectedTabState by remember {
        mutableStateOf(viewModel.getSelectedTab())
    }

    val snackbarHostState: SnackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val args = viewModel.getCdpArgs()
    val context = LocalContext.current

    val snackBarVariant: MutableState<ViewState?> = remember { mutableStateOf(null) }
    val displayOpenLinkDialog: MutableState<Boolean> = remember { mutableStateOf(false) }
    // Holds the URL from the last link click and is read when the user confirms the dialog.
    var linkUrl = remember { mutableStateOf("") }
    val uriHandler = LocalUriHandler.current
    val detailsUiState by viewModel.getCatalogsState().collectAsState()
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    // Empty until the details state is loaded, so the top bar shows a blank label while loading or
    // on error.
    var catalogName = ""

    if (detailsUiState is CatalogDetailsUiState.CatalogsUiDetails) {
        catalogName = (detailsUiState as CatalogDetailsUiState.CatalogsUiDetails).catalogsDetails.catalog.title
    }

    val actioner: (CatalogsDetailsEvent) -> Unit = { action ->
        when (action) {
            is CatalogsDetailsEvent.OnProductClick -> {
                // Product clicks do nothing when the graph arguments forbid opening a product
                // page.
                if (args.canOpenPdp) {
                    // Only NAL products go to the NAL product page. Every other product type uses
                    // the AL route with identical arguments.
                    if (action.productType == CatalogsProductType.NAL) {
                        onNavigateToPdpNal(
                            CatalogsGraphArgs.PdpArgs(
                                action.productId,
                                args.storeName,
                                args.isFromDrive,
                                args.isFromTrending,
                                viewModel.getStoreId(),
                                args.storeType,
                                formatTrackingValue(action.trackingValue),
                                viewModel.getCatalogTitle(),
                                viewModel.getCatalogType(),
                                args.catalogId,
                                args.storeFormat,
                                action.position,
                                action.isSponsored,
                            )
                        )
                    } else {
                        onNavigateToPdpAl(
                            CatalogsGraphArgs.PdpArgs(
                                action.productId,
                                args.storeName,
                                args.isFromDrive,
                                args.isFromTrending,
                                viewModel.getStoreId(),
                                args.storeType,
                                formatTrackingValue(action.trackingValue),
                                viewModel.getCatalogTitle(),
                                viewModel.getCatalogType(),
                                args.catalogId,
                                args.storeFormat,
                                action.position,
                                action.isSponsored,
                            )
                        )
                    }
                }
            }

            // Retry reloads the same catalog id that came in through the graph arguments.
            CatalogsDetailsEvent.OnRetryClick -> viewModel.loadCatalogDetails(args.catalogId)

            is CatalogsDetailsEvent.OnOneAdClick -> {
                // Tracking is sent before navigating so the click is recorded even though the deep
                // link leaves this screen.
                viewModel.sendOneAdTracking(action.trackingUrl)
                analytics.trackOneAdClick(adLabel = action.adLabel, adId = action.adId)
                onNavigateToOneAdDeepLink(action.deepLink)
            }

            is CatalogsDetailsEvent.OnOneAdDisplayed -> {
                analytics.trackOneAdImpression(adLabel = action.adLabel, adId = action.adId)
                viewModel.sendOneAdTracking(action.trackingUrl)
            }

            CatalogsDetailsEvent.OnDisplayAllClick -> viewModel.setDisplayAll(true)

            is CatalogsDetailsEvent.OnDepartmentClick -> onNavigateToPlp(
                CatalogsGraphArgs.PlpArgs(
                    viewModel.getCatalogCode(),
                    action.department.categoryIds,
                    viewModel.getStoreId(),
                    args.storeName,
                    args.isFromDrive,
                    String(),
                    action.department.name,
                    args.isFromTrending,
                    args.storeType,
                    viewModel.getCatalogTitle(),
                    viewModel.getCatalogType(),
                    args.catalogId,
                    args.storeFormat,
                )
            )

            // Search reuses the department argument shape but passes no category ids and an empty
            // name.
            CatalogsDetailsEvent.OnSearchClick -> onNavigateToSearchPlp(
                CatalogsGraphArgs.PlpArgs(
                    viewModel.getCatalogCode(),
                    emptyList(),
                    viewModel.getStoreId(),
                    args.storeName,
                    args.isFromDrive,
                    String(),
                    "",
                    args.isFromTrending,
                    args.storeType,
                    viewModel.getCatalogTitle(),
                    viewModel.getCatalogType(),
                    args.catalogId,
                    args.storeFormat,
                )
            )

            CatalogsDetailsEvent.OnBackClick -> onBackPressed()

            is CatalogsDetailsEvent.OnLinkClick -> {
                // A link click only stores the URL and opens the confirmation dialog. The URL is
                // opened later, in onConfirmOpenLinkDialog.
                displayOpenLinkDialog.value = true
                linkUrl.value = action.url
            }

            CatalogsDetailsEvent.OnShowPagesClick -> {
                analytics.trackShowPagesClick()
                // show() suspends during the animation, so it runs in the composition scope rather
                // than inside the click callback.
                scope.launch { modalSheetState.show() }
            }
        }
    }

    // Keyed on the tab, so the effect restarts on each change. snapshotFlow emits the current
    // value at once, so the view model hears every selection, including the initial tab.
    LaunchedEffect(key1 = selectedTabState) {
        snapshotFlow { selectedTabState }.collect { viewModel.onTabSelected(it) }
    }

    val sideEffect = rememberFlowWithLifecycle(
        viewModel.getSideEffect(),
        LocalLifecycleOwner.current.lifecycle,
    )
    // showSnackbar suspends until the snackbar is dismissed. Launching it separately keeps later
    // side effects flowing while one is still visible.
    LaunchedEffect(sideEffect) {
        sideEffect.onEach { effect ->
            if (effect is CatalogDetailsSideEffect.ShowSnackBar) {
                // The variant is set before the snackbar is shown so the host renders the matching
                // style. It is never cleared afterwards.
                snackBarVariant.value = effect.variant
                scope.launch {
                    snackbarHostState.showSnackbar(context.getString(effect.message))
                }
            }
        }.launchIn(this)
    }

    if (detailsUiState is CatalogDetailsUiState.CatalogsUiDetails) {
        // Reached only once details are loaded. The page count is read from the current details
        // each time the pager asks for it.
        pagerState = rememberPagerState(0, 0f) {
            (detailsUiState as CatalogDetailsUiState.CatalogsUiDetails).catalogsDetails.pageCount
        }
    }

    // Back is intercepted only while the sheet is expanded, so it closes the sheet instead of
    // leaving the screen. skipHalfExpanded removes the half-open state.
    BackHandler(enabled = modalSheetState.currentValue == ModalBottomSheetValue.Expanded) {
        scope.launch { modalSheetState.hide() }
    }

    ModalBottomSheetLayout(
        modifier = Modifier.clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)),
        sheetState = modalSheetState,
        sheetContent = {
            if (detailsUiState is CatalogDetailsUiState.CatalogsUiDetails) {
                val details = detailsUiState as CatalogDetailsUiState.CatalogsUiDetails
                // The sheet shows a 1-based page number, for example page index 2 is shown as 3.
                // It falls back to 1 when no pager exists yet.
                val pageText = (pagerState?.currentPage?.plus(1) ?: 1)
                CatalogVignettePagesBottomSheetContent(
                    catalogsDetails = details,
                    page = pageText,
                    sheetState = modalSheetState,
                    onDismiss = {
                        scope.launch {
                            modalSheetState.hide()
                        }
                    },
                    onPageClick = { page ->
                        scope.launch {
                            // Both calls run in one coroutine, so the sheet starts hiding only
                            // after the pager has jumped. Without a pager nothing scrolls, but the
                            // sheet still hides.
                            pagerState?.scrollToPage(page)
                            modalSheetState.hide()
                        }
                    },
                )
            }
        }
    ) {
        // The tab list is rebuilt on every recomposition and picks up the current pagerState,
        // which may still be null.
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

/**
 * Booklets is always the first tab. A second, departments tab is appended only when the view model
 * allows product pages.
 */
@Composable
fun generateCatalogsDetailsTabs(
    viewModel: CatalogsDetailsViewModel,
    pagerState: PagerState?,
    analytics: CatalogsTrackingHandler,
    actioner: (CatalogsDetailsEvent) -> Unit,
): List<TabRowItem> {
    val listTab = mutableListOf(
        TabRowItem(
            title = stringResource(R.string.catalog_details_booklets_tab_title),
            content = {
                CatalogsBookletsScreen(viewModel, pagerState, analytics, actioner)
            })
    )
    // The departments tab is only offered when the catalog allows it
    if (viewModel.canOpenPdp()) {
        listTab.add(TabRowItem(
            title = stringResource(R.string.catalog_details_department_tab_title),
            content = {
                CatalogsDepartmentsScreen(viewModel, analytics, actioner)
            }
        ))
    }
    return listTab
}
