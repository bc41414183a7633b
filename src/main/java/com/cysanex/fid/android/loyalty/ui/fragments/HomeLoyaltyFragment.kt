/*
 * Shows a two-page carousel of loyalty card offers and rewrites one fixed block of four benefit
 * rows and two buttons to match the selected page. Each page is a HomeLoyaltyModel whose callbacks
 * send an analytics tag through the presenter and open a flow. The presenter is created in
 * onCreateView, attached in onViewCreated and detached in onDestroyView, so callbacks and onResume
 * rely on that order. On resume, an "error_balance" argument starts the attach flow once. An OK
 * result for request 983 leads to the secret code screen.
 */
package com.cysanex.fid.android.loyalty.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.analytics.AnalyticManager
import com.cysanex.fid.android.app.extensions.goToAttachCard
import com.cysanex.fid.android.app.extensions.goToCreateCard
import com.cysanex.fid.android.app.extensions.goToSecretCode
import com.cysanex.fid.android.app.extensions.openUrl
import com.cysanex.fid.android.app.extensions.showAlertDialog
import com.cysanex.fid.android.app.extensions.showMessage
import com.cysanex.fid.android.loyalty.entities.HomeLoyaltyModel
import com.cysanex.fid.android.loyalty.entities.LoyaltyBenefit
import com.cysanex.fid.android.loyalty.presentation.presenters.HomeLoyaltyPresenter
import com.cysanex.fid.android.loyalty.ui.CardPresentationAdapter
import com.cysanex.fid.android.loyalty.ui.contracts.IHomeLoyaltyView
import com.google.android.material.tabs.TabLayout

class HomeLoyaltyFragment : Fragment(), ViewPager.OnPageChangeListener, IHomeLoyaltyView {

    companion object {
        @JvmStatic
        fun newInstance(): HomeLoyaltyFragment {
            return HomeLoyaltyFragment()
        }
    }

    /**
     * updateView reads benefits 0 to 3 by index, so this list needs at least four entries. The
     * lambdas are passed by position, so HomeLoyaltyModel's parameter order decides which one
     * serves as the attach, show or second action. They use mPresenter only when invoked, after
     * onCreateView has set it.
     */
    private val cardFidInformation: HomeLoyaltyModel by lazy {
        val cardFidBenefits = listOf(
                LoyaltyBenefit(R.drawable.ic_icon_carte_fid, R.string.loyalty_card_carrefour_text_information_carrefour),
                LoyaltyBenefit(R.drawable.ic_clubs_deep_bleu, R.string.loyalty_card_cagnotte_text),
                LoyaltyBenefit(R.drawable.ic_percentage, R.string.loyalty_card_prime_fid_reductions),
                LoyaltyBenefit(R.drawable.ic_carrefour_free, R.string.loyalty_free_card_text)
        )
        HomeLoyaltyModel(
                R.drawable.ic_carte_fidelite,
                R.string.carte_fid_title,
                cardFidBenefits,
                {
                    mPresenter.sendTagClickAttachCardFid()
                    attachCard()
                },
                { mPresenter.sendTagScreenViewCardFid() },
                {
                    mPresenter.sendTagClickCreateCardFid()
                    activity?.goToCreateCard()
                },
                R.string.loyalty_btn_create_card_fid,
                R.string.loyalty_btn_attach_card
        )
    }

    /**
     * Same shape as the Fid model. Its second action shows the web dialog before sending its tag,
     * where the Fid model tags first.
     */
    private val cardPassInformation: HomeLoyaltyModel by lazy {
        val cardPassBenefits = listOf(
                LoyaltyBenefit(R.drawable.ic_icon_carte_fid, R.string.carte_pass_benefits_and_more),
                LoyaltyBenefit(R.drawable.ic_percentage, R.string.carte_pass_reductions),
                LoyaltyBenefit(R.drawable.ic_icon_carte_pass, R.string.carte_pass_journee),
                LoyaltyBenefit(R.drawable.ic_card, R.string.carte_pass_subscribe_to_credit_card)
        )
        HomeLoyaltyModel(
                R.drawable.carte_pass_premium,
                R.string.carte_pass_title,
                cardPassBenefits,
                {
                    mPresenter.sendTagClickAttachCardPass()
                    attachCard()
                },
                { mPresenter.sendTagScreenViewCardPass() },
                {
                    showWebDialog()
                    mPresenter.sendTagClickCreateCardPass()
                },
                R.string.carte_pass_discover,
                R.string.loyalty_btn_attach_card_pass
        )
    }

    /**
     * Building this list reads both lazy values when the fragment is constructed, so neither is
     * actually deferred. A list index is a pager position: 0 is Fid, 1 is Pass.
     */
    private val cards: List<HomeLoyaltyModel> = listOf(cardFidInformation, cardPassInformation)

    private var cardViewPager: ViewPager? = null

    /**
     * Reading this before onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var mPresenter: HomeLoyaltyPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home_loyalty, container, false).apply {
            // If the view is not a ViewPager, the safe cast gives null. The adapter setup is then
            // skipped and the tab layout gets a null pager.
            cardViewPager = findViewById<View>(R.id.view_pager_fragment_home_loyalty) as? ViewPager
            mPresenter = HomeLoyaltyPresenter(this@HomeLoyaltyFragment.context, AnalyticManager)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fills the rows for page 0 up front, because onPageSelected only rewrites them when the
        // selection changes.
        updateView(cardFidInformation)
        cardViewPager?.apply {
            adapter = CardPresentationAdapter(cards, view.context)
            addOnPageChangeListener(this@HomeLoyaltyFragment)
        }
        // The true flag lets the tabs refresh when the adapter's content changes.
        view.findViewById<TabLayout>(R.id.tab_fragment_home_loyalty).setupWithViewPager(cardViewPager, true)

        mPresenter.onAttachView(this)
    }

    override fun onResume() {
        super.onResume()
        // Sends the Fid screen tag on every resume, whichever page is showing.
        mPresenter.sendTagScreenViewCardFid()
        attachCardIfNecessary()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled result, is ignored.
        if (requestCode == 983
                && resultCode == Activity.RESULT_OK) {
            onAllowConditionsClicked()
        }
    }

    override fun onDestroyView() {
        // Detaches before the view is destroyed, so the presenter stops reaching this view.
        mPresenter.detachView()
        super.onDestroyView()
    }

    override fun goToInitSecretCode(requestCode: Int) {
        goToSecretCode(false, null, requestCode)
    }

    override fun showWSError() {
        val message = getString(R.string.refresh_ws_error)
        showMessage(true, message)
    }

    // region OnPageChangeListener
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * pos is 0 or 1 for the two cards. For example, swiping to page 1 sends the Pass show hit and
     * then rewrites the rows and buttons with Pass texts and icons.
     */
    override fun onPageSelected(pos: Int) {
        cards[pos].run {
            this.sendShowCardHit()
            updateView(this)
        }
    }
    // endregion OnPageChangeListener


    private fun updateView(model: HomeLoyaltyModel) {
        // requireView throws IllegalStateException when there is no view, so this only works
        // between onCreateView and onDestroyView. A model with fewer than four benefits throws
        // IndexOutOfBoundsException here.
        model.loyaltyBenefits[0].run {
            requireView().findViewById<TextView>(R.id.text_fragment_home_loyalty_1).apply {
                text = getString(messageId)
                // Icons go at the start side only. The zeros leave the other sides without a
                // drawable.
                setCompoundDrawablesRelativeWithIntrinsicBounds(iconId, 0, 0, 0)
            }
        }

        model.loyaltyBenefits[1].run {
            requireView().findViewById<TextView>(R.id.text_fragment_home_loyalty_2).apply {
                text = getString(messageId)
                setCompoundDrawablesRelativeWithIntrinsicBounds(iconId, 0, 0, 0)
            }
        }

        model.loyaltyBenefits[2].run {
            requireView().findViewById<TextView>(R.id.text_fragment_home_loyalty_3).apply {
                text = getString(messageId)
                setCompoundDrawablesRelativeWithIntrinsicBounds(iconId, 0, 0, 0)
            }
        }

        model.loyaltyBenefits[3].run {
            requireView().findViewById<TextView>(R.id.text_fragment_home_loyalty_4).apply {
                text = getString(messageId)
                setCompoundDrawablesRelativeWithIntrinsicBounds(iconId, 0, 0, 0)
            }
        }

        requireView().findViewById<Button>(R.id.button_fragment_home_loyalty_attach).apply {
            text = getString(model.attachCardButtonLabelId)
            // setOnClickListener replaces the previous listener, so a button only runs the current
            // page's callback.
            setOnClickListener { model.attachCardCallback() }
        }

        requireView().findViewById<Button>(R.id.button_fragment_home_loyalty_create).apply {
            text = getString(model.secondActionButtonLabelId)
            setOnClickListener { model.secondActionCallback() }
        }
    }

    private fun attachCard() = goToAttachCard(false)

    private fun showWebDialog() {
        val title = getString(R.string.customer_dialog_title)
        val description = getString(R.string.customer_dialog_text)
        val cancelLabel = getString(R.string.alert_dialog_annuler)
        val okLabel = getString(R.string.customer_dialog_ok)
        // The only non-null action opens the Carte Pass page. If the fragment has no activity, the
        // safe call skips it.
        showAlertDialog(title, description, cancelLabel, null, okLabel, false,
                { activity?.openUrl("https://www.shop.example/services/carte-pass") }, null, null, null)
    }

    private fun attachCardIfNecessary() {
        // Null arguments skip the check, and a missing key reads as false.
        arguments?.run {
            if (this.getBoolean("error_balance", false)) {
                mPresenter.sendTagClickAttachCardFid()
                // Clears the flag in the arguments bundle, so later resumes don't open the attach
                // flow again.
                putBoolean("error_balance", false)
                attachCard()
            }
        }
    }

    private fun onAllowConditionsClicked() {
        // Tags the acceptance before moving on to the secret code screen.
        mPresenter.sendTagClickAcceptCGU()
        goToInitSecretCode(144)
    }
}
