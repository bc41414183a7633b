package com.cysanex.fid.android.navigation

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.cysanex.fid.android.R
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.app.extensions.registerForActivityResult
import com.cysanex.fid.android.app.product.config.ProductQueryNavArgs
import com.cysanex.fid.android.app.ui.BaseActivity
import com.cysanex.fid.android.catalogs.presentation.ui.clp.navigation.CatalogsFragmentArgs
import com.cysanex.fid.android.databinding.ActivityHomeBinding
import com.cysanex.fid.android.design.components.widgets.RatingDialog
import com.cysanex.fid.android.domain.events.app.AppEventBus
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase
import com.cysanex.fid.android.domain.interactors.skake.IsPhoneShakingFlowUseCase
import com.cysanex.fid.android.domain.interactors.user.DisconnectUserUseCase
import com.cysanex.fid.android.domain.models.basket.BasketBuilderType
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.presentation.ui.myproducts.MyProductsFragmentArgs
import com.cysanex.fid.android.presentation.viewmodels.home.BottomNavAnalytics
import com.cysanex.fid.android.presentation.viewmodels.home.HomeViewModel
import com.cysanex.fid.android.presentation.viewmodels.privacy.OneTrustManager
import com.cysanex.fid.android.presentation.viewmodels.rating.RatingViewModel
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus
import com.cysanex.fid.android.shared.navigation.BottomNavigationHandler
import com.cysanex.fid.android.shared.navigation.Navigator
import com.cysanex.fid.android.utils.ForegroundBackgroundApplicationListener
import com.google.android.play.core.review.ReviewManager
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shell of the app: hosts the navigation graph of each bottom navigation tab ([BottomNavMenu]),
 * the toolbar and the deep links that reach the app while it runs.
 */
@AndroidEntryPoint(BaseActivity::class)
class BottomNavActivity : Hilt_BottomNavActivity<ActivityHomeBinding>(BottomNavInflater), BottomNavigationHandler,
    RatingDialog.Listener {

    @Inject
    lateinit var loginRepository: LoginRepository

    @Inject
    lateinit var loyaltyPreferencesStorage: LoyaltyPreferencesStorage

    @Inject
    lateinit var bottomNavAnalytics: BottomNavAnalytics

    @Inject
    lateinit var analyticManager: AnalyticGlobalDispatcher

    @Inject
    lateinit var foregroundBackgroundApplicationListener: ForegroundBackgroundApplicationListener

    @Inject
    lateinit var reviewManager: ReviewManager

    @Inject
    lateinit var appsFlyerTrackingManager: AppsFlyerTrackingManager

    @Inject
    lateinit var remoteLogUseCase: RemoteLogUseCase

    @Inject
    lateinit var disconnectUserUseCase: DisconnectUserUseCase

    @Inject
    lateinit var appEventBus: AppEventBus

    @Inject
    lateinit var snackbarEventBus: SnackbarEventBus

    @Inject
    lateinit var isPhoneShakingFlowUseCase: IsPhoneShakingFlowUseCase

    @Inject
    lateinit var oneTrustManager: OneTrustManager

    @Inject
    lateinit var navigator: Navigator

    internal val homeViewModel: HomeViewModel by viewModels()

    /** The app's rating: the in-app rating dialog, then the store's review ([renderState]). */
    internal val ratingViewModel: RatingViewModel by viewModels()

    /**
     * Starts the activities whose result a tab's screen waits for (sign-in: startSignInActivity);
     * the results come back through [handleActivityResult].
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult()

    /**
     * The controller of the tab graphs, set in onCreate.
     */
    lateinit var _navController: NavController

    override fun getNavController(): NavController = _navController

    /** Shows or hides the bottom navigation (the screens that hide it while they are shown). */
    override fun toggleBottomNavigation(isOpen: Boolean) {
        bottomNavigation.isVisible = isOpen
    }

    override fun getBottomNavVisibility(): Boolean = bottomNavigation.isVisible

    val bottomNavigation
        get() = binding.mainBottomNavigation

    val bottomNavigationToolbar
        get() = binding.toolbarHome

    /**
     * Disconnects the user, when the session is revoked.
     */
    internal val logout
        get() = disconnectUserUseCase

    /**
     * Flow of the phone's shakes.
     */
    internal val phoneShakes
        get() = isPhoneShakingFlowUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        _navController = navHostFragment.navController
        // The start page of home comes with the intent that opened the shell (a recreated shell gets its back stack back).
        _navController.setGraph(R.navigation.nav_graph, intent.extras)
        // setGraph opens the screen of the launch deep link itself: processIntent leaves it alone.
        isIntentHandled(intent)
        if (savedInstanceState == null) {
            // The SDKs follow the user's consents from the shell's first start on.
            lifecycleScope.launch { oneTrustManager.applyConsents() }
        }
        // One item a tab, in the order of BottomNavMenu: selectTab finds a tab's item by its graph id.
        BottomNavMenu.entries.forEach { tab ->
            bottomNavigation.menu.add(Menu.NONE, tab.graphId, tab.ordinal, tab.titleRes).setIcon(tab.iconRes)
        }
        bottomNavigation.setOnItemSelectedListener { item ->
            openTab(item.itemId)
            true
        }
        // The tab that the intent names by its graph id (startDepartmentActivity: the departments), home otherwise.
        intent.getIntExtra(NAVIGATION_ID, -1).takeIf { savedInstanceState == null && it != bottomNavigation.selectedItemId }
            ?.let { bottomNavigation.selectedItemId = it }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                appEventBus.events.collect(AppEventCollector(this@BottomNavActivity))
            }
        }
        lifecycleScope.launch {
            collectHomeEvents(this@BottomNavActivity, Lifecycle.State.STARTED, homeViewModel, this@BottomNavActivity)
        }
        lifecycleScope.launch {
            collectRatingState(this@BottomNavActivity, Lifecycle.State.STARTED, ratingViewModel, this@BottomNavActivity)
        }
        // Once a start: the view model shows the rating when the app was started often enough (the splash counts).
        if (savedInstanceState == null) ratingViewModel.sendIntent(RatingViewModel.ViewIntent.CheckInternalRatingIntent)
        processIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        processIntent(intent)
    }

    /**
     * Opens the screen that the deep link of the intent names, through the deep links of the tab graphs.
     */
    fun processIntent(intent: Intent) {
        if (intent.data != null && !isIntentHandled(intent)) {
            _navController.handleDeepLink(intent)
        }
    }

    /**
     * True when the intent was handled already; marks it handled otherwise, so that a deep link
     * opens its screen once.
     */
    fun isIntentHandled(intent: Intent): Boolean {
        if (intent.getBooleanExtra(KEY_INTENT_HANDLED, false)) return true
        intent.putExtra(KEY_INTENT_HANDLED, true)
        return false
    }

    /**
     * Hands the result of an activity started through [activityResultLauncher] to the screens of
     * the current tab, which started it; the request code tells them apart.
     */
    @Suppress("DEPRECATION")
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        supportFragmentManager.findFragmentById(R.id.nav_host_container)
            ?.childFragmentManager?.fragments
            ?.forEach { fragment -> fragment.onActivityResult(requestCode, resultCode, data) }
    }

    /**
     * Opens the consent platform's preference center, where the user changes the consents.
     */
    fun showPreferenceCenter() {
        OTPublishersHeadlessSDK(this).showPreferenceCenterUI(this)
    }

    /**
     * Selects the tab at the index of [BottomNavMenu].
     */
    fun selectTab(index: Int) {
        bottomNavigation.selectedItemId = BottomNavMenu.entries[index].graphId
    }

    fun openHome() = selectTab(BottomNavMenu.HOME.ordinal)

    fun showBottomNavigation() {
        bottomNavigation.isVisible = true
    }

    /**
     * Back to the first screen of the current tab.
     */
    fun resetNavigation() {
        _navController.currentDestination?.parent?.let { graph ->
            _navController.popBackStack(graph.startDestinationId, false)
        }
    }

    /**
     * Opens the catalogs on the given tab (store or drive), which the catalogs screen reads from
     * [CatalogsFragmentArgs].
     */
    fun selectCatalogTab(tab: CatalogsFragmentArgs.CatalogTab) {
        CatalogsFragmentArgs.selectTab(tab)
        // the catalogs graph starts on them (catalogsFragment, which popToCatalog comes back to)
        _navController.navigate(R.id.catalogs_graph)
    }

    /**
     * Opens the basket builder tab on the given list (frequent purchases, my lists, last order),
     * which its screen reads from [MyProductsFragmentArgs].
     */
    fun showBasketBuilder(basketBuilderType: BasketBuilderType) {
        MyProductsFragmentArgs.selectTab(basketBuilderType)
        selectTab(BottomNavMenu.BASKET_BUILDER.ordinal)
    }

    /**
     * Opens the product list of the given query over the current tab (as the departments' query
     * links do).
     */
    fun goToProductList(queryId: String) {
        _navController.navigate(R.id.product_list_query_graph, ProductQueryNavArgs(query = queryId).toBundle())
    }

    /**
     * Opens the order history (the last orders) over the current tab.
     */
    fun openOrderHistory() {
        navigator.navigateToOrderHistory(_navController)
    }

    /**
     * Shows the bottom navigation again, on the home tab.
     */
    fun resetBottomNavigation() {
        showBottomNavigation()
        openHome()
    }

    /**
     * Shows the rating's state: the rating dialog, then the store's review for a good rating.
     */
    fun renderState(state: RatingViewModel.ViewState) {
        when (state) {
            RatingViewModel.ViewState.InternalRatingShown ->
                if (supportFragmentManager.findFragmentByTag(RATING_DIALOG_TAG) == null) {
                    RatingDialog().show(supportFragmentManager, RATING_DIALOG_TAG)
                }
            is RatingViewModel.ViewState.AppRatingInfo ->
                reviewManager.launchReviewFlow(this, state.reviewInfo)
                    .addOnCompleteListener { ratingViewModel.sendIntent(RatingViewModel.ViewIntent.ResetIntent) }
            else -> Unit
        }
    }

    override fun onRatingConfirmed() {
        val dialog = supportFragmentManager.findFragmentByTag(RATING_DIALOG_TAG) as? RatingDialog
        ratingViewModel.sendIntent(RatingViewModel.ViewIntent.RatingSelectedIntent(dialog?.ratingValue() ?: -1))
    }

    override fun onRatingCancelled() = ratingViewModel.sendIntent(RatingViewModel.ViewIntent.ResetIntent)

    private fun openTab(graphId: Int) {
        _navController.navigate(
            graphId,
            null,
            NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setRestoreState(true)
                .setPopUpTo(_navController.graph.startDestinationId, inclusive = false, saveState = true)
                .build()
        )
    }

    companion object {
        private const val KEY_INTENT_HANDLED = "KEY_INTENT_HANDLED"
        const val NAVIGATION_ID = "navigation_id"
        private const val RATING_DIALOG_TAG = "RatingDialog"
    }
}
