/*
 * Shows the catalog screen, choosing from the view model's overlay state between showing nothing,
 * a full-screen web page, or a two-tab catalog list with a tutorial bottom sheet. CatalogsStateful
 * owns all state: it turns catalog events from the tab contents into view-model calls, analytics
 * tags and navigation callbacks, and collects the view model's effect flow, passing each effect to
 * handleCatalogEffect. CatalogsScreen holds no state and only draws the top bar, the tab row, the
 * selected tab's content and the bottom sheet from the values it is given. The selected tab lives
 * in a remembered int state that starts from CatalogsFragmentArgs and is written back there on
 * each tab click.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.catalogs.R
import com.cysanex.fid.android.catalogs.domain.models.CatalogsGraphArgs
import com.cysanex.fid.android.catalogs.presentation.ui.clp.component.TutorialBottomSheetComponent
import com.cysanex.fid.android.catalogs.presentation.ui.clp.navigation.CatalogsFragmentArgs
import com.cysanex.fid.android.design.theme.DsColor
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.shared.extension.rememberFlowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

const val BASE_URL = "https://www.retailer.example/"

/**
 * Every value and callback comes from the caller, so the preview can drive it with fixed states.
 * selectedTabState must be a valid index into listTab, because it picks both the highlighted tab
 * and the content drawn below the row.
 */
@Composable
fun CatalogsScreen(
    selectedTabState: Int,
    listTab: List<TabRowItem>,
    snackbarHostState: SnackbarHostState,
    tutorialbottomSheetState: ModalBottomSheetState,
    tutoPagerState: PagerState,
    coroutineScope: CoroutineScope,
    onTutoIconClicked: () -> Unit = {},
    onTabSelected: (Int) -> Unit = {},
    onBackPressed: () -> Unit = {}
) {
    Scaffold(
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
        topBar = {
            oneAppTheme {
                // The header slot object is built and invoked at once, so its content is emitted
                // inside oneAppTheme as the top bar.
                TutoHeaderSlot(
                    onTutoIconClicked = onTutoIconClicked,
                    onBackPressed = onBackPressed
                ).invoke()
            }
        }
    ) { paddingValues ->

        val colors = DsColor

        // Scaffold's padding values keep the tab row and content below the top bar instead of
        // under it.
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .background(colors.backgroundGrey),
            verticalArrangement = Arrangement.Top
        ) {
            TabRow(
                selectedTabIndex = selectedTabState,
                modifier = Modifier.padding(horizontal = 16.dp),
                containerColor = colors.backgroundGrey,
                divider = {}
            ) {
                // A tab is highlighted by index equality, so with selectedTabState 1 only the
                // second tab shows as selected. A click only reports the index, and the row
                // changes only once the caller passes a new selectedTabState.
                listTab.forEachIndexed { index, item ->
                    Tab(
                        selected = index == selectedTabState,
                        onClick = { onTabSelected(index) },
                        text = { Text(item.title) }
                    )
                }
            }

            // Indexes the list directly, so an empty listTab or an index past its end throws
            // instead of drawing nothing.
            listTab[selectedTabState].screen()
        }

        // Placed after the Column in the same content slot, so the sheet is drawn over the tabs.
        // It gets the shared coroutine scope used to show it.
        TutorialBottomSheetComponent(tutorialbottomSheetState, tutoPagerState, coroutineScope)

    }
}

/**
 * Both tab screens are empty lambdas and the pager has zero pages, so only the top bar and the tab
 * row render.
 */
@Preview
@Composable
private fun CatalogsScreenPreview() {
    oneAppThemeM3 {
        CatalogsScreen(
            selectedTabState = 0,
            listTab = listOf(
                TabRowItem(title = stringResource(R.string.catalog_tab_store), screen = {}),
                TabRowItem(title = stringResource(R.string.catalog_tab_drive), screen = {})
            ),
            snackbarHostState = remember { SnackbarHostState() },
            tutorialbottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
            tutoPagerState = rememberPagerState(pageCount = { 0 }),
            coroutineScope = rememberCoroutineScope()
        )
    }
}

/**
 * The caller must supply the catalog-details, basket-simulate and conflict callbacks, which have
 * no defaults. The view model defaults to the Hilt-provided instance for this navigation entry.
 */
@Composable
fun CatalogsStateful(
    viewModel: CatalogsViewModel = hiltViewModel(),
    analytics: CatalogsHandleAnalytics,
    onNavigateToSignIn: () -> Unit = {},
    onNavigateDriveSelection: () -> Unit = {},
    onNavigateToStoreSelection: () -> Unit = {},
    onNavigateToCriteoDeepLink: (String?) -> Unit = {},
    onNavigateToCatalogDetails: (CatalogsGraphArgs.CdpArgs) -> Unit ,
    onNavigateToShowBasketSimulate: () -> Unit,
    onNavigateToShowClcvConflict: () -> Unit,
    onBackPressed: () -> Unit = {}
) {

    // The tab contents receive this one handler, so every catalog event goes through the same
    // mapping to view-model calls, analytics and navigation.
    val actioner: (CatalogEvent) -> Unit = { action ->
        when (action) {
            CatalogEvent.OnRefresh ->
                viewModel.onEditDriveClicked()

            CatalogEvent.OnBackPressed -> {
                analytics.sendTagSelectPhysicalStore()
                onNavigateToStoreSelection()
            }

            is CatalogEvent.OnRetryClicked -> {
                viewModel.fetchCatalog(action.storeId, action.storeType)
            }

            is CatalogEvent.OnOneAddBannerClicked -> {
                // A null beacon only skips the tracking request; the analytics tag and navigation
                // below still run.
                action.onClickBeacon?.let { url ->
                    viewModel.sendOneAdTracking(url)
                }
                analytics.sendOneAdClickTracking(
                    action.storeType,
                    action.promotionId,
                    action.promotionName
                )
                // The redirect URL may be null and is passed through to the navigation callback
                // unchanged.
                onNavigateToCriteoDeepLink(action.redirectUrl)
            }

            is CatalogEvent.OneAdBannerViewed -> {
                action.onViewBeacon?.let { url ->
                    viewModel.sendOneAdTracking(url)
                }
                analytics.sendOneAdViewTracking(
                    action.storeType,
                    action.promotionId,
                    action.promotionName
                )
            }

            is CatalogEvent.OnCatalogClicked -> {
                analytics.sendEventCatalogClicked(
                    action.storeType,
                    action.catalogItem.storeFormat,
                    false
                )
                // Whether the catalog has personalized content is read from the clicked item, not
                // from the event itself.
                viewModel.onCatalogClicked(
                    action.catalogItem,
                    action.storeType,
                    action.isFromOnGoingCatalog,
                    action.catalogItem.hasPersonalizedContent,
                    action.storeService
                )
            }
        }
    }

    // Recomposes on every new state value. Only one branch is in composition at a time, so leaving
    // Loading discards its remembered tab, sheet and pager state and stops its effect collection.
    val physicalStoreState by viewModel.loadingState.collectAsState()

    when (physicalStoreState) {
        CatalogOverlayState.Dismissed -> {}
        is CatalogOverlayState.CatalogWebview -> {
            // The factory runs once when the view is created, so the URL loaded is the one current
            // at that moment.
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        // Wide viewport together with overview mode makes the page fit the screen
                        // width. Zoom is allowed by gesture while the on-screen zoom buttons stay
                        // hidden.
                        settings.javaScriptEnabled = true
                        settings.loadWithOverviewMode = true
                        settings.useWideViewPort = true
                        settings.domStorageEnabled = true
                        settings.builtInZoomControls = true
                        settings.displayZoomControls = false

                        // Page navigation inside the web view is handled by
                        // UrlOverrideWebViewClient.
                        webViewClient = UrlOverrideWebViewClient(context)
                        // This is a static WebView setting, so it applies to every web view in the
                        // process, not only this one.
                        WebView.setWebContentsDebuggingEnabled(false)
                        // physicalStoreState is a delegated property, so Kotlin cannot smart-cast
                        // it and an explicit cast is needed.
                        loadUrl((physicalStoreState as CatalogOverlayState.CatalogWebview).url)
                    }
                }
            )
        }
        CatalogOverlayState.Loading -> {
            // remember has no key, so the saved tab is read only when this branch first enters
            // composition. Later changes come from tab clicks and from handleCatalogEffect, which
            // receives this state object.
            val selectedTab = remember {
                mutableIntStateOf(CatalogsFragmentArgs.getCurrentTabSelected())
            }
            var selectedTabState by selectedTab

            val snackbarHostState = remember { SnackbarHostState() }

            // With half-expansion skipped, the sheet moves only between hidden and fully expanded.
            val tutorialBottomSheetState = rememberModalBottomSheetState(
                ModalBottomSheetValue.Hidden,
                skipHalfExpanded = true
            )
            val coroutineScope = rememberCoroutineScope()
            // The tutorial pager always has three pages and starts on the first.
            val tutoPagerState = rememberPagerState(
                initialPage = 0,
                initialPageOffsetFraction = 0f,
                pageCount = { 3 }
            )

            // Both tabs share the same view model, analytics and event handler. Only the tab whose
            // index is selected has its screen composed.
            val listTab = listOf(
                TabRowItem(
                    title = stringResource(R.string.catalog_tab_store),
                    screen = {
                        CatalogStoreListStateful(viewModel, analytics, actioner)
                    }
                ),
                TabRowItem(
                    title = stringResource(R.string.catalog_tab_drive),
                    screen = {
                        CatalogsDriveListStateful(viewModel, analytics, actioner)
                    }
                )
            )

            val sideEffect = rememberFlowWithLifecycle(viewModel.events, LocalLifecycleOwner.current.lifecycle)
            // Keyed on the flow, so collection restarts only if a different flow instance is
            // returned. launchIn ties collection to this effect's scope, which is cancelled when
            // the Loading branch leaves composition.
            LaunchedEffect(sideEffect) {
                sideEffect.onEach { event ->
                    handleCatalogEffect(
                        event,
                        analytics,
                        onNavigateDriveSelection,
                        onNavigateToSignIn,
                        tutorialBottomSheetState,
                        onNavigateToCatalogDetails,
                        onNavigateToShowBasketSimulate,
                        onNavigateToShowClcvConflict,
                        selectedTab,
                    )
                }.launchIn(this)
            }

            // A tab click updates the local state first and then saves the choice. Index 0 maps to
            // STORE and any other index to DRIVE, so index 1 saves DRIVE.
            CatalogsScreen(
                selectedTabState = selectedTabState,
                listTab = listTab,
                snackbarHostState = snackbarHostState,
                tutorialbottomSheetState = tutorialBottomSheetState,
                tutoPagerState = tutoPagerState,
                coroutineScope = coroutineScope,
                onTutoIconClicked = {
                    coroutineScope.launch {
                        // The pager is reset before the sheet opens, so the tutorial always starts
                        // on page 0 even if it was closed on a later page.
                        tutoPagerState.scrollToPage(0)
                        tutorialBottomSheetState.show()
                    }
                },
                onBackPressed = onBackPressed,
                onTabSelected = {
                    selectedTabState = it
                    if (selectedTabState == 0)
                        CatalogsFragmentArgs.selectTab(CatalogsFragmentArgs.CatalogTab.STORE)
                    else
                        CatalogsFragmentArgs.selectTab(CatalogsFragmentArgs.CatalogTab.DRIVE)
                }
            )
        }

    }

}
