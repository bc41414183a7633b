package com.cysanex.fid.android.presentation.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.openScreen
import com.cysanex.fid.android.app.extensions.showAdditionalOrderSheet
import com.cysanex.fid.android.app.extensions.startSignInActivity
import com.cysanex.fid.android.catalogs.presentation.ui.clp.navigation.CatalogsFragmentArgs
import com.cysanex.fid.android.cms.presentation.models.LinkModel
import com.cysanex.fid.android.core.type.LoyaltyCardType
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.basket.BasketBuilderType
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.navigation.AppNavigator
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.navigation.BottomNavMenu
import com.cysanex.fid.android.presentation.models.HomeSelectedPage
import com.cysanex.fid.android.presentation.ui.home.screen.HomeScreen
import com.cysanex.fid.android.presentation.viewmodels.home.DepartmentListState
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageAnalytics
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModel
import com.cysanex.fid.android.presentation.viewmodels.home.ServiceState
import com.cysanex.fid.android.presentation.viewmodels.home.ToolBarViewState
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreViewModel
import com.cysanex.fid.android.service.presentation.analytics.selection.ChannelSwitchTracking
import com.cysanex.fid.android.shared.extension.launchAndRepeatWithViewLifecycle
import com.cysanex.fid.android.shared.extension.notify
import com.cysanex.fid.android.shared.extension.openLinkInBrowser
import com.cysanex.fid.android.shared.extension.redirectToWebApp
import com.cysanex.fid.android.shared.util.DallaBexStoreInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.cysanex.fid.android.shared.util.type.StoreLocatorType
import dagger.hilt.android.AndroidEntryPoint
import app.plp.model.PlpItemData
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class HomePageFragment : Hilt_HomePageFragment(), FragmentResultListener {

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
    lateinit var navigator: AppNavigator

    private val homeViewModel: HomePageViewModel by viewModels<HomePageViewModel>()
    private val physicalStoreViewModel: PhysicalStoreViewModel by viewModels<PhysicalStoreViewModel>()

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
                val departmentState by homeViewModel.departmentState.collectAsState()
                val navController = rememberNavController()
                listenToServiceSet {
                    navController.popBackStack()
                }

                // Reading through rememberUpdatedState gives the lambda from the latest
                // composition. Navigation then always uses the current state, not the one
                // captured on the first frame.
                val onDriveChange by rememberUpdatedState<() -> Unit> {
                    navigator.navigateToStores(findNavController())
                }
                val onDeliverySet by rememberUpdatedState<(StoreServiceType) -> Unit> { serviceType ->
                    navigator.navigateToDeliveryService(findNavController(), serviceType)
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
                    )
                }
            }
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
    ) {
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
                    // The Drive/Delivery page refreshes Drive and every other page refreshes the
                    // physical store. The loyalty balance is refreshed after either one.
                    homeViewModel.refreshHomeContent()
                } else {
                    physicalStoreViewModel.fetchData()
                }
                homeViewModel.updateLoyaltyBalance()
            },
            onLoginClick = { requireActivity().startSignInActivity(shouldFinishCurrent = false) },
            onLoyaltyClick = { page ->
                if (toolbarState.hasLoyaltyCard) {
                    selectPageWithCardType(page, toolbarState.loyaltyCardType)
                } else {
                    selectCard(page)
                }
            },
            onSelectServiceClick = { updateHomePageSelection(navArgs.homeSelectedPage) },
            onSelectPhysicalStoreClick = ::openPhysicalStoreEntry,
            onNotificationsClick = { userConnected ->
                if (!userConnected) requireActivity().startSignInActivity(shouldFinishCurrent = false)
            },
            onAccountClick = { navigateBack() },
            eCommerceTabContent = {},
            storeTabContent = {},
        )
    }

    private fun openPageWithIndex(
        selectedIndex: Int,
        selectedPage: HomeSelectedPage,
    ) {
        homePageAnalytics.sendDepartmentViewAllEvent()
        // The departments open on their own tab, which lists them all from the first one.
        (activity as? BottomNavActivity)?.selectTab(BottomNavMenu.DEPARTMENTS.ordinal)
    }

    private fun openDeliveryEntry() {
        homePageAnalytics.sendModifyServiceClickEvent()
        navigator.showServiceSelection(this)
    }

    private fun openPhysicalStoreEntry() {
        homePageAnalytics.sendSelectAnotherStoreClickEvent()
        navigator.navigateToStores(findNavController())
    }

    private fun updateSelectedPage(selectedPage: HomeSelectedPage) {
        homePageAnalytics.sendSelectTabInteraction(selectedPage)
    }

    private fun updateHomePageSelection(selectedPage: HomeSelectedPage) {
        // The page is stored before the service selection opens over it.
        homeViewModel.updateHomeSelectedPage(selectedPage)
        navigator.showServiceSelection(this)
    }

    private fun selectCard(
        selectedPage: HomeSelectedPage,
    ) {
        // A missing card is reported as NOT_EXIST. Unlike selectPageWithCardType, nothing is
        // navigated.
        homePageAnalytics.sendEventLoyaltyShowCardHeaderClick(LoyaltyCardType.NOT_EXIST, selectedPage)
    }

    private fun selectPageWithCardType(
        selectedPage: HomeSelectedPage,
        type: LoyaltyCardType,
    ) {
        homePageAnalytics.sendEventLoyaltyShowCardHeaderClick(type, selectedPage)
        navigator.navigateToOffers(findNavController())
    }

    /**
     * The stored result is cleared for its key before acting, so a result delivered again later
     * does not repeat the navigation.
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
                    showAdditionalOrderSheet(null)
                }
            }

        }
    }

    private fun openDallaBex() {
        navigator.navigateToStoreLocator(
            navController = findNavController(),
            storeLocatorType = StoreLocatorType.DALLABEX,
        )
    }

    private fun navigateBack() {
        navigator.navigateToAccount(
            navController = findNavController(),
        )
    }

    private fun navigateTo(
        navigationTarget: PlpItemData,
    ) {
        // open the PDP from here
        val plpNavData = navigationTarget.productPlp
        val navController = findNavController()
        // Only the first offer is passed on. With no offers, nothing opens.
        val offer = plpNavData.offers.firstOrNull() ?: return
        navigator.navigateToProductDetails(navController, offer.identifier, isVideo = false)
    }

    private fun openMyLists() {
        navigator.openBasketBuilder(
            activity = requireActivity(),
            basketBuilderType = BasketBuilderType.MY_LISTS,
        )
    }

    private fun openReceipts() {
        navigator.navigateToOrderHistory(
            navController = findNavController(),
        )
    }

    private fun openInternalLink(linkModel: LinkModel.InternalLinkModel?) {
        // A null model or a null deep link does nothing.
        linkModel?.deepLink?.let { link ->
            navigator.openDeepLink(this, link)
        }
    }

    private fun openExternalLink(linkModel: LinkModel.ExternalLinkModel?) {
        // External links always pass through the leave-app dialog before the URL is opened. A null
        // model or URL does nothing.
        linkModel?.uri?.let { link ->
            redirectToWebApp { openLinkInBrowser(link) }
        }
    }

    private fun showOrderHelp() {
        requireActivity().openScreen(false, R.anim.slide_in_up, R.anim.no_change, 997)
    }

    private fun showDallaBexInfo(dallaBexStoreInfo: DallaBexStoreInfo) {
        navigator.navigateToDallaBex(
            findNavController(), dallaBexStoreInfo,
        )
    }

    private fun openCatalogUrl(url: String) {
        // Catalog URLs open outside the app, so the leave-app dialog is shown first.
        redirectToWebApp { openLinkInBrowser(url) }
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

    private fun refreshHomeWithParams(key: String, value: String) {
        homeViewModel.refreshHomeContent()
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
     * The result listener is registered again on every resume, so it holds again after
     * returning from other screens.
     */
    override fun onResume() {
        super.onResume()
        registerAdditionalOrderListener()
    }
}
