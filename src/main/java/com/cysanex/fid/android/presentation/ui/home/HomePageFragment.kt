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
import com.cysanex.fid.android.app.extensions.applyStatusBarStyle
import com.cysanex.fid.android.app.extensions.navigateToDeepLink
import com.cysanex.fid.android.app.extensions.openAppSettings
import com.cysanex.fid.android.app.extensions.openEntry
import com.cysanex.fid.android.app.extensions.openOrderHelp
import com.cysanex.fid.android.catalogs.data.repositories.GraphArgsRegistry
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
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.LoyaltyBlocViewModel
import com.cysanex.fid.android.presentation.ui.home.screen.HomeScreen
import com.cysanex.fid.android.presentation.ui.home.tabs.ECommerceTabContentStateful
import com.cysanex.fid.android.presentation.ui.orders.navigation.OrdersFragmentArgs
import com.cysanex.fid.android.presentation.ui.physicalstore.PhysicalStoreScreen
import com.cysanex.fid.android.presentation.viewmodels.home.DepartmentsState
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageAnalytics
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModel
import com.cysanex.fid.android.presentation.viewmodels.home.HomeService
import com.cysanex.fid.android.presentation.viewmodels.home.ServiceState
import com.cysanex.fid.android.presentation.viewmodels.home.ToolBarViewState
import com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.LoyaltyCodeVerificationViewModel
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreViewModel
import com.cysanex.fid.android.presentation.viewmodels.privacy.PrivacyViewModel
import com.cysanex.fid.android.product.presentation.ui.details.KProductSheetFragmentArgs
import com.cysanex.fid.android.product.presentation.ui.details.fragments.KProductNALFragmentArgs
import com.cysanex.fid.android.service.domain.repositories.BasketSimulationArgsRepository
import com.cysanex.fid.android.service.presentation.analytics.selection.ChannelSwitchTracking
import com.cysanex.fid.android.shared.base.applyEdgeToEdge
import com.cysanex.fid.android.shared.base.applySystemBarsAppearance
import com.cysanex.fid.android.shared.extension.ObserveAsEvents
import com.cysanex.fid.android.shared.extension.getDrawableCompat
import com.cysanex.fid.android.shared.extension.launchAndRepeatWithViewLifecycle
import com.cysanex.fid.android.shared.extension.notify
import com.cysanex.fid.android.shared.extension.openUrl
import com.cysanex.fid.android.shared.extension.registerPermissionLauncher
import com.cysanex.fid.android.shared.extension.safeNavigate
import com.cysanex.fid.android.shared.extension.showLeaveAppDialog
import com.cysanex.fid.android.shared.extension.showTwoActionDialog
import com.cysanex.fid.android.shared.presentation.ui.webview.WebViewFragmentArgs
import com.cysanex.fid.android.shared.util.DallaBexStoreInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.cysanex.fid.android.shared.util.type.StoreLocatorType
import dagger.hilt.android.AndroidEntryPoint
import analytics.AnalyticsTracker
import flags.setScreenDisabled
import nav.AppNavigator
import app.plp.model.PlpItemData
import javax.inject.Inject

@AndroidEntryPoint
class HomePageFragment : HomePageFragmentBase(), FragmentResultListener {

    companion object {
        const val QUERY_KEY = "query_10918"
    }

    @Inject
    lateinit var environment: AppEnvironment

    @Inject
    lateinit var homePageAnalytics: HomePageAnalytics

    @Inject
    lateinit var channelSwitchTracking: ChannelSwitchTracking

    @Inject
    lateinit var physicalStoreAnalytics: AnalyticsTracker

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var basketSimulationArgsRepository: BasketSimulationArgsRepository

    @Inject
    lateinit var catalogsArgsRepository: GraphArgsRegistry

    /**
     * Permission granted opens the QR scanner with no arguments. Permission denied reports it to
     * the view model first and then explains why the camera is needed, offering app settings.
     */
    private val permissionLauncher =
        registerPermissionLauncher(
            onPermissionGranted = {
                safeNavigate(LoyaltyAction.toQrCodeScanner(null, null))
            },
            onPermissionDenied = {
                homeViewModel.handleCameraPermission()
                showPermissionExplanationDialog()
            },
        )

    /**
     * Holds the last backdrop shown, so showUserConsent can tell whether one is still visible.
     */
    private var consentFragment: ConsentBackDropFragment? = null

    private val homeViewModel: HomePageViewModel by viewModels<HomePageViewModel>()
    private val privacyViewModel: PrivacyViewModel by viewModels<PrivacyViewModel>()
    private val physicalStoreViewModel: PhysicalStoreViewModel by viewModels<PhysicalStoreViewModel>()
    private val loyaltyBlocViewModel: LoyaltyBlocViewModel by viewModels<LoyaltyBlocViewModel>()
    private val loyaltyCodeVerificationViewModel: LoyaltyCodeVerificationViewModel by viewModels<LoyaltyCodeVerificationViewModel>()

    private val navArgs by navArgs<HomePageFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is released when the view leaves the window or is released from a
            // pool. Nothing in it outlives the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                val ecommerceListState = rememberLazyListState()
                val physicalStoreListState = rememberLazyListState()
                val toolbarState by homeViewModel.cardState.collectAsState()
                val departmentState by homeViewModel.loyaltyState.collectAsState()
                val serviceState by homeViewModel.cardsState.collectAsState()
                val offerState by homeViewModel.offerState.collectAsState()
                val navController = rememberNavController()
                // The flag is false while the service is unset or not yet initialized, and true
                // only for a set Drive service.
                val useDepartmentSelection =
                    when (val state = serviceState) {
                        ServiceState.NotSet, ServiceState.UnInitialized -> false
                        is ServiceState.ServiceSet -> state.service is HomeService.Drive
                    }

                // The home nav stack is popped on a slot-booked event only when the current
                // service is Drive. The flag is the value computed during this composition.
                listenToSlotBooked(useDepartmentSelection) {
                    navController.popBackStack()
                }
                listenToServiceSet {
                    navController.popBackStack()
                }

                // Keyed on Unit, this runs once each time the content enters composition, so the
                // consent check is not repeated on recomposition.
                LaunchedEffect(Unit) {
                    if (privacyViewModel.shouldShowConsent()) {
                        showUserConsent()
                    }
                }

                // Reading through rememberUpdatedState gives the lambda from the latest
                // composition. Navigation then always uses the current offerState, not the one
                // captured on the first frame.
                val onDriveChange by rememberUpdatedState<() -> Unit> {
                    navigator.openDriveSelection(context, offerState)
                }
                val onDeliverySet by rememberUpdatedState<(StoreServiceType) -> Unit> { serviceType ->
                    navigator.openDeliverySelection(context, serviceType, offerState)
                }

                // After a successful code verification, the loyalty bloc reloads with all offers
                // shown.
                ObserveAsEvents(loyaltyCodeVerificationViewModel.verificationEvent) {
                    loyaltyBlocViewModel.refresh(showAllOffers = true)
                }
                ObserveAsEvents(homeViewModel.animatedCatalogEvent) { url ->
                    openCatalogUrl(url)
                }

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

    private fun insetPolicy() {
        // Does nothing when the fragment is not attached to an activity. Edge-to-edge is applied
        // before the system bar appearance.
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
        departmentState: DepartmentsState,
        onNavigateToDrive: () -> Unit,
        onNavigateToDelivery: (StoreServiceType) -> Unit,
        onActiveServiceChange: (HomeService) -> Unit,
    ) {
        HomeScreen(
            shellViewModel = homeViewModel,
            physicalStoreViewModel = physicalStoreViewModel,
            offerAnalytics = homePageAnalytics,
            selectedPage = navArgs.selectedPage,
            toolbarState = toolbarState,
            ecommerceListState = ecommerceListState,
            physicalListState = physicalStoreListState,
            onPageChange = { page ->
                if (page == HomeSelectedPage.DRIVE_DELIVERY) {
                    // The Drive/Delivery page refreshes Drive and every other page refreshes the
                    // physical store. The loyalty bloc is refreshed after either one.
                    homeViewModel.refreshDrive()
                } else {
                    physicalStoreViewModel.refresh(refreshToHomePage = true)
                }
                loyaltyBlocViewModel.refresh(showAllOffers = true)
            },
            onBack = {
                homeViewModel.onBackClicked()
                (activity as? BottomNavActivity)?.showBottomNavigation()
            },
            onTabSelected = { page ->
                homePageAnalytics.trackTabSelected(
                    state = toolbarState.mode,
                    selectedPage = page,
                )
                (activity as? BottomNavActivity)?.updateSelectedService(page == HomeSelectedPage.DRIVE_DELIVERY)
            },
            onOpenEntry = { openEntry() },
            onOpenMenu = { navigateBack() },
            onSearch = { query ->
                if (query) {
                    // A true value stores the basket item count as the toolbar value, then opens
                    // the basket only when a service is set and the store is in service. If the
                    // store is out of service, only a warning is shown.
                    homeViewModel.updateToolbarValue(toolbarState.itemCount.toString())
                    if (homeViewModel.isServiceSet()) {
                        if (toolbarState.isStoreInService) {
                            safeNavigate(LoyaltyAction.toBasket())
                        } else {
                            notify(
                                variant = NotificationComponent.Variant.WARNING,
                                message = getString(R.string.basket_error_store_out_of_service),
                            )
                        }
                    } else {
                        // The primary button only closes the dialog. The secondary button opens
                        // delivery entry so the user can set a service.
                        showTwoActionDialog(
                            title = getString(R.string.basket_error_service_not_set),
                            message = getString(R.string.basket_error_service_not_set_message),
                            primaryAction = getString(R.string.btn_validate),
                            onPrimary = {},
                            secondaryAction = getString(R.string.fp_btn_cancel),
                            onSecondary = { openDeliveryEntry() }
                        )
                    }
                } else {
                    // A false value clears the toolbar value and brings the bottom navigation
                    // back.
                    homeViewModel.updateToolbarValue("")
                    (activity as? BottomNavActivity)?.showBottomNavigation()
                }
            },
            onLogoClick = {
                homePageAnalytics.trackLogoClicked()
                navigator.openLogoDestination(findNavController())
            },
            eCommerceTabContent = {
                ECommerceTabContentStateful(
                    modifier = Modifier.fillMaxSize().background(Color.w),
                    homeViewModel = homeViewModel,
                    homeLoyaltyBlocViewModel = loyaltyBlocViewModel,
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
                    onBasketClicked = { safeNavigate(LoyaltyAction.toBasket()) },
                    onServiceEntryClicked = { updateHomePageSelection(navArgs.selectedPage) },
                )
            },
            physicalStoreContent = {
                PhysicalStoreScreen(
                    physicalStoreViewModel = physicalStoreViewModel,
                    homeLoyaltyBlocViewModel = loyaltyBlocViewModel,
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
                        homePageAnalytics.trackTabSelected(
                            state = toolbarState.mode,
                            selectedPage = page,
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
                )
            },
        )
    }

    private fun openPageWithIndex(
        selectedIndex: Int,
        selectedPage: HomeSelectedPage,
    ) {
        homeViewModel.onDepartmentClicked(selectedPage)
        // The department index is passed as a string, for example index 3 becomes "3".
        safeNavigate(LoyaltyAction.toDepartment(selectedIndex.toString()))
    }

    private fun openDeliveryEntry() {
        homeViewModel.onDeliveryEntryClicked()
        safeNavigate(LoyaltyAction.toDeliveryService())
    }

    private fun openPhysicalStoreEntry() {
        homeViewModel.onPhysicalStoreEntryClicked()
        safeNavigate(LoyaltyAction.toPhysicalStore())
    }

    private fun updateSelectedPage(selectedPage: HomeSelectedPage) {
        homePageAnalytics.trackPageSelected(selectedPage)
        // Only DRIVE_DELIVERY counts as "my store"; every other page sets the bottom navigation to
        // the other service.
        val isMyStore = selectedPage == HomeSelectedPage.DRIVE_DELIVERY

        (activity as? BottomNavActivity)?.updateSelectedService(isMyStore)
    }

    private fun updateHomePageSelection(selectedPage: HomeSelectedPage) {
        // The view model is told about the page before navigating. The concept and sub-concept for
        // service selection come from the analytics mapping of that page.
        homeViewModel.onHomePageSelected(selectedPage)
        safeNavigate(
            LoyaltyAction.toServiceSelection(
                conceptSelected = homePageAnalytics.getConcept(selectedPage),
                subConceptSelected = homePageAnalytics.getSubConcept(selectedPage),
            ),
        )
    }

    private fun selectCard(
        selectedPage: HomeSelectedPage,
    ) {
        // A missing card is reported as NOT_EXIST. Unlike selectPageWithCardType, nothing is
        // navigated. Only the bottom navigation's service is updated.
        homeViewModel.onLoyaltyCardClicked(LoyaltyCardType.NOT_EXIST, selectedPage)
        val isMyStore = selectedPage == HomeSelectedPage.DRIVE_DELIVERY

        (activity as? BottomNavActivity)?.updateSelectedService(isMyStore)
    }

    private fun selectPageWithCardType(
        selectedPage: HomeSelectedPage,
        type: LoyaltyCardType,
    ) {
        homeViewModel.onLoyaltyCardClicked(type, selectedPage)
        safeNavigate(LoyaltyAction.toLoyaltyCard(homePageAnalytics.getConcept(selectedPage)))
    }

    /**
     * Both branches clear the stored result for their key before acting, so a result delivered
     * again later does not repeat the navigation. The additional-order flag is checked first. A
     * bundle that carries both flags takes only that branch.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when {
            result.getBoolean("isFromAdditionalOrder", false) -> {
                requireActivity().supportFragmentManager.clearFragmentResult("onDismissAdditionalOrder")

                // If eligibility has expired, the user gets an error notice and is sent to
                // delivery selection instead of the additional order screen.
                if (result.getBoolean("additionalOrderEligibleExpired", false)) {
                    notify(
                        message = getString(R.string.cart_basket_sync_error_general),
                        variant = NotificationComponent.Variant.ERROR,
                    )
                    openDeliveryEntry()
                } else {
                    safeNavigate(LoyaltyAction.toAdditionalOrder())
                }
            }

            result.getBoolean("CONFIGURE_CONSENT_SHOW_BACKDROP_RESULT_KEY", false) -> {
                requireActivity().supportFragmentManager.clearFragmentResult(
                    "CONFIGURE_CONSENT_REQUEST_KEY",
                )
                showUserConsent()
            }
        }
    }

    private fun openDallaBex() {
        navigator.openStoreLocator(
            destination = findNavController(),
            storeLocatorType = StoreLocatorType.DALLABEX,
        )
    }

    private fun navigateBack() {
        navigator.openMenu(
            destination = findNavController(),
        )
    }

    private fun navigateTo(
        navigationTarget: PlpItemData,
    ) {
        // open the PDP from here
        val plpNavData = navigationTarget.productPlp
        val navController = findNavController()
        // Only the first offer is passed on. With no offers, the product screen receives a null
        // offer id.
        val offer = plpNavData.offers.firstOrNull()
        // Products with a details sheet open as a sheet; all others open the NAL fragment.
        if (plpNavData.hasDetailsSheet) {
            val argsBundle = KProductSheetFragmentArgs(
                offerId = offer?.identifier,
            ).toBundle()

            navController.navigate(R.id.productSheetFragment, argsBundle)
        } else {
            val argsBundle = KProductNALFragmentArgs(
                offerId = offer?.identifier,
            ).toBundle()

            navController.navigate(R.id.productNALFragment, argsBundle)
        }
    }

    private fun openMyLists() {
        navigator.openBasketBuilder(
            source = requireActivity(),
            builderType = BasketBuilderType.MY_LISTS,
        )
    }

    private fun openReceipts() {
        // The receipt tab is selected before navigating, so the orders screen opens on it.
        OrdersFragmentArgs.selectTab(
            selectedTab = OrdersFragmentArgs.OrdersTab.RECEIPT,
        )
        navigator.openOrders(
            destination = findNavController(),
        )
    }

    private fun openWebView(
        title: String,
        token: String,
        link: String,
    ) {
        // Arguments are positional: title, token, the fixed token type "STS_TOKEN", link and a
        // true flag.
        findNavController().navigate(
            com.cysanex.fid.android.shared.R.id.webViewFragment,
            WebViewFragmentArgs(
                title,
                token,
                "STS_TOKEN",
                link,
                true,
            ).toBundle(),
        )
    }

    private fun openInternalLink(linkModel: LinkModel.InternalLinkModel?) {
        // A null model or a null deep link does nothing.
        linkModel?.deepLink?.let { link ->
            navigateToDeepLink(link)
        }
    }

    private fun openExternalLink(linkModel: LinkModel.ExternalLinkModel?) {
        // External links always pass through the leave-app dialog before the URL is opened. A null
        // model or URL does nothing.
        linkModel?.url?.let { link ->
            showLeaveAppDialog { openUrl(link) }
        }
    }

    private fun showOrderHelp() {
        openOrderHelp(false, R.anim.slide_in_up, R.anim.no_change, 997)
    }

    private fun showDallaBexInfo(dallaBexStoreInfo: DallaBexStoreInfo) {
        safeNavigate(
            LoyaltyAction.toDallaBexInfo(dallaBexStoreInfo),
        )
    }

    private fun openCatalogUrl(url: String) {
        // Catalog URLs open outside the app, so the leave-app dialog is shown first.
        showLeaveAppDialog { openUrl(url) }
    }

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

    private fun showUserConsent() {
        // A new backdrop is created only when none was shown yet or the last one is no longer
        // visible. This keeps a second consent sheet from stacking on one that is still on screen,
        // for example when the launch check and a fragment result both ask for it.
        if (consentFragment == null || consentFragment?.isVisible == false) {
            consentFragment = ConsentBackDropFragment.newInstance()
            consentFragment?.let { fragment ->
                fragment.show(
                    requireActivity().supportFragmentManager,
                    null,
                )
                // The listener is attached to the backdrop fragment itself under
                // "CONSENT_REQUEST_KEY". Each result first informs the view model and then lets
                // onConsentResult decide whether to redirect.
                fragment.setFragmentResultListener("CONSENT_REQUEST_KEY") { _, bundle ->
                    homeViewModel.onUserConsentResult()
                    onConsentResult(bundle)
                }
            }
        }
    }

    private fun onConsentResult(bundle: Bundle) {
        // The backdrop is dismissed for every result. The configure-consent listener is registered
        // only when the bundle carries the redirect key.
        consentFragment?.dismiss()
        if (bundle.containsKey("CONSENT_REDIRECT_TO_CONFIGURE_CONSENT_PAGE")) {
            // The activity's fragment manager holds this listener, with this fragment as both
            // lifecycle owner and callback. When the configuration page returns a result,
            // onFragmentResult can reopen the consent backdrop.
            requireActivity().supportFragmentManager.setFragmentResultListener(
                "CONFIGURE_CONSENT_REQUEST_KEY",
                this,
                this,
            )
            navigator.openConsentConfiguration(
                destination = findNavController(),
            )
        }
    }

    private fun registerAdditionalOrderListener() {
        // This runs on every resume. Registering the same key again replaces the earlier listener
        // on the activity's fragment manager. The registration is tied to this fragment's
        // lifecycle.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "onDismissAdditionalOrder",
            this,
            this,
        )
    }

    private fun listenToServiceSet(onServiceSet: () -> Unit) {
        // Collection runs only while the view is RESUMED and restarts on each resume. Every
        // ServiceSet value it receives pops the home nav controller.
        launchAndRepeatWithViewLifecycle(Lifecycle.State.RESUMED) {
            homeViewModel.cardsState.collect { state ->
                if (state is ServiceState.ServiceSet) {
                    onServiceSet()
                }
            }
        }
    }

    private fun listenToSlotBooked(isDriveActive: Boolean, onSlotBooked: () -> Unit) {
        // The event is consumed even when Drive is not active. It just does nothing in that case.
        launchAndRepeatWithViewLifecycle(Lifecycle.State.RESUMED) {
            homeViewModel.slotBookedEvent.collect {
                if (isDriveActive) {
                    onSlotBooked()
                }
            }
        }
    }

    private fun refreshHomeWithParams(key: String, value: String) {
        // The refresh is tracked before the request is started.
        homePageAnalytics.trackRefresh()

        homeViewModel.refreshWithParams(key, value)
    }

    private fun selectCatalogTab(isDrive: Boolean) {
        val catalogTab = if (isDrive) {
            CatalogsFragmentArgs.CatalogTab.DRIVE
        } else {
            CatalogsFragmentArgs.CatalogTab.STORE
        }
        (activity as? BottomNavActivity)?.selectCatalogTab(catalogTab)
    }

    /**
     * The status bar style, the result listener and the insets are reapplied on every resume, so
     * they hold again after returning from other screens.
     */
    override fun onResume() {
        super.onResume()
        applyStatusBarStyle()
        registerAdditionalOrderListener()
        insetPolicy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen is re-enabled once the view exists.
        setScreenDisabled(disable = false)
    }
}
