/*
 * Shows the home screen as a Compose tree inside a fragment. The tree collects state from
 * HomePageViewModel, and user actions go to fragment methods that log through HomePageAnalytics
 * and then move on through the injected Navigator, this fragment's nav controller, or the hosting
 * BottomNavActivity. Two tab contents, e-commerce and physical store, share most of these
 * callbacks, and each keeps its own scroll state, remembered in onCreateView. Fragment results
 * link the flows: onResume registers this fragment for the additional-order dismissal result, and
 * a consent result can register it for the configure-consent result, both handled in
 * onFragmentResult.
 */
package com.cysanex.fid.android.presentation.ui.home

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.openScreen
import com.cysanex.fid.android.app.extensions.showAdditionalOrderSheet
import com.cysanex.fid.android.scan.presentation.ui.scanlib.common.openAppSettings
import com.cysanex.fid.android.app.extensions.startSignInActivity
import com.cysanex.fid.android.catalogs.data.repositories.CatalogsArgsRepository
import com.cysanex.fid.android.catalogs.presentation.ui.clp.navigation.CatalogsFragmentArgs
import com.cysanex.fid.android.cms.presentation.models.LinkModel
import com.cysanex.fid.android.consent.presentation.ui.ConsentBackDropFragment
import com.cysanex.fid.android.core.type.LoyaltyCardType
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.basket.BasketBuilderType
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.presentation.models.HomeSelectedPage
import com.cysanex.fid.android.presentation.ui.home.screen.HomeScreen
import com.cysanex.fid.android.presentation.ui.home.tabs.ECommerceTabContentStateful
import com.cysanex.fid.android.presentation.ui.physicalstore.PhysicalStoreScreen
import com.cysanex.fid.android.presentation.viewmodels.home.DepartmentListState
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageAnalytics
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModel
import com.cysanex.fid.android.presentation.viewmodels.home.SlotDatesState
import com.cysanex.fid.android.presentation.viewmodels.home.ServiceState
import com.cysanex.fid.android.presentation.viewmodels.home.ToolBarViewState
import com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.LoyaltyCodeVerificationViewModel
import com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.SecretCodeEvent
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreViewModel
import com.cysanex.fid.android.product.presentation.ui.details.ProductDetailsArgs
import com.cysanex.fid.android.service.domain.repositories.BasketSimulationArgsRepository
import com.cysanex.fid.android.service.presentation.analytics.selection.ChannelSwitchTracking
import com.cysanex.fid.android.shared.base.applyEdgeToEdge
import com.cysanex.fid.android.shared.base.applySystemBarsAppearance
import com.cysanex.fid.android.shared.extension.ObserveAsEvents
import com.cysanex.fid.android.shared.extension.getDrawableCompat
import com.cysanex.fid.android.shared.extension.launchAndRepeatWithViewLifecycle
import com.cysanex.fid.android.shared.extension.showNotification
import com.cysanex.fid.android.shared.extension.openLinkInBrowser
import com.cysanex.fid.android.shared.extension.registerPermissionLauncher
import com.cysanex.fid.android.shared.extension.redirectToWebApp
import com.cysanex.fid.android.shared.extension.showTwoActionDialog
import com.cysanex.fid.android.shared.presentation.ui.webview.WebViewActivityArgs
import com.cysanex.fid.android.shared.util.DallaBexStoreInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.cysanex.fid.android.shared.util.type.StoreLocatorType
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment
import com.cysanex.fid.android.tracking.physicalstore.PhysicalStoreAnalytics
import com.cysanex.fid.android.shared.extension.setScreenDisabled
import com.cysanex.fid.android.shared.navigation.Navigator
import com.cysanex.fid.android.navigation.BottomNavMenu
import app.plp.model.PlpItemData
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class HomePageFragment : Hilt_HomePageFragment(), FragmentResultListener {

    companion object {
        const val QUERY_KEY = "query_10918"
    }

    /**
     * Only passed on to the e-commerce tab content.
     */
    @Inject
    lateinit var environment: AppEnvironment

    /**
     * Shared with HomeScreen, and called by most click handlers here before they navigate.
     */
    @Inject
    lateinit var homePageAnalytics: HomePageAnalytics

    @Inject
    lateinit var channelSwitchTracking: ChannelSwitchTracking

    /**
     * Handed only to PhysicalStoreScreen.
     */
    @Inject
    lateinit var physicalStoreAnalytics: PhysicalStoreAnalytics

    /**
     * Most destinations are reached through this, given findNavController(), this fragment or the
     * activity as the call needs.
     */
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var basketSimulationArgsRepository: BasketSimulationArgsRepository

    /**
     * Handed only to PhysicalStoreScreen.
     */
    @Inject
    lateinit var catalogsArgsRepository: CatalogsArgsRepository

    /**
     * Permission granted opens the barcode scanner with no arguments. Permission denied explains
     * why the camera is needed, offering app settings.
     */
    internal val permissionLauncher =
        registerPermissionLauncher(
            onPermissionGranted = {
                findNavController().navigate(R.id.scanBarCodeFragment)
            },
            onPermissionDenied = {
                showPermissionExplanationDialog()
            },
        )

    /**
     * The last consent backdrop shown. showUserConsent checks it so a second backdrop is not
     * stacked on a visible one, and onConsentResult dismisses it.
     */
    private var consentFragment: ConsentBackDropFragment? = null

    /**
     * The three view models are scoped to this fragment, so the instances passed into the
     * composables are the same ones the callbacks here update.
     */
    private val homeViewModel: HomePageViewModel by viewModels<HomePageViewModel>()
    private val physicalStoreViewModel: PhysicalStoreViewModel by viewModels<PhysicalStoreViewModel>()
    private val loyaltyCodeVerificationViewModel: LoyaltyCodeVerificationViewModel by viewModels<LoyaltyCodeVerificationViewModel>()

    /**
     * homeSelectedPage from these args sets HomeScreen's page and is passed again when the service
     * entry is clicked.
     */
    private val navArgs by navArgs<HomePageFragmentArgs>()

    /**
     * Returns a ComposeView instead of an inflated layout. All UI state lives in the composition
     * set here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // With this strategy, the composition and everything it remembers, including both list
            // states and the inner navController, is disposed when the view is detached from its
            // window or released from a pool.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                // Each tab has its own remembered list state, so scrolling one tab does not move
                // the other while the composition lives.
                val ecommerceListState = rememberLazyListState()
                val physicalStoreListState = rememberLazyListState()
                // Each collectAsState recomposes this content whenever its flow emits. The values
                // read here are passed down as plain parameters.
                val toolbarState by homeViewModel.cardState.collectAsState()
                val departmentState by homeViewModel.departmentState.collectAsState()
                val serviceState by homeViewModel.serviceState.collectAsState()
                val offerState by homeViewModel.userState.collectAsState()
                // This Compose nav controller is separate from findNavController(). In this file
                // it is only popped, here and in the store tab's onNavigateBack.
                val navController = rememberNavController()
                // True only when a service is set and its active state is Drive. For example,
                // NotSet or UnInitialized gives false, and ServiceSet with a DriveState gives
                // true.
                val useDepartmentSelection =
                    when (val state = serviceState) {
                        ServiceState.NotSet, ServiceState.UnInitialized -> false
                        is ServiceState.ServiceSet -> state.activeServiceState is SlotDatesState.DriveState
                    }

                // The home nav stack is popped on a slot-booked event only when the current
                // service is Drive. The flag is read from the latest composition when the event
                // arrives.
                val isDriveActive by rememberUpdatedState(useDepartmentSelection)
                // Keyed on Unit, the collectors are started once each time the content enters
                // composition, not on every recomposition.
                LaunchedEffect(Unit) {
                    // Passing true makes the check inside listenToSlotBooked always pass, so the
                    // Drive filter that applies is isDriveActive in this lambda.
                    listenToSlotBooked(true) {
                        if (isDriveActive) navController.popBackStack()
                    }
                    // The inner stack is popped on each ServiceSet value collected. Collecting a
                    // StateFlow delivers its current value first, so a service already set pops as
                    // soon as collection starts.
                    listenToServiceSet {
                        navController.popBackStack()
                    }
                }

                // Runs once per entry into composition. The view model decides whether the consent
                // backdrop is needed.
                LaunchedEffect(Unit) {
                    if (homeViewModel.shouldShowConsent()) {
                        showUserConsent()
                    }
                }

                // rememberUpdatedState keeps the latest lambda behind a stable delegate.
                // findNavController() is resolved when the callback runs, not when it is composed.
                val onDriveChange by rememberUpdatedState<() -> Unit> {
                    navigator.navigateToStores(findNavController())
                }
                val onDeliverySet by rememberUpdatedState<(StoreServiceType) -> Unit> { serviceType ->
                    navigator.navigateToDeliveryService(findNavController(), serviceType)
                }

                // Only a validated secret code matters here: it refreshes the loyalty balance
                // shown in the header. Other events are ignored.
                ObserveAsEvents(loyaltyCodeVerificationViewModel.secretCodeEvents) { event ->
                    if (event is SecretCodeEvent.SecretCodeValidated) homeViewModel.updateLoyaltyBalance()
                }

                // Everything below is drawn inside the app's Material 3 theme.
                oneAppThemeM3 {
                    HomeDestination(
                        navController = navController,
                        toolbarState = toolbarState,
                        ecommerceListState = ecommerceListState,
                        physicalStoreListState = physicalStoreListState,
                        departmentState = departmentState,
                        onNavigateToDrive = onDriveChange,
                        onNavigateToDelivery = onDeliverySet,
                        onActiveServiceChange = { service ->
                            homeViewModel.onActiveServiceChanged(serviceState, service)
                        },
                    )
                }
            }
        }
    }

    /**
     * Does nothing when the fragment has no activity. Otherwise it applies edge-to-edge and system
     * bar appearance to the activity window. It is called from onResume, so it is reapplied each
     * time the screen resumes.
     */
    private fun insetPolicy() {
        activity?.let {
            applyEdgeToEdge(it.window)
            applySystemBarsAppearance(it.window, it.applicationContext)
        }
    }

    @Composable
    private fun HomeDestination(
        navController: NavHostController,
        toolbarState: ToolBarViewState,
        ecommerceListState: LazyListState,
        physicalStoreListState: LazyListState,
        departmentState: DepartmentListState,
        onNavigateToDrive: () -> Unit,
        onNavigateToDelivery: (StoreServiceType) -> Unit,
        onActiveServiceChange: (SlotDatesState) -> Unit,
    ) {
        // Pull-to-refresh, tab, login, loyalty, service, store, notification and account actions
        // are wired here. The slot lambdas below wire each tab's own actions to the same fragment
        // methods.
        HomeScreen(
            ecommerceViewModel = homeViewModel,
            physicalStoreViewModel = physicalStoreViewModel,
            homePageAnalytics = homePageAnalytics,
            homeSelectedPage = navArgs.homeSelectedPage,
            toolBarViewState = toolbarState,
            ecommerceListState = ecommerceListState,
            physicalStoreListState = physicalStoreListState,
            onRefresh = { page ->
                if (page == HomeSelectedPage.DRIVE_DELIVERY) {
                    // Example: refreshing with DRIVE_DELIVERY reloads the home content. Any other
                    // page makes physicalStoreViewModel fetch its data. In both cases the loyalty
                    // balance is updated afterward.
                    homeViewModel.refreshHomeContent()
                } else {
                    // Only the physical store view model reloads on this branch. Home content is
                    // left as it is.
                    physicalStoreViewModel.fetchData()
                }
                homeViewModel.updateLoyaltyBalance()
            },
            // The home screen tracks the chosen tab and stores it itself.
            onTabSelected = { _ ->
                (activity as? BottomNavActivity)?.showBottomNavigation()
            },
            onLoginClick = { openEntry() },
            onLoyaltyClick = { page -> selectPageWithCardType(page, toolbarState.loyaltyCardType) },
            onSelectServiceClick = ::openDeliveryEntry,
            onSelectPhysicalStoreClick = ::openPhysicalStoreEntry,
            // Notifications are an account's: a signed-out user is asked to sign in.
            onNotificationsClick = { isConnected -> if (!isConnected) openEntry() },
            onAccountClick = { navigateBack() },
            eCommerceTabContent = {
                ECommerceTabContentStateful(
                    modifier = Modifier.fillMaxSize().background(Color.White),
                    homeViewModel = homeViewModel,
                    listState = ecommerceListState,
                    departmentState = departmentState,
                    environment = environment,
                    onServiceSelectionClicked = ::updateHomePageSelection,
                    onDeliveryEntryClicked = ::openDeliveryEntry,
                    onPhysicalStoreEntryClicked = ::openPhysicalStoreEntry,
                    onLoyaltyCardClicked = ::selectPageWithCardType,
                    onNoLoyaltyCardClicked = ::selectCard,
                    onDepartmentClicked = ::openPageWithIndex,
                    onPageSelected = ::updateSelectedPage,
                    onCatalogClicked = ::openCatalogUrl,
                    onInternalLinkClicked = ::openInternalLink,
                    onExternalLinkClicked = ::openExternalLink,
                    onWebViewClicked = ::openWebView,
                    onProductClicked = ::navigateTo,
                    onDepartmentsRetry = { homeViewModel.retryDepartments(departmentState) },
                    onMyListsClicked = ::openMyLists,
                    onReceiptsClicked = ::openReceipts,
                    onOrderHelpClicked = ::showOrderHelp,
                    onDallaBexClicked = ::openDallaBex,
                    onDallaBexInfoClicked = ::showDallaBexInfo,
                    onCatalogTabClicked = ::selectCatalogTab,
                    onRefresh = ::refreshHomeWithParams,
                    onMenuClicked = ::navigateBack,
                    onScanClicked = { permissionLauncher.launch(Manifest.permission.CAMERA) },
                    onConsentClicked = ::showUserConsent,
                    onNavigateToDelivery = onNavigateToDelivery,
                    onNavigateToDrive = onNavigateToDrive,
                    onOpenEntry = { openEntry() },
                    onStoreCatalogClicked = { selectCatalogTab(isDrive = false) },
                    onDriveCatalogClicked = { selectCatalogTab(isDrive = true) },
                    onActiveServiceChange = onActiveServiceChange,
                    onBasketClicked = { navigator.navigateToBasket(findNavController()) },
                    onServiceEntryClicked = { updateHomePageSelection(navArgs.homeSelectedPage) },
                    onSearchBarClick = { navigator.navigateToProductSearch(findNavController(), showFooterButton = false) },
                    onExpandAdditionalOrderBackdrop = { orderId -> showAdditionalOrderSheet(orderId) },
                )
            },
            storeTabContent = {
                PhysicalStoreScreen(
                    physicalStoreViewModel = physicalStoreViewModel,
                    listState = physicalStoreListState,
                    catalogsArgsRepository = catalogsArgsRepository,
                    physicalStoreAnalytics = physicalStoreAnalytics,
                    onCatalogClicked = ::openCatalogUrl,
                    onInternalLinkClicked = ::openInternalLink,
                    onExternalLinkClicked = ::openExternalLink,
                    onWebViewClicked = ::openWebView,
                    onProductClicked = ::navigateTo,
                    onDallaBexClicked = ::openDallaBex,
                    onNavigateBack = { navController.popBackStack() },
                    onDallaBexInfoClicked = ::showDallaBexInfo,
                    onMyListsClicked = ::openMyLists,
                    onPageSelected = { page ->
                        homePageAnalytics.sendSelectTabInteraction(
                            homeSelectedPage = page,
                        )
                    },
                    onReceiptsClicked = ::openReceipts,
                    onOrderHelpClicked = ::showOrderHelp,
                    onStoreCatalogClicked = { selectCatalogTab(isDrive = false) },
                    onPhysicalStoreEntryClicked = ::openPhysicalStoreEntry,
                    onServiceSelectionClicked = ::updateHomePageSelection,
                    onLoyaltyCardClicked = ::selectPageWithCardType,
                    onNoLoyaltyCardClicked = ::selectCard,
                    onDepartmentClicked = ::openPageWithIndex,
                    onMenuClicked = ::navigateBack,
                    onScanClicked = { permissionLauncher.launch(Manifest.permission.CAMERA) },
                    onOpenEntry = { openEntry() },
                    onNavigateToCatalogDetails = NavigateCatalogHandler(this),
                )
            },
        )
    }

    /**
     * Logs the view-all event, then switches the bottom navigation to the departments tab. Only
     * the analytics event is sent when the host is not a BottomNavActivity.
     */
    internal fun openPageWithIndex(
        selectedIndex: Int,
        selectedPage: HomeSelectedPage,
    ) {
        homePageAnalytics.sendDepartmentViewAllEvent()
        // The departments open on their own tab, which lists them from the first one.
        (activity as? BottomNavActivity)?.selectTab(BottomNavMenu.DEPARTMENTS.ordinal)
    }

    /**
     * Shared by the login, notification and entry callbacks, so sign-in opens the same way from
     * each.
     */
    private fun openEntry() {
        requireActivity().startSignInActivity(shouldFinishCurrent = false)
    }

    /**
     * Logs the modify-service click, then opens service selection for this fragment.
     * onFragmentResult also calls it after an expired additional order.
     */
    internal fun openDeliveryEntry() {
        homePageAnalytics.sendModifyServiceClickEvent()
        navigator.showServiceSelection(this)
    }

    /**
     * Reaches the same stores destination as the Drive-change callback, but logs the
     * select-another-store click first.
     */
    internal fun openPhysicalStoreEntry() {
        homePageAnalytics.sendSelectAnotherStoreClickEvent()
        navigator.navigateToStores(findNavController())
    }

    /**
     * Logs the tab interaction, then stores the page. Only DRIVE_DELIVERY is kept as is, and any
     * other value is stored as PHYSICAL_STORE.
     */
    internal fun updateSelectedPage(selectedPage: HomeSelectedPage) {
        homePageAnalytics.sendSelectTabInteraction(selectedPage)
        val isMyStore = selectedPage == HomeSelectedPage.DRIVE_DELIVERY

        homeViewModel.updateHomeSelectedPage(if (isMyStore) HomeSelectedPage.DRIVE_DELIVERY else HomeSelectedPage.PHYSICAL_STORE)
    }

    /**
     * Stores the page in the view model before opening service selection, so the page is already
     * set when that screen opens.
     */
    internal fun updateHomePageSelection(selectedPage: HomeSelectedPage) {
        homeViewModel.updateHomeSelectedPage(selectedPage)
        navigator.showServiceSelection(
            this,
        )
    }

    /**
     * Logs a header click with LoyaltyCardType.NOT_EXIST and stores the page with the same mapping
     * as updateSelectedPage. It does not navigate.
     */
    internal fun selectCard(
        selectedPage: HomeSelectedPage,
    ) {
        homePageAnalytics.sendEventLoyaltyShowCardHeaderClick(LoyaltyCardType.NOT_EXIST, selectedPage)
        val isMyStore = selectedPage == HomeSelectedPage.DRIVE_DELIVERY

        homeViewModel.updateHomeSelectedPage(if (isMyStore) HomeSelectedPage.DRIVE_DELIVERY else HomeSelectedPage.PHYSICAL_STORE)
    }

    /**
     * The card type comes from the caller: the toolbar state for header clicks, or the tab
     * content's own value.
     */
    internal fun selectPageWithCardType(
        selectedPage: HomeSelectedPage,
        type: LoyaltyCardType,
    ) {
        homePageAnalytics.sendEventLoyaltyShowCardHeaderClick(type, selectedPage)
        // The header's card opens the loyalty card (the graph's host shows the card or the choice of one).
        findNavController().navigate(R.id.loyalty_graph)
    }

    /**
     * requestKey is not read. The branch is chosen by boolean flags in the bundle, and the first
     * flag that is true wins. A bundle with neither flag does nothing.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when {
            result.getBoolean("isFromAdditionalOrder", false) -> {
                // Clears any result still stored under the dismissal key before acting on it.
                requireActivity().supportFragmentManager.clearFragmentResult("onDismissAdditionalOrder")

                // Example: a bundle with isFromAdditionalOrder and additionalOrderEligibleExpired
                // both true shows an error notification with an empty description, then reopens
                // service selection. Without the expiry flag, the additional order sheet is shown
                // again with no order id.
                if (result.getBoolean("additionalOrderEligibleExpired", false)) {
                    showNotification(
                        title = getString(R.string.cart_basket_sync_error_general),
                        variant = NotificationComponent.Variant.ERROR,
                        description = "",
                    )
                    openDeliveryEntry()
                } else {
                    showAdditionalOrderSheet(null)
                }
            }

            // This result comes back after onConsentResult sent the user to configure consent. The
            // key is cleared and the consent backdrop is shown again.
            result.getBoolean("CONFIGURE_CONSENT_SHOW_BACKDROP_RESULT_KEY", false) -> {
                requireActivity().supportFragmentManager.clearFragmentResult(
                    "CONFIGURE_CONSENT_REQUEST_KEY",
                )
                showUserConsent()
            }
        }
    }

    /**
     * Opens the store locator in its DALLABEX mode through this fragment's nav controller.
     */
    internal fun openDallaBex() {
        navigator.navigateToStoreLocator(
            navController = findNavController(),
            storeLocatorType = StoreLocatorType.DALLABEX,
        )
    }

    /**
     * Opens the account destination. The menu and account clicks both land here.
     */
    internal fun navigateBack() {
        navigator.navigateToAccount(
            navController = findNavController(),
        )
    }

    /**
     * Opens the product details for a list item, using only its productPlp data.
     */
    internal fun navigateTo(
        navigationTarget: PlpItemData,
    ) {
        // open the PDP from here
        val plpNavData = navigationTarget.productPlp
        // Resolved before the offer check, but only used if an offer exists.
        val navController = findNavController()
        // Only the first offer is passed on. With no offers, no product screen opens.
        val offer = plpNavData.offers.firstOrNull() ?: return
        // The product details open on the offer's details graph.
        val argsBundle = ProductDetailsArgs(
            offerIdentifier = offer.identifier,
        ).toBundle()

        // Uses a global action, so the navigation does not depend on which destination of the
        // graph is current.
        navController.navigate(R.id.action_global_offer_details_navigation, argsBundle)
    }

    /**
     * Basket builder is opened from the activity in MY_LISTS mode instead of through the nav
     * controller.
     */
    internal fun openMyLists() {
        navigator.openBasketBuilder(
            activity = requireActivity(),
            basketBuilderType = BasketBuilderType.MY_LISTS,
        )
    }

    internal fun openReceipts() {
        navigator.navigateToOrderHistory(
            navController = findNavController(),
        )
    }

    /**
     * The title fills both screenName and tagView, the token is passed as opCode, and vertical
     * scrolling is turned off for the page.
     */
    internal fun openWebView(
        title: String,
        token: String,
        link: String,
    ) {
        findNavController().navigate(
            R.id.webview_graph,
            WebViewActivityArgs(
                url = link,
                screenName = title,
                tagView = title,
                tagData = "",
                userAction = "STS_TOKEN",
                opCode = token,
                disableVerticalScroll = true,
            ).toBundle(),
        )
    }

    /**
     * Nothing happens when the model or its deepLink is null. Otherwise the Navigator resolves the
     * deep link from this fragment.
     */
    internal fun openInternalLink(linkModel: LinkModel.InternalLinkModel?) {
        linkModel?.deepLink?.let { link ->
            navigator.openDeepLink(this, link)
        }
    }

    /**
     * Nothing happens when the model or its uri is null. Otherwise the browser is opened inside
     * redirectToWebApp, the same path openCatalogUrl uses.
     */
    internal fun openExternalLink(linkModel: LinkModel.ExternalLinkModel?) {
        linkModel?.uri?.let { link ->
            redirectToWebApp { openLinkInBrowser(link) }
        }
    }

    /**
     * Opened from the activity with a slide-up enter animation and an unchanged exit animation.
     */
    internal fun showOrderHelp() {
        requireActivity().openScreen(false, R.anim.slide_in_up, R.anim.no_change, 997)
    }

    /**
     * The store info goes to the Navigator as it is, together with this fragment's nav controller.
     */
    internal fun showDallaBexInfo(dallaBexStoreInfo: DallaBexStoreInfo) {
        navigator.navigateToDallaBex(
            findNavController(), dallaBexStoreInfo,
        )
    }

    /**
     * Shares the redirectToWebApp and browser path with external links, but takes a raw URL.
     */
    internal fun openCatalogUrl(url: String) {
        redirectToWebApp { openLinkInBrowser(url) }
    }

    /**
     * The primary button only closes the dialog. The secondary button opens the app's system
     * settings, or does nothing when the fragment has no activity.
     */
    private fun showPermissionExplanationDialog() {
        showTwoActionDialog(
            title = getString(R.string.qrcode_permission_title),
            message = getString(R.string.qrcode_permission_message),
            primaryAction = getString(R.string.qrcode_permission_strong_point),
            onPrimary = {},
            secondaryAction = getString(R.string.settings_label),
            onSecondary = {
                activity?.openAppSettings()
            },
            primaryBtnDrawable = getDrawableCompat(com.cysanex.fid.android.R.drawable.ic_qrcode_dynamic),
        )
    }

    /**
     * Reached from composition, a tab click or a configure-consent result. A new backdrop is
     * created only when none exists yet or the last one is not visible. For example, a second call
     * while one is showing does nothing.
     */
    internal fun showUserConsent() {
        // isVisible == false is checked instead of !isVisible, so a null fragment is handled by
        // the first condition alone.
        if (consentFragment == null || consentFragment?.isVisible == false) {
            // The field is replaced before showing, so a later call sees the new backdrop.
            consentFragment = ConsentBackDropFragment.newInstance()
            consentFragment?.let { fragment ->
                fragment.show(
                    requireActivity().supportFragmentManager,
                    null,
                )
                // Registered on the new backdrop itself. On a consent result the view model is
                // told first, and then this fragment handles the bundle.
                fragment.setFragmentResultListener("CONSENT_REQUEST_KEY") { _, bundle ->
                    homeViewModel.onUserConsentResult()
                    onConsentResult(bundle)
                }
            }
        }
    }

    /**
     * Always dismisses the backdrop. Only a bundle with the redirect key goes on: it registers
     * this fragment for the configure-consent result and opens the account destination. That
     * result comes back through onFragmentResult's second branch.
     */
    private fun onConsentResult(bundle: Bundle) {
        consentFragment?.dismiss()
        if (bundle.containsKey("CONSENT_REDIRECT_TO_CONFIGURE_CONSENT_PAGE")) {
            requireActivity().supportFragmentManager.setFragmentResultListener(
                "CONFIGURE_CONSENT_REQUEST_KEY",
                this,
                this,
            )
            navigator.navigateToAccount(
                navController = findNavController(),
            )
        }
    }

    /**
     * Registered on the activity's fragment manager with this fragment as lifecycle owner. Results
     * arrive only while it is at least STARTED, and registering again in each onResume replaces
     * the earlier listener for the key.
     */
    private fun registerAdditionalOrderListener() {
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "onDismissAdditionalOrder",
            this,
            this,
        )
    }

    /**
     * Collects serviceState on the view lifecycle at RESUMED. Values other than ServiceSet are
     * skipped.
     */
    private fun listenToServiceSet(onServiceSet: () -> Unit) {
        launchAndRepeatWithViewLifecycle(Lifecycle.State.RESUMED) {
            homeViewModel.serviceState.collect { state ->
                if (state is ServiceState.ServiceSet) {
                    onServiceSet()
                }
            }
        }
    }

    /**
     * isDriveActive is captured when this is called, not read per event. The callback decides
     * again with its own flag.
     */
    private fun listenToSlotBooked(isDriveActive: Boolean, onSlotBooked: () -> Unit) {
        launchAndRepeatWithViewLifecycle(Lifecycle.State.RESUMED) {
            homeViewModel.slotBookedEvent.collect {
                if (isDriveActive) {
                    onSlotBooked()
                }
            }
        }
    }

    /**
     * Reloads home content the same way as the Drive page pull-to-refresh. The key and value are
     * not read.
     */
    internal fun refreshHomeWithParams(key: String, value: String) {
        homeViewModel.refreshHomeContent()
    }

    /**
     * Maps the flag to the Drive or Store catalog tab and hands it to the bottom navigation.
     * Nothing happens when the host is not a BottomNavActivity.
     */
    internal fun selectCatalogTab(isDrive: Boolean) {
        val catalogTab = if (isDrive) {
            CatalogsFragmentArgs.CatalogTab.DRIVE
        } else {
            CatalogsFragmentArgs.CatalogTab.STORE
        }
        (activity as? BottomNavActivity)?.selectCatalogTab(catalogTab)
    }

    /**
     * Registers for the additional-order result and reapplies the window insets each time the
     * fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        registerAdditionalOrderListener()
        insetPolicy()
    }

    /**
     * Each newly created view calls setScreenDisabled with disable = false.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setScreenDisabled(disable = false)
    }
}
