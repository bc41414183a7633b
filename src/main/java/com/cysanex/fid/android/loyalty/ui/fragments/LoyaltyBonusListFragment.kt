/*
 * Shows the selectable list of loyalty bonuses as one step of the InitSecretCodeActivity flow, and
 * lets the user subscribe to a selection or skip it. In onViewCreated the fragment binds its
 * views, sets up the host toolbar and step bar, and asks the bonus controller to load the list.
 * The view callbacks it implements then toggle the shimmer placeholder, fill the adapter and
 * report errors. The adapter keeps the selection state and drives the validate button. Validating
 * hands that selection to the subscribe controller, and success leads to
 * SuccessCreateCardFragment. Skipping, the first-launch dialog and the session check go through
 * the presenter.
 */
package com.cysanex.fid.android.loyalty.ui.fragments

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cysanex.fid.android.OneAppApplication
import com.cysanex.fid.android.R
import com.cysanex.fid.android.account.domain.data.pojo.ChoiceOptin
import com.cysanex.fid.android.account.domain.data.pojo.FidConsents
import com.cysanex.fid.android.app.extensions.addFragment
import com.cysanex.fid.android.app.extensions.applySpans
import com.cysanex.fid.android.app.extensions.closeActivityWithAnimation
import com.cysanex.fid.android.app.extensions.showBannerMessage
import com.cysanex.fid.android.cms.domain.data.DataPrimeCms
import com.cysanex.fid.android.cms.domain.data.PrimeCmsPojo
import com.cysanex.fid.android.core.util.Logger
import com.cysanex.fid.android.loyalty.adapters.PrimeFidAdapter
import com.cysanex.fid.android.loyalty.factories.FidConsentsUpdateFactory
import com.cysanex.fid.android.loyalty.factories.LoyaltyAnalyticsTagFactory
import com.cysanex.fid.android.loyalty.factories.LoyaltyBonusFactory
import com.cysanex.fid.android.loyalty.factories.SubscribeClubBonusFactory
import com.cysanex.fid.android.loyalty.presentation.contracts.ILoyaltyBonusView
import com.cysanex.fid.android.loyalty.presentation.contracts.IPrimeFidPresenter
import com.cysanex.fid.android.loyalty.presentation.controllers.ILoyaltyBonusController
import com.cysanex.fid.android.loyalty.presentation.controllers.ISubscribeClubBonusController
import com.cysanex.fid.android.loyalty.presentation.presenters.PrimeFidPresenter
import com.cysanex.fid.android.loyalty.ui.activities.InitSecretCodeActivity
import com.cysanex.fid.android.loyalty.ui.contracts.IPrimeFidDelegate
import com.cysanex.fid.android.loyalty.ui.contracts.IPrimeFidView
import com.cysanex.fid.android.widget.StepBarView
import com.facebook.shimmer.ShimmerFrameLayout
import javax.inject.Inject

class LoyaltyBonusListFragment : Fragment(), ILoyaltyBonusView, IPrimeFidDelegate, IPrimeFidView {

    @Inject
    lateinit var loyaltyBonusFactory: LoyaltyBonusFactory

    private lateinit var loyaltyListBonus: RecyclerView

    @Inject
    lateinit var fidConsentsUpdateFactory: FidConsentsUpdateFactory

    /**
     * Passes the fragment itself as the adapter's delegate, so selection changes come back through
     * callbacks such as enableValidateBtn.
     */
    private val mAdapter: PrimeFidAdapter by lazy {
        PrimeFidAdapter(this)
    }

    /**
     * Lazy so that the injected factory is read only on first use, in onViewCreated, after
     * injection has run in onCreateView. Touching it earlier throws an uninitialized lateinit
     * error.
     */
    private val loyaltyBonusController: ILoyaltyBonusController by lazy {
        loyaltyBonusFactory.loadListLoyaltyBonus(lifecycle, this)
    }

    private lateinit var groupContent: Group

    private lateinit var loyaltyBonusShimmer: ShimmerFrameLayout

    private val loyaltyAnalyticsTagFactory: LoyaltyAnalyticsTagFactory by lazy {
        LoyaltyAnalyticsTagFactory()
    }

    private lateinit var joinLoyaltyRewards: TextView
    private lateinit var loyaltyIgnoreBonus: TextView
    private lateinit var loyaltyBonusValidate: Button
    private lateinit var progressBar: ProgressBar

    private val mPresenter: IPrimeFidPresenter by lazy {
        PrimeFidPresenter()
    }

    private val fidConsentsUpdateController by lazy { fidConsentsUpdateFactory.make(lifecycle) }

    @Inject
    lateinit var subscribeClubBonusFactory: SubscribeClubBonusFactory
    /**
     * Also lazy, for the same reason. It is first built when the validate button is tapped.
     */
    private val subscribeClubBonusController: ISubscribeClubBonusController by lazy {
        subscribeClubBonusFactory.make(
            this,
            lifecycle
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inject dependencies
        OneAppApplication.m.a().a(this)

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_loyalty_bonus_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initViews must run first, because initUi and initListener read the lateinit views it
        // assigns.
        initViews()
        initUi()
        initListener()
        loyaltyBonusController.loadListOfLoyaltyBonus()
        // The presenter is attached before the first-launch dialog and session checks below, so
        // those calls have a view to report to.
        mPresenter.attachView(this)
        loyaltyAnalyticsTagFactory.sendLoyaltyBonusTagScreenView()
        mPresenter.showDialogInfoIfFirstLaunchPrimesFid()
        mPresenter.checkUserSessionExpiredBeforeFetchUserInfos()
    }

    private fun initViews() {
        // The view is non-null here because this is only called from onViewCreated. If it were
        // null, every view field would stay unassigned and later access would throw.
        view?.run {
            joinLoyaltyRewards = findViewById(R.id.joinLoyaltyRewards)
            loyaltyIgnoreBonus = findViewById(R.id.loyaltyIgnoreBonus)
            loyaltyListBonus = findViewById(R.id.loyaltyListBonus)
            loyaltyBonusShimmer = findViewById(R.id.loyaltyBonusShimmer)
            groupContent = findViewById(R.id.groupContent)
            loyaltyBonusValidate = findViewById(R.id.loyaltyBonusValidate)
            progressBar = findViewById(R.id.progressBar)
        }
    }

    private fun initListener() {
        // The adapter's full list, selection and subscribed count are read first, and only then
        // are the adapter's lists cleared, all within the same click.
        loyaltyBonusValidate.setOnClickListener {
            subscribePrimes(
                mAdapter.getListPrimeFid(),
                mAdapter.getPrimesSelected(),
                mAdapter.getNbPrimesSubscribed()
            )
            mAdapter.clearPrimeLists()
        }

        loyaltyIgnoreBonus.setOnClickListener {
            loyaltyAnalyticsTagFactory.sendLoyaltyIgnoreBonusTag()
            mPresenter.ignoreUpdateLoyaltyBonus()
        }
    }

    /**
     * Forwards the three adapter values unchanged to the subscribe controller.
     */
    private fun subscribePrimes(
        allPrimes: List<DataPrimeCms>,
        primesSelected: ArrayList<DataPrimeCms>,
        nbPrimesSubscribed: Int
    ) {
        subscribeClubBonusController.subscribeMidFidBonusPrimes(
            allPrimes,
            primesSelected,
            nbPrimesSubscribed
        )
    }

    private fun initUi() {
        // Casts the host to InitSecretCodeActivity, so any other host activity causes a
        // ClassCastException. It hides the back button and step bar, marks step two and sets the
        // page title.
        activity?.let {
            (it as InitSecretCodeActivity).run {
                showHideBackButton(false)
                showHideStepState(false)
                updateStepState(StepBarView.STEP.STEP_TWO)
                updateToolbarTitle(this.getString(R.string.loyalty_bonus_title_page))
            }
        }

        fillTextJoinLoyaltyRewards()
    }

    override fun fillTextJoinLoyaltyRewards() {
        // Runs only while attached, because it needs the activity as the Context for the colour
        // lookup.
        activity?.let {
            val joinLoyaltyRewardStr = getString(R.string.loyalty_bonus_description)
            joinLoyaltyRewards.text =
                joinLoyaltyRewardStr.applySpans(
                    ContextCompat.getColor(
                        it,
                        R.color.grey_label_color
                    ),  // initial string color
                    StyleSpan(Typeface.BOLD), // initial string style
                    KEY_START_BOLD_TEXT,  // substring [start, end]
                    KEY_END_BOLD_TEXT
                )
        }
    }

    override fun fillLoyaltyBonusList(listPrimeFid: PrimeCmsPojo) {
        // When data is null nothing happens, and the RecyclerView keeps whatever adapter it had,
        // or none. Each non-null result replaces the adapter's list and reassigns the adapter.
        listPrimeFid.data?.let {
            mAdapter.setListPrimeFid(it)
            loyaltyListBonus.setHasFixedSize(true)
            loyaltyListBonus.adapter = mAdapter
        }
    }

    override fun startLoaderAnimation() {
        // Hides the real content behind the shimmer placeholder until finishLoaderAnimation
        // reverses it.
        loyaltyBonusShimmer.visibility = View.VISIBLE
        groupContent.visibility = View.GONE
        loyaltyBonusShimmer.startShimmer()
    }

    override fun finishLoaderAnimation() {
        // Shows the step bar again, which initUi hid while loading.
        activity?.let { (it as InitSecretCodeActivity).showHideStepState(true) }
        loyaltyBonusShimmer.visibility = View.GONE
        groupContent.visibility = View.VISIBLE
        loyaltyBonusShimmer.stopShimmer()
    }

    override fun showErrorLoyaltyBonus(error: Throwable) {
        // Logs an empty message when the throwable has none. Nothing is shown to the user.
        Logger.error(error.message ?: "", error)
    }

    override fun sendTagPrimeAdded(prime: DataPrimeCms) {

    }

    override fun sendTagPrimeRemoved(prime: DataPrimeCms) {

    }

    override fun enableValidateBtn() {
        // Enabled only when the adapter reports that the selection differs from its starting
        // state, so an unchanged list cannot be submitted.
        loyaltyBonusValidate.isEnabled = mAdapter.didPrimeListChange()
    }

    override fun showShimmer(isShowed: Boolean) {
    }

    override fun setUpPrimesView(listPrimes: List<DataPrimeCms>) {

    }

    /**
     * The error argument is a string resource id, not a code. The banner is skipped when the
     * fragment has no context.
     */
    override fun showBanner(error: Int, isError: Boolean) {
        context?.let { context ->
            val message = context.getString(error)
            showBannerMessage(this, isError, message)
        }
    }

    override fun navigateToSuccessCreateCard(listPrimes: List<DataPrimeCms>, accountName: String?) {
        // The analytics and AppsFlyer tags get the subscribed list passed in, while the Accengage
        // tag gets every prime the adapter holds.
        loyaltyAnalyticsTagFactory.sendSubscribeLoyaltyEvent(listPrimes)

        mPresenter.sendAccengageTagPrimeFid(mAdapter.allPrimes)
        mPresenter.sendAppsFlyerTagPrime(listPrimes)

        activity?.let {
            // Places the success screen in the host's frame_container_attach_card container, with
            // the accountName passed through as given.
            addFragment(
                it.supportFragmentManager,
                SuccessCreateCardFragment.newInstance(listPrimes, accountName),
                R.id.frame_container_attach_card,
                true
            )
        }
    }

    override fun showDialogInfo() {
        // do nothing
    }

    override fun updateFidParameters() {
        // Sets both the email and SMS loyalty consents to accepted in a single update.
        fidConsentsUpdateController.updateConsents(
            mapOf(
                FidConsents.CS_EMFID.value to ChoiceOptin.ACCEPTED.value,
                FidConsents.CS_SMSFID.value to ChoiceOptin.ACCEPTED.value
            )
        )
    }

    override fun showProgressBar(isShowed: Boolean) {
        // Uses GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        progressBar.visibility = if (isShowed) View.VISIBLE else View.GONE
    }

    override fun finishActivity(resultRequestCode: Int) {
        activity?.let {
            // Closes the host with the given result code, leaving the entering screen unchanged
            // while this one slides down.
            it.closeActivityWithAnimation(resultRequestCode, R.anim.no_change, R.anim.slide_out_down)
        }
    }

    companion object {
        private val TAG = LoyaltyBonusListFragment::class.simpleName

        /**
         * Fixed character offsets into loyalty_bonus_description that mark the bold range. Any
         * change to that string's text, or a translation of different length, moves the bold part
         * or can push the range past the string's end.
         */
        private const val KEY_START_BOLD_TEXT = 196
        private const val KEY_END_BOLD_TEXT = 303
    }
}
