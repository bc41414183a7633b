/*
 * Builds the home screen: a two-page pager, with drive and delivery at index 0 and the store at
 * index 1, inside a pull-to-refresh wrapper, and a fixed-height header drawn over it. HomeScreen
 * collects the view models' flows and keeps the pager's current page and the view model's selected
 * page in step. It also sends analytics when the page changes and sets the system bar colours on
 * resume and stop. HomeScreenContent places the pager below a spacer as tall as the header, and
 * HomeScreenHeader paints the animated background, the title and action blocks, and a tab strip
 * that drives the same PagerState.
 */
package com.cysanex.fid.android.presentation.ui.home.screen

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import com.cysanex.fid.android.core.type.LoyaltyCardType
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.presentation.models.HomeSelectedPage
import com.cysanex.fid.android.presentation.ui.home.HomePageTabLayout
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageAnalytics
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModel
import com.cysanex.fid.android.presentation.viewmodels.home.ToolBarViewState
import com.cysanex.fid.android.presentation.viewmodels.home.UserViewState
import com.cysanex.fid.android.presentation.viewmodels.home.ServiceState
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreViewModel
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.StoreState
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import com.cysanex.fid.android.presentation.ui.home.screen.HeaderActionsBlock
import com.cysanex.fid.android.presentation.ui.home.screen.HeaderTitleBlock
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.cysanex.fid.android.presentation.viewmodels.home.state.UserStatus

/**
 * Wires view model state, lifecycle events and analytics into the content and the header; the
 * caller supplies both pages' content, their list states and the click handlers. Page changes flow
 * one way: the pager's current page updates the view model, and its selectedPageFlow then feeds
 * analytics, the header colour and the collapse check. onTabSelected defaults to doing nothing.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun HomeScreen(
    ecommerceViewModel: HomePageViewModel,
    physicalStoreViewModel: PhysicalStoreViewModel,
    homePageAnalytics: HomePageAnalytics,
    homeSelectedPage: HomeSelectedPage,
    toolBarViewState: ToolBarViewState,
    ecommerceListState: LazyListState,
    physicalStoreListState: LazyListState,
    onRefresh: (selectedPage: HomeSelectedPage) -> Unit,
    onLoginClick: () -> Unit,
    onLoyaltyClick: (selectedPage: HomeSelectedPage) -> Unit,
    onSelectServiceClick: () -> Unit,
    onSelectPhysicalStoreClick: () -> Unit,
    onNotificationsClick: (Boolean) -> Unit,
    onAccountClick: () -> Unit,
    eCommerceTabContent: @Composable () -> Unit,
    storeTabContent: @Composable () -> Unit,
    onTabSelected: (selectedPage: HomeSelectedPage) -> Unit = {},
) {
    val systemUiController: SystemUiController = rememberSystemUiController()
    val userState = ecommerceViewModel.userState.collectAsState()
    val ecommerceServiceState = ecommerceViewModel.serviceState.collectAsState()
    val physicalStoreState = ecommerceViewModel.physicalStoreState.collectAsState()
    // Pull-to-refresh counts as refreshing while this value or the store view model's
    // userConnected value is true.
    val refreshSate = ecommerceViewModel.refreshingFlow.collectAsState()
    val physicalStoreRefreshingState = physicalStoreViewModel.userConnected.collectAsState()
    // Stays false until the pager effect has run once, so the first page shown is not reported as
    // a tab selection to analytics or to onTabSelected.
    val tabLoaded = remember { mutableStateOf(false) }
    // The caller's homeSelectedPage is used until the flow emits, so the first composition follows
    // the caller, and so does the pager's initial page.
    val selectedPage = ecommerceViewModel.selectedPageFlow.collectAsState(homeSelectedPage)
    val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current

    // On resume the bars become transparent with light icons and the view model refreshes the
    // loyalty balance, home state and slot. On stop the bars switch to dark icons, and on destroy
    // screen-view tracking ends.
    EventLifecycleObserver(
        lifecycleOwner = lifecycleOwner,
        onResume = {
            systemUiController.setTransparentSystemBars(false)
            ecommerceViewModel.updateLoyaltyBalance()
            ecommerceViewModel.resetHomeState()

            ecommerceViewModel.updateSlot()
        },
        onStop = { systemUiController.setTransparentSystemBars(true) },
        onDestroy = { homePageAnalytics.untrackScreenView() },
    )

    // Reruns each time the selected page changes. A screen view is sent for every page shown,
    // including the first, but the tab interaction is sent only after the pager effect has raised
    // tabLoaded.
    LaunchedEffect(selectedPage.value) {
        homePageAnalytics.sendScreenView(selectedPage.value)

        if (tabLoaded.value) {
            homePageAnalytics.sendSelectTabInteraction(selectedPage.value)
        }
    }

    // initialPage is read only when the state is first remembered, so later changes to
    // selectedPage do not move the pager from here. pageCount 2 matches the two branches in
    // HomeScreenContent.
    val pagerState = rememberPagerState(
        initialPage = when (selectedPage.value) {
            HomeSelectedPage.DRIVE_DELIVERY -> 0
            HomeSelectedPage.PHYSICAL_STORE -> 1
        },
        initialPageOffsetFraction = 0.0f,
        pageCount = { 2 }
    )

    // Maps the pager's current index back to a page, so any change of the current page updates the
    // view model. An index other than 0 or 1 updates nothing.
    LaunchedEffect(pagerState.currentPage) {
        when (pagerState.currentPage) {
            0 -> ecommerceViewModel.updateHomeSelectedPage(HomeSelectedPage.DRIVE_DELIVERY)
            1 -> ecommerceViewModel.updateHomeSelectedPage(HomeSelectedPage.PHYSICAL_STORE)
        }
        // A tab chosen after the first page shown is told to the caller.
        if (tabLoaded.value) {
            // Any index other than 0 is reported as the store page.
            onTabSelected(if (pagerState.currentPage == 0) HomeSelectedPage.DRIVE_DELIVERY else HomeSelectedPage.PHYSICAL_STORE)
        }
        tabLoaded.value = true
    }

    Scaffold { padding ->
        Box(
            modifier = Modifier
                .background(color = Color.White)
                .padding(padding)
                .fillMaxSize()
        ) {
            val density = LocalDensity.current
            // Converts the status bar inset from pixels to dp so the header grows with the
            // device's status bar; for example, a 24 dp status bar gives a 169 dp toolbar.
            val statusBarHeight = with(density) { WindowInsets.statusBars.getTop(density).toDp() }
            val toolBarHeight = 145.dp + statusBarHeight
            // The onRefresh lambda reads selectedPage when the gesture fires, so the refresh is
            // requested for the page shown at that moment.
            val pullRefreshState = rememberPullRefreshState(
                refreshing =
                    refreshSate.value ||
                            physicalStoreRefreshingState.value,
                onRefresh = {
                    onRefresh(selectedPage.value)
                }
            )
            // Drawn before the header inside the same Box, so the header sits on top of the
            // content. The content leaves a spacer of toolBarHeight so that its first item starts
            // just under the header.
            HomeScreenContent(
                pagerState = pagerState,
                pullRefreshState = pullRefreshState,
                isRefreshing =
                    refreshSate.value ||
                            physicalStoreRefreshingState.value,
                toolBarHeight = toolBarHeight,
                eCommerceTabContent = eCommerceTabContent,
                storeTabContent = storeTabContent,
            )

            // Collapses the header once the list of the selected page is scrolled
            val collapsedFraction by remember(selectedPage.value) {
                // Keyed on selectedPage so the derived state is rebuilt to read the other list
                // after a page change. derivedStateOf then recomposes the header only when the
                // result flips between 0 and 1, not on every scroll offset.
                derivedStateOf {
                    val listState = when (selectedPage.value) {
                        HomeSelectedPage.DRIVE_DELIVERY -> ecommerceListState
                        HomeSelectedPage.PHYSICAL_STORE -> physicalStoreListState
                    }
                    // Takes only two values. For example, firstVisibleItemIndex 0 gives 0f, even
                    // when the list is scrolled part way through the first item, and 3 gives 1f.
                    if (listState.firstVisibleItemIndex > 0) 1f else 0f
                }
            }

            // The notifications callback reads userState at click time and passes true only for
            // UserStatus.UserConnected. The loyalty callback likewise passes the page that is
            // selected at click time.
            HomeScreenHeader(
                homeSelectedPage = selectedPage.value,
                userStatus = userState.value.userStatus,
                homeServiceState = ecommerceServiceState.value,
                storeServiceState = physicalStoreState.value,
                hasLoyaltyCard = toolBarViewState.hasLoyaltyCard,
                loyaltyBalance = toolBarViewState.loyaltyBalance,
                loyaltyCardType = toolBarViewState.loyaltyCardType,
                pagerState = pagerState,
                height = toolBarHeight,
                collapsedFraction = collapsedFraction,
                notificationsCount = toolBarViewState.notificationsCount,
                onLoginClick = onLoginClick,
                onLoyaltyClick = { onLoyaltyClick(selectedPage.value) },
                onSelectServiceClick = onSelectServiceClick,
                onSelectPhysicalStoreClick = onSelectPhysicalStoreClick,
                onNotificationsClick = {
                    onNotificationsClick(userState.value.userStatus is UserStatus.UserConnected)
                },
                onAccountClick = onAccountClick,
            )
        }
    }
}

/**
 * Stacks a spacer of toolBarHeight and the two-page HorizontalPager inside a pull-to-refresh Box,
 * and places the refresh indicator just below the header height. While refreshing, the column
 * gains 16 dp of top padding, which pushes the pages down. Page 0 shows the e-commerce content and
 * page 1 the store content; any other index shows nothing.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
private fun HomeScreenContent(
    pagerState: PagerState,
    pullRefreshState: PullRefreshState,
    isRefreshing: Boolean,
    toolBarHeight: Dp,
    eCommerceTabContent: @Composable () -> Unit,
    storeTabContent: @Composable () -> Unit,
) {
    Box(
        modifier = Modifier
            .pullRefresh(pullRefreshState)
    ) {
        val columnModifier = Modifier
            .fillMaxSize()
            .background(Color.White)
        Column(
            modifier = if (isRefreshing) columnModifier.padding(top = 16.dp) else columnModifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(
                modifier = Modifier.height(
                    height = toolBarHeight
                )
            )
            HorizontalPager(state = pagerState) { page ->
                when(page){ 0-> eCommerceTabContent(); 1-> storeTabContent() }
            }
        }

        // Aligned to the top and padded by toolBarHeight so the indicator appears below the
        // overlaid header rather than behind it.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top =  toolBarHeight)
        )
    }
}

/**
 * Draws the header as a Box of the given height. It holds a full-size background whose colour
 * animates over 300 ms between the two page colours, and a 42 dp row under the status bar where
 * the title block takes the spare width and the action block sits at the end. A 56 dp elevated tab
 * strip is pinned to the bottom. The tab strip receives the same PagerState as the pager, and its
 * labels are listed in pager index order.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun HomeScreenHeader(
    homeSelectedPage: HomeSelectedPage,
    userStatus: UserStatus,
    homeServiceState: ServiceState,
    storeServiceState: StoreState,
    hasLoyaltyCard: Boolean,
    loyaltyBalance: Double?,
    loyaltyCardType: LoyaltyCardType,
    pagerState: PagerState,
    height: Dp,
    collapsedFraction: Float,
    notificationsCount: Int,
    onLoginClick: () -> Unit,
    onLoyaltyClick: () -> Unit,
    onSelectServiceClick: () -> Unit,
    onSelectPhysicalStoreClick: () -> Unit,
    onNotificationsClick: () -> Unit,
    onAccountClick: () -> Unit,
) {
    val selectedHomePageBackground =
        animateColorAsState(
            targetValue =
                when (homeSelectedPage) {
                    HomeSelectedPage.DRIVE_DELIVERY -> ColorPalette.color5
                    HomeSelectedPage.PHYSICAL_STORE -> ColorPalette.color6
                },
            animationSpec =
                tween(
                    durationMillis = 300,
                    easing = FastOutSlowInEasing,
                ),
            label = "selectedHomePageBackgroundAnimation",
        )

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height),
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(selectedHomePageBackground.value)
        )

        Row(
            modifier = Modifier
                .statusBarsPadding()
                .padding(16.dp)
                .height(42.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            HeaderTitleBlock(
                modifier = Modifier.weight(1f),
                homeSelectedPage = homeSelectedPage,
                userStatus = userStatus,
                homeServiceState = homeServiceState,
                storeServiceState = storeServiceState,
                collapsedFraction = collapsedFraction,
                onLoginClick = onLoginClick,
                onSelectServiceClick = onSelectServiceClick,
                onSelectPhysicalStoreClick = onSelectPhysicalStoreClick
            )

            Spacer(modifier = Modifier.width(8.dp))

            // userConnected is true only for UserStatus.UserConnected; every other status is
            // treated as not connected.
            HeaderActionsBlock(
                userConnected = userStatus is UserStatus.UserConnected,
                notificationsCount = notificationsCount,
                hasLoyaltyCard = hasLoyaltyCard,
                loyaltyBalance = loyaltyBalance,
                loyaltyCardType = loyaltyCardType,
                onLoyaltyClick = onLoyaltyClick,
                onNotificationsClick = onNotificationsClick,
                onAccountClick = onAccountClick
            )
        }

        // Padding before and after fillMaxWidth gives 16 dp side margins and keeps 16 dp between
        // the strip and the header's lower edge. The clip comes after the height, so it rounds the
        // corners of the 56 dp strip itself.
        Surface(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .padding(bottom = 16.dp)
                .height(56.dp)
                .clip(RoundedCornerShape(16.dp))
                .align(Alignment.BottomCenter),
            elevation = 16.dp,
        ) {
            HomePageTabLayout(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                tabs = listOf("Drive & Livraison", "Magasin"),
                pagerState = pagerState,
            )
        }
    }
}

/**
 * Makes both the status and navigation bars transparent; darkIcons chooses dark icons, for light
 * content behind the bars, or light icons.
 */
private fun SystemUiController.setTransparentSystemBars(darkIcons: Boolean) {
    setSystemBarsColor(color = Color.Transparent, darkIcons = darkIcons)
}
