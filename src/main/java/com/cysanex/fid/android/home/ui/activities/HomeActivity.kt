/*
 * Hosts the main screen: a bottom navigation bar whose selection swaps one fragment in
 * R.id.frame_container, plus a router that turns deep links, push payloads, intent extras and
 * activity results into tab changes, banners or new screens. onCreate injects dependencies, builds
 * the presenter, wires the navigation listener and shows the home page. It then feeds its own
 * launch intent through onNewIntent, so the first launch and later intents share one routing path.
 * Many routes only set navigationView.selectedItemId, and the listener then clears the back stack
 * and replaces the fragment for that tab. Request codes tie each screen started from here to a
 * handler in onActivityResult, and several handlers restart sign-in under a request code that
 * leads back to the same handler. stationServicesBundle is shared state:
 * setServiceStationsDateBundle fills it and startSignInActivity sends it as extras.
 */
package com.cysanex.fid.android.home.ui.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import com.cysanex.fid.android.OneAppApplication
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.activateA4SInAppDisplay
import com.cysanex.fid.android.app.extensions.enableItemAfterDelay
import com.cysanex.fid.android.app.extensions.openBasket
import com.cysanex.fid.android.app.extensions.openCoupons
import com.cysanex.fid.android.app.extensions.openFidPrimes
import com.cysanex.fid.android.app.extensions.openForgotPassword
import com.cysanex.fid.android.app.extensions.openInboxNotif
import com.cysanex.fid.android.app.extensions.openLegalInfo
import com.cysanex.fid.android.app.extensions.openLoyaltyCard
import com.cysanex.fid.android.app.extensions.openOrders
import com.cysanex.fid.android.app.extensions.openServices
import com.cysanex.fid.android.app.extensions.openServicesClient
import com.cysanex.fid.android.app.extensions.openSettings
import com.cysanex.fid.android.app.extensions.openShoppingList
import com.cysanex.fid.android.app.extensions.openShoppingLists
import com.cysanex.fid.android.app.extensions.openSignUp
import com.cysanex.fid.android.app.extensions.openStoreList
import com.cysanex.fid.android.app.extensions.replaceFragment
import com.cysanex.fid.android.app.extensions.showBanner
import com.cysanex.fid.android.app.extensions.showDialog
import com.cysanex.fid.android.app.extensions.startGmpSignIn
import com.cysanex.fid.android.app.extensions.startSignIn
import com.cysanex.fid.android.app.ui.BaseActivity
import com.cysanex.fid.android.catalogs.ui.fragments.catalogschooser.CatalogsChooserListener
import com.cysanex.fid.android.core.base.BaseFragment
import com.cysanex.fid.android.core.util.Logger
import com.cysanex.fid.android.home.deeplink.HomeDeepLinkHandler
import com.cysanex.fid.android.home.presentation.contracts.ISendPrivacyConsentsController
import com.cysanex.fid.android.home.presentation.presenters.HomeActivityPresenter
import com.cysanex.fid.android.home.tracking.IDynamicLinksTracker
import com.cysanex.fid.android.home.tracking.IPushNotificationTracker
import com.cysanex.fid.android.home.tracking.PushNotificationTracker
import com.cysanex.fid.android.home.tracking.PushNotificationUtils
import com.cysanex.fid.android.home.ui.contacts.IHomeActivity
import com.cysanex.fid.android.home.ui.fragments.HomePageFragment
import com.cysanex.fid.android.loyalty.domain.managers.ILoyaltyMidFidManager
import com.cysanex.fid.android.loyalty.ui.fragments.HomeLoyaltyFragment
import com.cysanex.fid.android.loyalty.ui.fragments.LoyaltyDetailViewFragment
import com.cysanex.fid.android.loyalty.ui.fragments.LoyaltyNotLoggedFragment
import com.cysanex.fid.android.login.domain.managers.LoginManager
import com.cysanex.fid.android.presentation.components.toolbar.ToolBarDefaultView
import com.cysanex.fid.android.presentation.ui.account.guest.AccountFragment
import com.cysanex.fid.android.presentation.ui.account.home.HomeAccountFragment
import com.cysanex.fid.android.ecommerce.onboarding.ui.fragments.OnboardingFragment
import com.cysanex.fid.android.servicestations.domain.data.pojo.ServiceStationsCampaignPojo
import com.cysanex.fid.android.storelocator.domain.manager.StoreFacilityManager
import com.cysanex.fid.android.storelocator.ui.fragments.FacilitiesHomeFragment
import com.cysanex.fid.android.storelocator.ui.fragments.StorePageFragment
import com.cysanex.fid.android.utils.AccengageUtils
import com.cysanex.fid.android.utils.PrimeIconResolver
import com.cysanex.fid.android.utils.onelink.OneLinkHandler
import com.cysanex.fid.android.utils.tagging.IAccengageTrackingManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.android.synthetic.main.activity_home.*
import javax.inject.Inject

/**
 * Implements CatalogsChooserListener and IHomeActivity; HomeActivityPresenter receives this
 * activity when it is built in onCreate, so it holds a reference through which those interface
 * methods can be reached.
 */
class HomeActivity : BaseActivity(), CatalogsChooserListener,
    IHomeActivity {

    /**
     * Assigned in onCreate before the first onNewIntent, which matters because deep-link routing
     * calls openDepartment and handleNoDeepLink on it; as a lateinit it must not be read before
     * that assignment.
     */
    private lateinit var mPresenter: HomeActivityPresenter
    /**
     * Also assigned in onCreate ahead of the first onNewIntent, because
     * handleTrackingPushNotifications calls track on it for every routed intent.
     */
    private lateinit var notificationTracker: IPushNotificationTracker

    /**
     * Filled by OneAppApplication.component.inject(this); hasFavoriteStore is asked each time the
     * shops tab is built, choosing between the store page and facilities home.
     */
    @Inject
    lateinit var storeFacilityManager: StoreFacilityManager
    /**
     * isLogged is read fresh at each routing decision rather than cached, so a login finished on
     * another screen is seen by the next deep link, tab selection or activity result.
     */
    @Inject
    lateinit var loginManager: LoginManager

    /**
     * hasCard and getLoyaltyCardNumber decide which loyalty fragment is shown, and whether card,
     * coupon and primes deep links open their screen or fall back to the fid tab.
     */
    @Inject
    lateinit var loyaltyMidFidManager: ILoyaltyMidFidManager

    /**
     * Nullable because onDestroy clears it; every use goes through ?., so calls made before initUI
     * or after destroy do nothing.
     */
    var toolbar: ToolBarDefaultView? = null

    /**
     * Extras for the GMP sign-in started by startSignInActivity; the same Bundle instance is
     * reused, so dates written by setServiceStationsDateBundle stay in it for every later sign-in
     * start until overwritten.
     */
    private var stationServicesBundle = Bundle()
    /**
     * Built with the no-argument Handler constructor while the activity is constructed, so it
     * posts to the main thread's looper; it is only handed to enableItemAfterDelay after a tab
     * selection.
     */
    private var timer: Handler = Handler()

    companion object {
        // Intent extra key holding a navigation menu item id; isNavigationHandled reads it with
        // default -1 and writes -1 back once the tab has been applied.
        const val NAVIGATION_ID = "navigation_id"
        const val COOKIE_DIALOG = "cookie_dialog"
    }

    /**
     * The three lazy delegates are built on first access; accengageTrackingManager is first
     * touched by track in onCreate, while the consent controller is built only when one of the
     * send methods runs.
     */
    private val dynamicLinkingTracker: IDynamicLinksTracker by lazy { DynamicLinkingTrackerProvider.getDynamicLinksTracker() }
    private val accengageTrackingManager: IAccengageTrackingManager by lazy { AccengageTrackingManagerProvider.getAccengageTrackingManager() }
    private val sendPrivacyConsentsController: ISendPrivacyConsentsController by lazy { SendPrivacyConsentsControllerProvider.getSendPrivacyConsentsController() }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Injection must happen before anything below reads the @Inject fields, including the
        // routing done by onNewIntent at the end of this method.
        OneAppApplication.component.inject(this)

        // The layout must exist before initUI and routing, which reach navigationView through
        // synthetic view lookup and the toolbar through findViewById.
        setContentView(R.layout.activity_home)

        (application as? OneAppApplication)?.onHomeCreated()

        accengageTrackingManager.track(applicationContext)

        // The presenter is given this activity for both of its first two parameters plus the
        // activity lifecycle.
        mPresenter = HomeActivityPresenter(
            this,
            this,
            lifecycle
        )

        notificationTracker = PushNotificationTracker()

        // Turns off in-app message and push display at start; the catalogs routes later call
        // activateA4SInAppDisplay.
        initAccengage()

        // Wiring the listener before routing means any selectedItemId change made by onNewIntent
        // already rebuilds the tab content.
        initUI()

        // First in queue set up home view
        showHomePageFragment()

        // onNewIntent here never calls setIntent, so the activity's stored intent stays the launch
        // intent; any NAVIGATION_ID consumed now is reset to -1 on that same object before
        // onResume rereads it.
        onNewIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Registers this activity as the application's current activity every time it returns to
        // the foreground.
        OneAppApplication.instance.setCurrentActivity(this)
        // Rechecks the stored intent on each resume; because a consumed request is reset to -1,
        // the same tab change is not applied twice.
        isNavigationHandled(intent)
        toolbar?.isEnabled = true
    }

    override fun onDestroy() {
        // Dropping the reference before super turns later ?.-guarded toolbar calls into no-ops.
        toolbar = null
        super.onDestroy()
    }

    //region navigation
    /**
     * update selected item of bottom navigation bar for given id
     */
    private fun isNavigationHandled(intent: Intent?): Boolean {
        // Worked case: NAVIGATION_ID = R.id.navigation_fid while home is selected gives a positive
        // id that differs, so fid is selected (the listener rebuilds it), the extra becomes -1 and
        // true makes onNewIntent skip all other routing. A missing extra yields -1 and false; an
        // id equal to the current tab also returns false and leaves the extra in place.
        intent?.getIntExtra(NAVIGATION_ID, -1)?.let { id ->
            if (id > 0 && navigationView.selectedItemId != id) {
                navigationView.selectedItemId = id
                // Writing -1 back consumes the request on this Intent object only, which is what
                // stops onResume from repeating it on the launch intent.
                intent.putExtra(NAVIGATION_ID, -1)
                return true
            }
        }
        return false
    }

    /**
     * update navigation tab
     */
    fun updateNavigationTab(@IdRes id: Int) {
        // Goes through the same listener as any other selection: a different tab clears the back
        // stack and is rebuilt, while reselecting the current tab changes nothing unless it is the
        // ECOM tab.
        navigationView?.selectedItemId = id
    }

    /**
     * handle back navigation
     */
    override fun onBackPressed() {
        Logger.log("supportFragmentManager.backStackEntryCount is " +
                supportFragmentManager.backStackEntryCount)
        // check if back press doesn't interrupt current transaction from loader to a fragment
        val currentFragment = supportFragmentManager.fragments.last()
        // The last attached fragment gets first say; when it is a BaseFragment whose
        // interceptBackPressed returns true, the press is consumed here and only the toolbar is
        // re-enabled.
        if (currentFragment is BaseFragment && currentFragment.interceptBackPressed()) {
            toolbar?.isEnabled = true
        } else {
            // can handle back button press
            when {
                // With two or more entries at least one remains after this pop, so the back button
                // stays shown. popBackStack is asynchronous, so the pop completes after this
                // method returns.
                supportFragmentManager.backStackEntryCount > 1 -> {
                    toolbar?.displayBackButton(true)
                    supportFragmentManager.popBackStack()
                }

                // Exactly one entry: popping it leaves only the tab's root fragment, for example a
                // count of 1 becomes 0, so the back button is hidden.
                supportFragmentManager.backStackEntryCount > 0 -> {
                    toolbar?.displayBackButton(false)
                    supportFragmentManager.popBackStack()
                }

                // back to home page
                navigationView.selectedItemId != R.id.navigation_home -> {
                    // Display toolbar of wall and home view
                    toolbar?.setup(ToolBarDefaultView.NavigationItemPosition.WALL, this)
                    // With an empty stack on another tab, back first returns home through the
                    // listener; only a press on home with an empty stack reaches
                    // super.onBackPressed.
                    navigationView.selectedItemId = R.id.navigation_home
                }

                // close application
                else -> super.onBackPressed()
            }
            // Re-enabled on every branch that handled the press, including the super call.
            toolbar?.isEnabled = true
        }
    }
    //endregion

    fun updateBasketCount(count: Int?) {
        // A null count leaves the toolbar badge unchanged.
        count?.let {
            toolbar?.updateBasketCount(it)
        }
    }

    override fun goToProductDetail(ean: String) {

    }

    /**
     * Both user-state methods cast application with as, unlike the as? in onCreate, so they expect
     * the application to be OneAppApplication.
     */
    override fun setUserConnected() {
        (application as OneAppApplication).onUserConnected()
    }

    override fun setUserDisconnected() {
        (application as OneAppApplication).onUserDisconnected()
    }

    override fun sendOnDeclinePrivacyConsents() {
        // The four consent methods differ only in the two strings passed to the same controller;
        // the values are forwarded as they stand and not interpreted in this class.
        sendPrivacyConsentsController.send(
            "banner_link_not_pc",
            "C"
        )
    }

    override fun sendOnParameterPrivacyConsents() {
        sendPrivacyConsentsController.send(
            "banner_link_pc",
            "C"
        )
    }

    override fun sendOnShowPopinRGPD() {
        sendPrivacyConsentsController.send(
            "banner",
            "V"
        )
    }

    override fun sendOnAcceptAllPrivacyConsents() {
        sendPrivacyConsentsController.send(
            "banner_button",
            "Optin"
        )
    }

    /**
     * Selecting home from another tab clears the back stack and rebuilds HomePageFragment through
     * the listener; when home is already selected nothing changes.
     */
    override fun goToHome() {
        navigationView.selectedItemId = R.id.navigation_home
    }

    override fun goToCatalogues() {
        // Listener of catalogs fragment
        this.activateA4SInAppDisplayAndPushNotification()
    }

    override fun openHomeScreenWithTracking() {
        // The screen name is passed as customParamsBundle under the key customerScreenName.
        val customParam = Bundle()
        customParam.putString(
            "customerScreenName",
            "accueil"
        )
        openServicesClient(
            customParamsBundle = customParam
        )
    }

    /*
     On activity result
    */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // super runs first; then the request code picks one handler, and codes not listed below
        // are left to super alone.
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // 2017 and 2712 share the basket handler, just as 888 with 8911 and 687 with 991 share
            // theirs below.
            2017,
            2712 -> {
                treatmentActivityResultBasket(resultCode)
            }
            144 -> {
                treatmentActivityResultLoyalty(resultCode)
            }
            567 -> {
                treatmentActivityResultCreateCard(resultCode, data)
            }
            124 -> {
                treatmentActivityResultInitSecretCode(resultCode)
            }
            222 -> {
                treatmentActivityResultModifySecretCode(resultCode)
            }
            125 -> {
                treatmentActivityResultSelectStoreFromStorePage(resultCode)
            }
            8910 -> {
                treatmentActivityResultPersonalData(resultCode, data)
            }
            321 -> {
                treatmentActivityResultSelectStoreFromHome(resultCode)
            }
            333 -> {
                treatmentServiceStationsSuccess(resultCode)
            }
            123 -> {
                treatmentActivityResultShoppingList(resultCode, data)
            }
            126 -> {
                // This is the only request code whose canceled results are filtered before its
                // handler, and the handler itself never reads resultCode.
                if (resultCode != Activity.RESULT_CANCELED) {
                    treatmentActivityResultListAfterLogin()
                }
            }
            888,
            8911 -> {
                treatmentActivityResultSignIn(resultCode, data)
            }
            993 -> {
                treatmentActivityResultSignUp(resultCode, data)
            }
            2705 -> {
                // Only result 9999 acts here, replaying back navigation as if the user had pressed
                // back.
                if (resultCode == 9999) {
                    onBackPressed()
                }
            }
            128 -> {
                treatmentActivityResultGMPSignIn(resultCode)
            }
            324 -> {
                treatmentActivityResultUpdatePassword(resultCode, data)
            }
            9999 -> {
                if (data != null) {
                    // The returned Intent is routed like a new one, so the started screen can hand
                    // back a deep-link URI or a NAVIGATION_ID extra for this activity to follow.
                    onNewIntent(data)
                }
            }
            560 -> {
                // Result codes 2500 and 2405 show a banner with true as first argument, 2400 with
                // false, 2401 also pops the stack and selects the ECOM tab; other results do
                // nothing.
                when (resultCode) {
                    2500 -> {
                        showBanner(
                            true,
                            getString(R.string.message_slot_banner_error)
                        )
                    }
                    2400 -> {
                        showBanner(
                            false,
                            getString(R.string.message_slot_banner_reserved)
                        )
                    }
                    2405 -> {
                        showBanner(
                            true,
                            getString(R.string.basket_error_banner_without_code)
                        )
                    }
                    2401 -> {
                        treatmentActivityResultFromSlot()
                    }
                }
            }

            687,
            991 -> {
                // requestCode is passed on so a repeated sign-in comes back under the same code,
                // 687 or 991, and reaches this handler again.
                treatmentActivityResultFromServiceStation(resultCode, data, requestCode)
            }
        }
    }

    override fun activateA4SInAppDisplayAndPushNotification() {
        this.activateA4SInAppDisplay()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val navigationHandled = isNavigationHandled(intent)
        // A pending tab request wins over every other path: HomeDeepLinkHandler, push and
        // dynamic-link tracking and host routing are all skipped.
        if (navigationHandled) return

        // HomeDeepLinkHandler runs on every intent that reaches this point, before and
        // independently of the host branches below, so both can act on the same intent.
        HomeDeepLinkHandler.create(this, intent).execute()

        val data: Uri? = intent.data

        // Reads the push payload from the intent being routed, not the activity's stored intent.
        handleTrackingPushNotifications(intent)
        // Only URIs that carry a query string are reported to the dynamic links tracker.
        data?.query?.let { query ->
            dynamicLinkingTracker.track(query)
        }

        val host = data?.host
        // Branches compare the host with string resources in order and the first equal one wins; a
        // null host, as with an intent without data, equals none of them and falls to else.
        when (host) {
            getString(R.string.deeplink_parameter_product) -> {

                /*
                    * Navigate to Ecommerce tab
                    */

                navigationView.selectedItemId = R.id.navigation_departments_ECOM
                /*
                * Get the product EAN
                */

                data?.getQueryParameter(getString(R.string.deeplink_parameter_product_ean))?.let {
                    // Navigate to Product detail page
                    goToProductDetail(it)
                }
            }
            /*
            * Navigate to account or create account tab
            */
            getString(R.string.deeplink_parameter_subscription),
            getString(R.string.deeplink_parameter_create_account) -> {
                // Subscription and create-account links share this branch: logged-in users land on
                // the account tab, others get sign-up.
                if (loginManager.isLogged()) {
                    /*
                     * Navigate to account
                     */
                    navigationView.selectedItemId = R.id.navigation_account
                } else {
                    /*
                     * Open sign up
                     */
                    openSignUp(false)
                }
            }
            /*
            * Navigate to Ecommerce tab
            */
            getString(R.string.deeplink_parameter_nav_rayons) -> {
                navigationView.selectedItemId = R.id.navigation_departments_ECOM
            }
            /*
            * Open ecommerce basket
            */
            getString(R.string.deeplink_parameter_panier) -> {
                // Logged-out users land on the ECOM tab instead of the basket.
                if (loginManager.isLogged()) {
                    openBasket()
                } else {
                    navigationView.selectedItemId = R.id.navigation_departments_ECOM
                }
            }
            /*
            * Open order history
            */
            getString(R.string.deeplink_parameter_commandes) -> {
                // Logged-out users are sent to the account tab instead of order history.
                if (loginManager.isLogged()) {
                    openOrders()
                } else {
                    navigationView.selectedItemId = R.id.navigation_account
                }
            }

            /*
            * Open shopping list
            */
            getString(R.string.deeplink_parameter_liste_courses) -> {
                openShoppingList()
            }

            /*
            * Open catalogs
            */
            getString(R.string.deeplink_parameter_catalogs) -> {
                this.activateA4SInAppDisplayAndPushNotification()
            }

            /*
            * Open forgot password page
            */
            getString(R.string.deeplink_parameter_forgot_password) -> {
                openForgotPassword(false)
            }

            /*
            * Open mon compte tab
            */
            getString(R.string.deeplink_parameter_account) -> {
                navigationView.selectedItemId = R.id.navigation_account
            }

            /*
            * Navigate to Fid tab
            */
            getString(R.string.deeplink_parameter_cagnotte),
            getString(R.string.deeplink_parameter_fid) -> {
                navigationView.selectedItemId = R.id.navigation_fid
            }

            /*
            * Navigate to magasins favoris tab
            */
            getString(R.string.deeplink_parameter_store) -> {
                navigationView.selectedItemId = R.id.navigation_shops
            }

            /*
            * Open the loyalty card, or navigate to Fid tab without card
            */
            getString(R.string.deeplink_parameter_card) -> {
                // With a card, the loyalty card screen gets an isCardFid flag computed from the
                // card number by PrimeIconResolver; without one, the fid tab is shown.
                if (loyaltyMidFidManager.hasCard()) {
                    val bundle = Bundle().apply {
                        putBoolean(
                            "isCardFid",
                            PrimeIconResolver.isFidCard(loyaltyMidFidManager.getLoyaltyCardNumber())
                        )
                    }
                    openLoyaltyCard(false, R.anim.slide_in_right, R.anim.no_change, bundle)
                } else {
                    navigationView.selectedItemId = R.id.navigation_fid
                }
            }

            /*
            * Navigate to coupon selected
            */
            getString(R.string.deeplink_parameter_selected) -> {
                val bundle = Bundle().apply {
                    putBoolean("GO_COUPON_SELECTED", true)
                }
                // Opens coupons with GO_COUPON_SELECTED set and without checking hasCard, unlike
                // the plain coupons link further down.
                openCoupons(false, customParamsBundle = bundle)
            }

            /*
            * Open login
            */
            getString(R.string.deeplink_parameter_login) -> {
                if (!loginManager.isLogged()) {
                    startSignIn(false)
                } else {
                    navigationView.selectedItemId = R.id.navigation_account
                }
            }

            /*
            * Open shopping list screen
            */
            getString(R.string.deeplink_parameter_listes) -> {
                openShoppingLists()
            }

            /*
            * Open notification center
            */
            getString(R.string.deeplink_parameter_inbox_notif) -> {
                if (loginManager.isLogged()) {
                    openInboxNotif()
                } else {
                    // Logged-out users get sign-in instead, with slide-up animations and no
                    // explicit request code.
                    startSignIn(false, R.anim.slide_in_up, R.anim.no_change)
                }
            }

            /*
            * Open parameters
            */
            getString(R.string.deeplink_parameter_mes_parametres) -> {
                openSettings()
            }

            /*
            * Navigate to Ecommerce tab and open the referenced department
            */
            getString(R.string.deeplink_parameter_rayon3) -> {
                // The tab switch comes first so the ECOM content is in place before the presenter
                // opens the department; without the rayon3_ref query parameter only the tab
                // changes.
                navigationView.selectedItemId = R.id.navigation_departments_ECOM
                data?.getQueryParameter(getString(R.string.deeplink_parameter_rayon3_ref))?.let {
                    mPresenter.openDepartment(it)
                }
            }

            /*
            * Open store list
            */
            getString(R.string.deeplink_parameter_store_list) -> {
                openStoreList(false, null, 0)
            }

            /*
            * Open Fid Primes
            */
            getString(R.string.deeplink_parameter_primes_fid) -> {
                // The fid tab is selected in every case; the primes screen opens on top of it,
                // flagged IS_DEEPLINK, only when a card exists.
                navigationView.selectedItemId = R.id.navigation_fid
                if (loyaltyMidFidManager.hasCard()) {
                    val bundle = Bundle().apply {
                        putBoolean("IS_DEEPLINK", true)
                    }
                    openFidPrimes(customParamsBundle = bundle)
                }
            }

            /*
          * Open coupons
          */
            getString(R.string.deeplink_parameter_coupons) -> {
                if (loyaltyMidFidManager.hasCard()) {
                    openCoupons(false)
                } else {
                    navigationView.selectedItemId = R.id.navigation_fid
                }
            }

            /*
          * Navigate to Fid tab
          */
            getString(R.string.deeplink_parameter_create_card) -> {
                navigationView.selectedItemId = R.id.navigation_fid
            }

            getString(R.string.deeplink_parameter_services) -> {
                openServices(false)
            }
            getString(R.string.deeplink_parameter_services_web) -> {
                val bundle = Bundle().apply {
                    putBoolean("show_mobile", true)
                }
                openServices(false, bundle)
            }
            getString(R.string.deeplink_parameter_services_client) -> {
                openServicesClient()
            }
            else -> {
                /*
                * Open legal info, then go on with the One Link handling
                */
                if (host == getString(R.string.deeplink_parameter_infos_legales)) {
                    // The legal-info host has no branch of its own, so after openLegalInfo it
                    // still goes through OneLinkHandler and the path checks below.
                    openLegalInfo()
                }

                val activity = this
                // One Link handling in host
                val host = data?.host
                // OneLinkHandler gets the host and the current login state; when it returns true,
                // the path matching and the no-deep-link call are skipped.
                val handled = OneLinkHandler.handle(
                    activity,
                    host,
                    loginManager.isLogged()
                )
                if (!handled) {
                    /*
                     * One Link handling in path
                     */
                    when (data?.path) {
                        // Path fallback when OneLinkHandler declined; a path matching none of
                        // these leaves the current screen as it is.
                        getString(R.string.onelink_path_loyalty) -> navigationView.selectedItemId =
                            R.id.navigation_fid
                        getString(R.string.onelink_path_account) -> navigationView.selectedItemId =
                            R.id.navigation_account
                        getString(R.string.onelink_path_store) -> navigationView.selectedItemId =
                            R.id.navigation_shops
                        getString(R.string.onelink_path_lists) -> navigationView.selectedItemId =
                            R.id.navigation_departments_ECOM
                        getString(R.string.onelink_path_sign_up) -> {
                            openSignUp(false)
                        }
                        getString(R.string.onelink_path_login) -> {
                            // Same rule as the login host above: sign-in for logged-out users,
                            // account tab otherwise.
                            if (!loginManager.isLogged()) {
                                startSignIn(false)
                            } else {
                                navigationView.selectedItemId = R.id.navigation_account
                            }
                        }
                    }

                    // No url detected
                    if (data == null) {
                        // Worked case: a plain launch intent has no data, so host is null,
                        // OneLinkHandler gets null and, if it returns false, no path matches and
                        // handleNoDeepLink runs. A URI whose host and path both match nothing ends
                        // here without any navigation.
                        mPresenter.handleNoDeepLink()
                    }
                }
            }
        }
    }

    /*
    We clear the stack and we push the navigation on the Ecom tab
    */
    private fun treatmentActivityResultFromSlot() {
        // popBackStack removes only the top entry and runs asynchronously; selecting ECOM then
        // goes through the listener, which always rebuilds that tab and clears whatever stack
        // remains.
        clearEcomStack()
        navigationView.selectedItemId = R.id.navigation_departments_ECOM
        showBanner(
            false,
            getString(R.string.message_slot_banner_reserved)
        )
    }

    private fun clearEcomStack() {
        supportFragmentManager.popBackStack()
    }

    private fun treatmentActivityResultBasket(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            // popBackStackImmediate finishes synchronously, so the pop is done before the tab
            // change triggers the listener's clear and replace.
            supportFragmentManager.popBackStackImmediate()
            navigationView.selectedItemId = R.id.navigation_departments_ECOM
        }
    }

    private fun treatmentActivityResultUpdatePassword(resultCode: Int, data: Intent?) {
        // The banner needs all three: RESULT_OK, a returned Intent, and its action equal to
        // update_pwd_action.
        if (resultCode == Activity.RESULT_OK &&
            data != null &&
            data.action == "update_pwd_action"
        ) {
            showBanner(
                false,
                getString(R.string.update_password_dialog_message)
            )
        }
    }

    private fun treatmentActivityResultSignIn(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            data?.let {
                // With RESULT_OK and isSuccessLogin true a banner shows; false restarts sign-in
                // under 8911, which routes back here; a missing extra does nothing.
                if (it.hasExtra("isSuccessLogin")) {
                    if (it.getBooleanExtra("isSuccessLogin", false)
                    ) {
                        showBanner(
                            false,
                            getString(R.string.create_account_sucess_login)
                        )
                    } else {
                        startSignIn(false, R.anim.slide_in_up, R.anim.no_change, 8911)
                    }
                }
            }
        }

        // These three result codes are checked separately from the RESULT_OK block and switch to
        // the ECOM tab whatever extras came back.
        if (resultCode == 22553 ||
            resultCode == 22555 ||
            resultCode == 22556
        ) {
            // Navigate to Ecommerce tab
            navigationView.selectedItemId = R.id.navigation_departments_ECOM
        }
    }

    private fun treatmentActivityResultSignUp(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            data?.let { signUpIntent ->
                if (signUpIntent.hasExtra("isSuccessLogin")) {
                    if (signUpIntent.getBooleanExtra(
                            "isSuccessLogin",
                            false
                        )
                    ) {
                        showBanner(
                            false,
                            getString(R.string.create_account_sucess_login)
                        )
                    } else {
                        // Retries under 993, the same request code, so the next result returns to
                        // this handler.
                        startSignIn(false, R.anim.slide_in_up, R.anim.no_change, 993)
                    }
                }
            }
        }
    }

    private fun treatmentActivityResultPersonalData(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {

            data.let {
                if (it.hasExtra("isSuccessLogin")) {
                    if (it.getBooleanExtra("isSuccessLogin", false)
                    ) {
                        showBanner(
                            false,
                            getString(R.string.create_account_sucess_login)
                        )
                    } else {
                        // Retries under 8910, so the next result comes back to
                        // treatmentActivityResultPersonalData.
                        startSignIn(false, R.anim.slide_in_up, R.anim.no_change, 8910)
                    }
                }
                // Checked independently of the login outcome, so this banner can follow the login
                // banner or the restarted sign-in.
                val storeRefreshed = it.getBooleanExtra("isStoreRefreshed", false)
                if (storeRefreshed) {
                    showBanner(
                        false,
                        getString(R.string.message_store_ecom_changed)
                    )
                }
            }

            // Test if we have already card fid
            // Navigate to FID View
            navigationView.selectedItemId = R.id.navigation_fid
            // Selecting fid from another tab already rebuilds it through the listener using the
            // current login state; this call rebuilds even when fid was already selected and
            // passes true for isLogged, so the not-logged fragment is never the final one here.
            setUpFidView(loyaltyMidFidManager.hasCard(), true)
        }
    }

    private fun treatmentActivityResultTreatmentCard(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            navigationView.selectedItemId = R.id.navigation_departments_ECOM
        }
    }

    private fun treatmentActivityResultLoyalty(resultCode: Int) {
        // RESULT_OK rebuilds the loyalty view from current card and login state; result 1 shows a
        // banner with true as first argument; any other result is ignored.
        when (resultCode) {
            Activity.RESULT_OK -> {
                val hasLoyalty = loyaltyMidFidManager.hasCard()
                setUpFidView(hasLoyalty, loginManager.isLogged())
            }
            1 -> {
                showBanner(
                    true,
                    getString(R.string.loyalty_init_secret_code_error)
                )
            }
        }
    }

    private fun treatmentActivityResultModifySecretCode(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            val hasLoyalty = loyaltyMidFidManager.hasCard()
            setUpFidView(hasLoyalty, loginManager.isLogged())
            // The view is rebuilt from current card and login state before the success banner is
            // shown.
            showBanner(
                false,
                getString(R.string.loyalty_modify_secret_code_success)
            )
        }
    }

    private fun treatmentActivityResultCreateCard(resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                treatmentActivityResultLoyaltyAfterLogin(data)
            }
            // Result 568 shows a dialog first; the same card refresh used for RESULT_OK runs only
            // when its yes button is pressed.
            568 -> {
                showDialog(
                    getString(R.string.inbox_notif_popin_url_title),
                    getString(R.string.cagnote_mise_a_jour),
                    buttonYes = getString(R.string.loyalty_success_create_card_button),
                    onYesClick = { treatmentActivityResultLoyaltyAfterLogin(data) })
            }
        }
    }

    private fun treatmentActivityResultLoyaltyAfterLogin(data: Intent?) {
        // The elvis operator binds tighter than ||, so this reads hasCard || (extra ?: false).
        // Example: no card and data null gives false; no card with cardFidAttachedSuccess true
        // gives true, which shows the detail fragment to a logged-in user.
        val card =
            loyaltyMidFidManager.hasCard() ||
                    data?.getBooleanExtra("cardFidAttachedSuccess", false) ?: false

        // Set up Fid view
        setUpFidView(
            card,
            loginManager.isLogged()
        )
    }

    private fun treatmentActivityResultSelectStoreFromHome(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            // RESULT_OK rebuilds the store view without changing the selected tab; any other
            // result selects shops, which rebuilds only if another tab was selected.
            setUpStoreView(storeFacilityManager.hasFavoriteStore())
            showBanner(
                false,
                getString(R.string.facilities_store_added)
            )
        } else {
            // return to shops tab
            navigationView.selectedItemId = R.id.navigation_shops
        }
    }

    private fun treatmentServiceStationsSuccess(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            // RESULT_OK returns to the home tab and shows the same store-added banner as a store
            // selection from home.
            navigationView.selectedItemId = R.id.navigation_home
            showBanner(
                false,
                getString(R.string.facilities_store_added)
            )
        }
    }

    private fun treatmentActivityResultShoppingList(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            data.let {
                // Only an explicit false for isSuccessLogin starts sign-in; a missing extra or
                // true does not.
                if (it.hasExtra("isSuccessLogin")
                    && !it.getBooleanExtra(
                        "isSuccessLogin",
                        false
                    )
                ) {
                    startSignIn(false, R.anim.slide_in_up, R.anim.no_change)
                }
            }

            /*
            Pop the back stack and show account
             */
            supportFragmentManager.popBackStackImmediate()
            // The account tab is selected and then setUpAccountView(true) forces
            // HomeAccountFragment whatever loginManager says, even when sign-in was just started
            // above.
            navigationView.selectedItemId = R.id.navigation_account
            setUpAccountView(true)

            val storeRefreshed = data.getBooleanExtra("isStoreRefreshed", false)
            if (storeRefreshed) {
                showBanner(
                    false,
                    getString(R.string.message_store_ecom_changed)
                )
            }
        }
    }

    /*
    Forward the execution to the sign in
     */
    private fun treatmentActivityResultListAfterLogin() {
        // Request 126 results other than canceled end here and start the GMP sign-in, whose result
        // comes back under request code 128.
        startSignInActivity()
    }

    /*
    Result from init secret code
     */
    private fun treatmentActivityResultInitSecretCode(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            // The stack is popped synchronously before the account tab is selected and the
            // logged-in account fragment is forced.
            supportFragmentManager.popBackStackImmediate()
            navigationView.selectedItemId = R.id.navigation_account
            setUpAccountView(true)
        }
    }

    /*
    Result from store page
     */
    private fun treatmentActivityResultSelectStoreFromStorePage(resultCode: Int) {
        // RESULT_OK selects shops and then rebuilds the store view, so the right fragment shows
        // even when shops was already selected.
        if (resultCode == Activity.RESULT_OK) {
            navigationView.selectedItemId = R.id.navigation_shops
            setUpStoreView(storeFacilityManager.hasFavoriteStore())
        }
    }

    /*
    Result from GMP sign in
     */
    private fun treatmentActivityResultGMPSignIn(resultCode: Int) {
        when (resultCode) {
            // Request 128 results: RESULT_OK goes to ECOM, 130 starts the GMP sign-in again under
            // 128 so its result returns here, and any other code, canceled included, goes home.
            Activity.RESULT_OK -> navigationView.selectedItemId = R.id.navigation_departments_ECOM
            130 -> startSignInActivity()
            else -> navigationView.selectedItemId = R.id.navigation_home
        }
    }

    private fun setUpAccountView(isLogged: Boolean) {
        // The toolbar is set to the ACCOUNT position before the fragment swap; isLogged picks
        // HomeAccountFragment when true and AccountFragment otherwise.
        toolbar?.setup(ToolBarDefaultView.NavigationItemPosition.ACCOUNT, this)
        if (isLogged) {
            replaceFragment(supportFragmentManager, HomeAccountFragment(), R.id.frame_container, false)
        } else
            replaceFragment(
                    supportFragmentManager,
                AccountFragment(),
                R.id.frame_container,
                false
            )
    }

    private fun setUpStoreView(hasFavoriteStore: Boolean) {
        // The toolbar is set to STORE_LOCATOR first; each fragment is replaced with its own tag
        // name.
        toolbar?.setup(ToolBarDefaultView.NavigationItemPosition.STORE_LOCATOR, this)
        // store page when a favorite store exists, facilities home otherwise
        if (hasFavoriteStore)
            replaceFragment(
                    supportFragmentManager,
                StorePageFragment.newInstance(),
                R.id.frame_container,
                false,
                "StorePageFragment"
            )
        else replaceFragment(
                supportFragmentManager,
            FacilitiesHomeFragment.newInstance(),
            R.id.frame_container,
            false,
            "FacilitiesHomeFragment"
        )
    }

    /**
     * Set up Fid displayed view
     * @param hasFid {@link Boolean}
     * @param isLogged {@link Boolean}
     */
    private fun setUpFidView(hasFid: Boolean, isLogged: Boolean) {
        toolbar?.setup(ToolBarDefaultView.NavigationItemPosition.LOYALTY, this)

        // Login is checked before the card, so a logged-out user gets LoyaltyNotLoggedFragment
        // even when hasFid is true; only a logged-in user with a card reaches
        // LoyaltyDetailViewFragment.
        when {
            // disconnected user
            !isLogged -> replaceFragment(
                    supportFragmentManager,
                LoyaltyNotLoggedFragment.newInstance(),
                R.id.frame_container,
                false
            )
            // user has not created a card
            !hasFid -> replaceFragment(
                    supportFragmentManager,
                HomeLoyaltyFragment.newInstance(),
                R.id.frame_container,
                false
            )

            // user has already a card
            else -> replaceFragment(
                    supportFragmentManager,
                LoyaltyDetailViewFragment.newInstance(),
                R.id.frame_container,
                false
            )
        }
    }

    private fun setUpDepartmentsECOMView() {
        toolbar?.setup(ToolBarDefaultView.NavigationItemPosition.DEPARTMENTS, this)
        // The ECOM tab content is always an OnboardingFragment given isFromHome = true.
        replaceFragment(
            supportFragmentManager,
            OnboardingFragment.newInstance(
               Bundle().apply { putBoolean("isFromHome", true) }),
            R.id.frame_container,
            false
        )
    }


    /**
     * Initialize ui
     */
    private fun initUI() {
        // bottom navigation menu tracking
        AccengageUtils.trackNavigation(navigationView)
        // Every later selectedItemId change in this class passes through this listener, which is
        // why routing mostly just sets the selected item.
        navigationView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)


        // Must run after setContentView, since the toolbar comes from the inflated layout.
        toolbar = findViewById(R.id.toolbar_home)
    }

    /**
     * Show the home page
     */
    private fun showHomePageFragment() {
        // Uses the same HomePageFragment tag as the listener's home branch.
        replaceFragment(
            supportFragmentManager,
            HomePageFragment.newInstance(),
            R.id.frame_container,
            false,
            "HomePageFragment"
        )
    }

    /*
    * Navigate to store page
    * */
    fun goToStorePage() {
        // This and the two methods below only select a tab, so the listener decides whether
        // content is rebuilt and clears the back stack.
        navigationView.selectedItemId = R.id.navigation_shops
    }

    /*
    * Navigate to fid page
    * */
    fun goToLoyaltyItem() {
        navigationView.selectedItemId = R.id.navigation_fid
    }

    /*
     * Navigate to ecommerce page
     * */
    fun goToEcomItem() {
        navigationView.selectedItemId = R.id.navigation_departments_ECOM
    }


    /**
     * Navigation listener
     */
    private val mOnNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        if (item.itemId != navigationView.selectedItemId || item.itemId == R.id.navigation_departments_ECOM) {

            // The guard above runs before the selection changes, so selectedItemId still holds the
            // old tab: reselecting the current tab returns false and keeps its fragment and stack,
            // while ECOM passes every time. Passing clears the whole back stack before any
            // replacement.
            clearBackStack()

            // Tracking fires on every accepted tab change, in addition to the call in onCreate.
            accengageTrackingManager.track(applicationContext)

            when (item.itemId) {
                R.id.navigation_home -> {
                    // Home, shops, fid and account disable their item before the swap and hand it
                    // to enableItemAfterDelay; the ECOM branch does not disable its item first but
                    // still hands it over.
                    item.isEnabled = false
                    Logger.log("navigation_home selected")
                    replaceFragment(
                            supportFragmentManager,
                        HomePageFragment.newInstance(),
                        R.id.frame_container,
                        false,
                        "HomePageFragment"
                    )
                    timer.enableItemAfterDelay(item)
                    return@OnNavigationItemSelectedListener true
                }
                R.id.navigation_departments_ECOM -> {
                    setUpDepartmentsECOMView()
                    timer.enableItemAfterDelay(item)

                    return@OnNavigationItemSelectedListener true
                }

                R.id.navigation_shops -> {
                    item.isEnabled = false
                    setUpStoreView(storeFacilityManager.hasFavoriteStore())
                    timer.enableItemAfterDelay(item)

                    return@OnNavigationItemSelectedListener true
                }

                R.id.navigation_fid -> {
                    item.isEnabled = false
                    setUpFidView(loyaltyMidFidManager.hasCard(), loginManager.isLogged())
                    timer.enableItemAfterDelay(item)

                    return@OnNavigationItemSelectedListener true
                }
                R.id.navigation_account -> {
                    item.isEnabled = false
                    setUpAccountView(loginManager.isLogged())
                    timer.enableItemAfterDelay(item)

                    return@OnNavigationItemSelectedListener true
                }
            }
        }
        // Reached for a reselected tab other than ECOM or an id with no branch; returning false
        // tells BottomNavigationView not to mark the item selected.
        false
    }

    private fun handleTrackingPushNotifications(intent: Intent?) {
        intent?.let {
            try {
                // The a4surl string is taken from the bundle stored under the
                // com.ad4screen.sdk.extra.GCM_PAYLOAD extra; a missing bundle or string ends the
                // chain through ?.let.
                intent.extras?.getBundle("com.ad4screen.sdk.extra.GCM_PAYLOAD")
                    ?.getString("a4surl")
                    ?.let {
                        // The pattern is three lookaheads, so it only asserts that utm_source,
                        // utm_medium and utm_campaign each occur somewhere, in any order; how it
                        // is applied is up to PushNotificationUtils.matches.
                        if (PushNotificationUtils.matches(
                                it,
                                "(?=.*utm_source)(?=.*utm_medium)(?=.*utm_campaign)"
                            )
                        ) {
                            notificationTracker.track(it)
                        }
                    }
            } catch (exception: Exception) {
                // Any exception from reading the payload or tracking is logged with a fixed
                // message and swallowed, so onNewIntent goes on to the dynamic-link and host
                // routing.
                Logger.log("handleTrackingPushNotifications")
            }
        }
    }

    private fun initAccengage() {
        // Both are switched off before any routing, so a push or in-app message is not displayed
        // while the home screen is being set up.
        accengageTrackingManager.setInAppDisplayEnabled(false)
        accengageTrackingManager.setPushNotificationEnabled(false)
    }

    private fun clearBackStack() {
        val fm = supportFragmentManager
        if (fm.backStackEntryCount > 0) {
            // Popping inclusively to the first entry empties the stack, for example 3 entries
            // become 0; with no entries nothing is popped. The pop is asynchronous, so it
            // completes after the caller continues.
            val first = fm.getBackStackEntryAt(0)
            fm.popBackStack(first.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    override fun startSignInActivity() {
        // Request code 128 leads back to treatmentActivityResultGMPSignIn, and the shared
        // campaign-date bundle is passed as extras.
        startGmpSignIn(
            requestCode = 128,
            extras = stationServicesBundle
        )
    }

    override fun setServiceStationsDateBundle(serviceStationsCampaign: ServiceStationsCampaignPojo) {
        // Writes into the shared bundle rather than a new one, so repeated calls overwrite both
        // date keys and the values remain for later sign-ins.
        stationServicesBundle.run {
            putString(
                "SERVICE_STATIONS_CAMPAIGN_START_DATE",
                serviceStationsCampaign.parsedStringStartDate
            )
            putString(
                "SERVICE_STATIONS_CAMPAIGN_END_DATE",
                serviceStationsCampaign.parsedStringEndDate
            )
        }
    }

    private fun treatmentActivityResultFromServiceStation(
        resultCode: Int,
        data: Intent?,
        requestCode: Int
    ) {
        // Only RESULT_OK acts: the login extra is handled as in the other handlers, then the ECOM
        // content is rebuilt; other results leave the screen alone.
        if (resultCode == Activity.RESULT_OK) {
            data?.let { serviceIntent ->
                if (serviceIntent.hasExtra("isSuccessLogin")) {
                    if (serviceIntent.getBooleanExtra(
                            "isSuccessLogin",
                            false
                        )
                    ) {
                        showBanner(
                            false,
                            getString(R.string.create_account_sucess_login)
                        )
                    } else {
                        startSignIn(
                            false,
                            R.anim.slide_in_up,
                            R.anim.no_change,
                            requestCode
                        )
                    }
                }
            }
            // Replaces the frame content directly without changing the bottom navigation
            // selection, so the selected tab may still be a different one.
            setUpDepartmentsECOMView()
        }
    }
}
