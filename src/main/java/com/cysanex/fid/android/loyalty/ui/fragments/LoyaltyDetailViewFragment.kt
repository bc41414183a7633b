/*
 * Shows the loyalty card detail screen: the barcode, a balance card, a coupon card, a prime clubs
 * card and a service stations block, each filled in by callbacks through
 * ILoyaltyDetailViewFragment. onCreateView injects the factories, starts tracking and builds the
 * presenter. onViewCreated binds views, prepares the cards in a loading state and asks the
 * presenter for user data. onResume refreshes coupons, clubs and the campaign each time the screen
 * returns. The presenter and two lazily built controllers later call back into the init and show
 * methods, which also wire each card's click behaviour.
 */
package com.cysanex.fid.android.loyalty.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.cysanex.fid.android.OneAppApplication
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.addFragment
import com.cysanex.fid.android.app.extensions.addFragmentForResult
import com.cysanex.fid.android.app.extensions.navigateWithAnimation
import com.cysanex.fid.android.app.extensions.navigateWithBundle
import com.cysanex.fid.android.app.extensions.replaceFragment
import com.cysanex.fid.android.app.extensions.showConfirmDialog
import com.cysanex.fid.android.app.extensions.showMessage
import com.cysanex.fid.android.app.extensions.startActivityWithAnimation
import com.cysanex.fid.android.app.extensions.startActivityWithBundle
import com.cysanex.fid.android.cms.domain.data.DataPrimeCms
import com.cysanex.fid.android.events.EventManager
import com.cysanex.fid.android.home.ui.activities.HomeActivity
import com.cysanex.fid.android.home.ui.customviews.CagnotteCardView
import com.cysanex.fid.android.home.ui.customviews.CouponCardView
import com.cysanex.fid.android.home.ui.customviews.PrimesCardView
import com.cysanex.fid.android.loyalty.domain.data.pojo.LoyaltyBalanceDomain
import com.cysanex.fid.android.loyalty.domain.data.pojo.MediaPojo
import com.cysanex.fid.android.loyalty.factories.LoyaltyBalanceFactory
import com.cysanex.fid.android.loyalty.factories.LoyaltyClubDetailFactory
import com.cysanex.fid.android.loyalty.presentation.contracts.ILoyaltyDetailViewPresenter
import com.cysanex.fid.android.loyalty.presentation.controllers.ILoyaltyBalanceController
import com.cysanex.fid.android.loyalty.presentation.controllers.ILoyaltyClubController
import com.cysanex.fid.android.loyalty.presentation.presenters.LoyaltyDetailViewPresenter
import com.cysanex.fid.android.loyalty.ui.contracts.ILoyaltyDetailViewFragment
import com.cysanex.fid.android.loyalty.ui.customview.BarCodeCardView
import com.cysanex.fid.android.servicestations.domain.data.pojo.ServiceStationsCampaignPojo
import com.cysanex.fid.android.utils.tagging.AccengageTrackingManager
import com.cysanex.fid.android.utils.tagging.IAccengageTrackingManager
import javax.inject.Inject
import kotlin.math.max

class LoyaltyDetailViewFragment : Fragment(), ILoyaltyDetailViewFragment {

    /**
     * Stays null if the layout has no such view; initUi uses it with a safe call, so the barcode
     * is then skipped.
     */
    private var barCodeCardView: BarCodeCardView? = null

    /**
     * Taken from the presenter in initUi; a non-null id both draws the barcode and shows the
     * toolbar delete button.
     */
    private var mCardId: String? = null
    /**
     * Set only by setCardName and read when the delete dialog formats its title and message, so it
     * must be set before that button is pressed.
     */
    private lateinit var mCardName: String
    /**
     * Set once the detach pop-in has been requested and never reset, so the pop-in appears at most
     * once per fragment instance.
     */
    private var midFidAlertDialogDisplayed: Boolean = false
    /**
     * Assigned in initPresenter during onCreateView, before any view callback uses it.
     */
    private lateinit var mPresenter: ILoyaltyDetailViewPresenter
    private lateinit var serviceStations: ConstraintLayout

    /**
     * Read only by the error branch of initLoyaltyAmount, which hides it.
     */
    private lateinit var mErrorCagnotteRetry: TextView

    /**
     * Must be initialized with a context before events are sent, which onCreateView does.
     */
    private var accengageTrackingManager: IAccengageTrackingManager = AccengageTrackingManager()

    @Inject
    lateinit var loyaltyBalanceFactory: LoyaltyBalanceFactory
    /**
     * Built on first use with this fragment and its lifecycle, so the injected factory must
     * already be set; the first use is in fetchLoyaltyAccountDetail.
     */
    private val loyaltyBalanceController: ILoyaltyBalanceController by lazy {
        loyaltyBalanceFactory.make(
            this,
            lifecycle)
    }

    @Inject
    lateinit var loyaltyClubDetailFactory: LoyaltyClubDetailFactory
    /**
     * Same lazy pattern; first used from onResume, after injection in onCreateView.
     */
    private val loyaltyClubDetailController: ILoyaltyClubController by lazy {
        loyaltyClubDetailFactory.make(
            this,
            lifecycle)
    }

    companion object {
        /**
         * Takes no arguments, so the new fragment has no arguments bundle.
         */
        @JvmStatic
        fun newInstance(): LoyaltyDetailViewFragment {
            return LoyaltyDetailViewFragment()
        }
    }

    /**
     * The message is a string resource id, resolved in showBannerMessage.
     */
    override fun showBanner(message: Int) {
        showBannerMessage(message)
    }


    /**
     * Injection comes first so the lazy controllers can reach their factories; the presenter is
     * built before inflation because onViewCreated uses it at once.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        OneAppApplication.appComponent.inject(this)
        accengageTrackingManager.apply {
            initialize(requireContext())
            // Sent every time the view is created, so returning to this screen sends it again.
            sendEvent(eventType = "AppWentLoyalty", value = "Oui")
        }

        initPresenter()
        return inflater.inflate(R.layout.fragment_loyalty_detail_view, container, false)
    }

    /**
     * initViewComponents must run first: initUi needs barCodeCardView and initUiListener needs
     * serviceStations.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewComponents()
        initUi()
        initUiListener()
        mPresenter.fetchUsersInfos()
        mPresenter.sendTagScreenView()

        // The observer is tied to viewLifecycleOwner, so it follows the view, not the fragment.
        EventManager.getEvent("EVENT_SIGN_IN_KEY").observe(viewLifecycleOwner, Observer {
            // Any other value of the event is ignored.
            if (it == "EVENT_SIGN_IN_VALUE") {
                addFragmentForResult(
                    addToBackstack = false,
                    enterAnimation = R.anim.slide_in_up,
                    exitAnimation = R.anim.no_change,
                    requestCode = 991
                )
            }

        })

    }

    /**
     * Runs on every resume, so the coupon, club and campaign data are fetched again each time the
     * screen comes back.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.fetchCouponLightDetail()
        loyaltyClubDetailController.fetchLoyaltyClub()
        mPresenter.fetchServiceStationsCampaign()
    }

    override fun onDestroyView() {
        // The check keeps detachView from throwing if the presenter was never created.
        if (::mPresenter.isInitialized) {
            mPresenter.detachView()
        }
        super.onDestroyView()
    }

    override fun goToPrimeFidLandingPage(list: List<DataPrimeCms>?) {
        val bundle = Bundle()
        // A null list becomes an empty ArrayList, the type putParcelableArrayList needs.
        bundle.putParcelableArrayList("LIST_PRIME", ArrayList(list.orEmpty()))
        addFragment(bundle = bundle)
    }

    /**
     * The click hides the error and fetches again; a new result replaces the card's listener
     * through initNbCoupon.
     */
    override fun initCouponError() {
        requireView().findViewById<CouponCardView>(R.id.couponCard)?.apply {
            this.showError()
            setOnClickListener {
                this.hideError()
                mPresenter.fetchCouponLightDetail()
            }
        }
    }

    /**
     * The icon and the barcode open the same screen with the same isCardFid flag.
     */
    override fun initGoToCardFragment(isCardFid: Boolean) {
        requireView().findViewById<ImageView>(R.id.iv_loyalty_card_button).setOnClickListener {
            goToViewLoyaltyCard(isCardFid)
        }

        requireView().findViewById<BarCodeCardView>(R.id.tv_detail_view_barcode).setOnClickListener {
            goToViewLoyaltyCard(isCardFid)
        }
    }

    override fun initLoyaltyAmount(cagnotte: LoyaltyBalanceDomain, shouldShowError: Boolean) {
        // On error the card shows 0.0 marked as an error and stops taking clicks, and the retry
        // text is hidden.
        if (shouldShowError) {
            requireView().findViewById<CagnotteCardView>(R.id.cagnotteCard)?.let {
                it.updateBalance(0.0, addError = true)
                it.isClickable = false
            }
            mErrorCagnotteRetry.visibility = View.INVISIBLE
        } else {
            // Negative balances are clamped for display: -12.5 shows as 0.0, while the click below
            // still passes the unclamped object.
            requireView().findViewById<CagnotteCardView>(R.id.cagnotteCard)?.updateBalance(max(0.0, cagnotte.balance))

            requireView().findViewById<CagnotteCardView>(R.id.cagnotteCard)?.apply {
                setOnClickListener {
                    val bundle = Bundle()
                    bundle.putParcelable("LoyaltyBalance", cagnotte)
                    this@LoyaltyDetailViewFragment.navigateWithBundle(false, R.anim.slide_in_right, R.anim.no_change, bundle)
                }
            }
        }
    }

    override fun initPrimeClubs(mode: Int, myClubsList: List<DataPrimeCms>) {
        requireView().findViewById<PrimesCardView>(R.id.primesCardView2)?.buildView(
            mode,
            myClubsList
        )
        // Mode 2: the clubs could not be loaded, a click retries
        if (mode == 2) {
            requireView().findViewById<PrimesCardView>(R.id.primesCardView2)?.setOnClickListener {
                // The loading animation shows until the fetch answers, which rebuilds the card
                // through this method again.
                requireView().findViewById<PrimesCardView>(R.id.primesCardView2)?.startLoadingAnim()
                loyaltyClubDetailController.fetchLoyaltyClub()
            }
        } else {
            // The click passes the same list the card was built with.
            requireView().findViewById<PrimesCardView>(R.id.primesCardView2)?.setOnClickListener { goToPrimeFidLandingPage(myClubsList) }
        }
    }

    /**
     * Forwards the presenter's bundle unchanged to the tracking manager.
     */
    override fun sendDataAccengage(bundleAccengage: Bundle) {
        accengageTrackingManager.sendData(bundleAccengage)
    }

    override fun initNbCoupon(nbCoupon: Int?) {
        requireView().findViewById<CouponCardView>(R.id.couponCard)?.apply {
            // The count is passed as text; a click navigates with a slide-in animation.
            this.setCouponCount(nbCoupon.toString())
            setOnClickListener {
                this@LoyaltyDetailViewFragment.navigateWithAnimation(false, R.anim.slide_in_right, R.anim.no_change)
            }
        }
    }

    override fun showPopInDetachCard() {
        // Shown only while the fragment is visible; the flag is set right after the request, so
        // later calls are ignored even after dismissal.
        if (isVisible && !midFidAlertDialogDisplayed) {

            showConfirmDialog(
                title = getString(R.string.midfid_balance_error_poin_title),
                message = getString(R.string.midfid_balance_error_poin_body),
                negAction = {},
                posText = getString(R.string.midfid_balance_error_poin_cta),
                posAction = {

                    detachLoyaltyCard(HomeLoyaltyFragment().apply {
                        arguments = Bundle().apply {
                            // This flag marks the replacement screen as reached through the
                            // balance error, unlike the toolbar delete path.
                            putBoolean("error_balance", true)
                        }
                    })
                })
            midFidAlertDialogDisplayed = true
        }
    }

    /**
     * A secured card fetches its balance through the controller; otherwise the detach pop-in is
     * offered instead.
     */
    override fun fetchLoyaltyAccountDetail(isCardSecured: Boolean) {

        if (isCardSecured) {
            loyaltyBalanceController.fetchMidFidBalance()
        } else {
            showPopInDetachCard()
        }
    }

    private fun showBannerMessage(message: Int) {
        val body = requireContext().getString(message)

        showMessage(
            reactivable = true,
            message = body)
    }

    override fun setCardName(cardName: String) {
        mCardName = cardName
    }

    override fun showProgressBar() {
        // The text is made INVISIBLE so it keeps its space, while the progress bar is later made
        // GONE so it takes none.
        requireView().findViewById<TextView>(R.id.modifySecretCodeTxt).visibility = View.INVISIBLE
        requireView().findViewById<ProgressBar>(R.id.modifySecretCodeProgress).visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        requireView().findViewById<TextView>(R.id.modifySecretCodeTxt).visibility = View.VISIBLE
        requireView().findViewById<ProgressBar>(R.id.modifySecretCodeProgress).visibility = View.GONE
    }

    /**
     * Nothing starts if the fragment has no activity; the bundle carries the media list under
     * "Channels" and the card number.
     */
    override fun goToModifySecretCodeActivity(mediaList: ArrayList<MediaPojo>, loyaltyCardNumber: String) {
        activity?.let { mActivity ->
            val intent = Bundle()
            intent.putParcelableArrayList("Channels", mediaList)
            intent.putString("loyaltyCardNumber", loyaltyCardNumber)
            mActivity.startActivityWithBundle(false, intent)
        }
    }

    override fun startServiceStationsFragment() {
        (activity as HomeActivity).startSignInActivity()
    }

    /**
     * The safe cast makes this a no-op under any host other than HomeActivity.
     */
    override fun setServiceStationsDateBundle(serviceStationsCampaign: ServiceStationsCampaignPojo) {
        (activity as? HomeActivity)?.setServiceStationsDateBundle(serviceStationsCampaign)
    }

    /**
     * Expects one of the View visibility constants, applied as given.
     */
    override fun serviceStationsBlockVisibility(visibility: Int) {
        serviceStations.visibility = visibility
    }

    private fun initServiceStationsClickListener() {
        serviceStations.setOnClickListener {
            // The click only notifies the presenter, which decides what follows.
            mPresenter.manageServiceStationsClick()
        }
    }

    private fun initViewComponents() {
        // Called from onViewCreated, where the view exists; if it were null the lateinit views
        // would stay unset.
        view?.let {
            serviceStations = it.findViewById(R.id.serviceStations)
            mErrorCagnotteRetry = it.findViewById(R.id.errorCagnotteRetry)
            barCodeCardView = it.findViewById(R.id.tv_detail_view_barcode)
        }

    }

    /**
     * Toggles the delete button on the host's toolbar, if the host is a HomeActivity.
     */
    private fun setVisibilityDeleteCard(isVisible: Boolean) {

        (activity as? HomeActivity)?.toolbar?.let {
            it.setDeleteButtonVisible(isVisible)
        }
    }

    private fun initPresenter() {
        // Uses the application instance as context and this fragment's lifecycle.
        mPresenter = LoyaltyDetailViewPresenter(
            this,
            context = OneAppApplication.instance,
            currentLifecycle = lifecycle)
    }

    private fun initUiListener() {
        requireView().findViewById<TextView>(R.id.modifySecretCodeTxt).setOnClickListener {
            mPresenter.fetchUserChannels()
        }
        initServiceStationsClickListener()

        (activity as? HomeActivity)?.toolbar?.apply {
            // The dialog's cancel only sends a tag; confirming detaches the card and shows a
            // HomeLoyaltyFragment without arguments.
            setupDeleteButton {
                this@LoyaltyDetailViewFragment.showConfirmDialog(
                    title = getString(R.string.loyalty_card_clean_data_title, mCardName),
                    message = getString(R.string.loyalty_card_clean_data_msg, mCardName),
                    negText = getString(R.string.loyalty_card_clean_data_no),
                    negAction = {
                        mPresenter.sendTagCancelClearData()
                    },
                    posText = getString(R.string.loyalty_card_clean_data_yes),
                    posAction = {
                        detachLoyaltyCard(HomeLoyaltyFragment())
                    })
            }
        }
    }

    private fun initUi() {

        // A null card id leaves the barcode empty and the delete button hidden.
        mCardId = mPresenter.getCardId()
        mCardId?.let { cardNumber ->

            barCodeCardView?.buildViewWithCardNumber(cardNumber)
            setVisibilityDeleteCard(true)
        }
        mPresenter.initGoToCardFragment()
        // The balance card shows its loading animation until initLoyaltyAmount updates it.
        requireView().findViewById<CagnotteCardView>(R.id.cagnotteCard).startLoadingAnim()
        requireView().findViewById<CagnotteCardView>(R.id.cagnotteCard).setBackground(true)
        // Clears any coupon error left from an earlier view before a new fetch runs.
        requireView().findViewById<CouponCardView>(R.id.couponCard).hideError()
        requireView().findViewById<CouponCardView>(R.id.couponCard).setBackground(true)
        requireView().findViewById<PrimesCardView>(R.id.primesCardView2).setBackground(false)
    }

    /**
     * Hides the delete button first, then clears data and sends the tag before replacing the
     * content in frame_container.
     */
    private fun detachLoyaltyCard(fragment: Fragment) {
        setVisibilityDeleteCard(false)
        mPresenter.clearLoyaltyData()
        mPresenter.sendTagConfirmClearData()
        requireActivity().supportFragmentManager.replaceFragment(fragment, R.id.frame_container, false)
    }

    private fun goToViewLoyaltyCard(isCardFid: Boolean) {
        activity?.startActivityWithAnimation(
            false,
            enterAnimation = R.anim.slide_in_right,
            exitAnimation = R.anim.no_change,
            bundle = Bundle().apply {
                putBoolean("isCardFid", isCardFid)
            })

        // The tag is sent after the card screen has been asked to start.
        mPresenter.sendTagClickLoyaltyCardButton()
    }


}
