/*
 * Shows the user's loyalty card as a barcode on a bottom-navigation screen, with the screen forced
 * to full brightness while the view exists. On view creation it logs an analytics screen view,
 * adjusts the window, configures the shared toolbar, starts collecting the view model's UI state
 * and asks the view model to fetch the card. Each state it receives rebinds the barcode view with
 * the card number. onDestroyView puts the window brightness back to the system setting.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.R
import com.cysanex.fid.android.databinding.FragmentLoyaltyMyCardBinding
import com.cysanex.fid.android.loyalty.presentation.analytics.LoyaltyAnalyticsInterfaceDelegate
import com.cysanex.fid.android.loyalty.presentation.viewmodels.details.LoyaltyMyCardViewModel
import com.cysanex.fid.android.loyalty.presentation.viewmodels.details.mvi.LoyaltyMyCard
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.shared.extension.setTransparentStatusBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import utils.ViewUtils

@AndroidEntryPoint
class LoyaltyMyCardFragment :
    LoyaltyMyCardBaseFragment<FragmentLoyaltyMyCardBinding>(FragmentLoyaltyMyCardBinding::inflate) {

    private val navArgs by navArgs<LoyaltyMyCardFragmentArgs>()
    private val viewModel by viewModels<LoyaltyMyCardViewModel>()

    @Inject
    lateinit var loyaltyAnalytics: LoyaltyAnalyticsInterfaceDelegate

    /**
     * The brightness override is set on the activity's window, not the fragment, so it would stay
     * on other screens of the same activity unless cleared here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activity?.apply {
            window.attributes = window.attributes?.apply {
                screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loyaltyAnalytics.sendScreenViewLoyaltyMyCard(navArgs.screenClass)
        activity?.apply {
            setTransparentStatusBar()
            // Changing the LayoutParams alone has no effect; assigning them back to
            // window.attributes is what makes the window apply the new brightness.
            window.attributes = window.attributes.also { lp ->
                lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
            }
        }
        setupToolbar()
        viewLifecycleOwner.lifecycleScope.launch {
            // launchIn(this) ties the collector to this block's scope, so collection stops when
            // the view drops below RESUMED and restarts on each resume.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
                viewModel.uiState
                    .onEach { uiState -> renderUiState(uiState) }
                    .launchIn(this)
            }
        }
        // Sent once per view creation; the fetched card reaches the screen only through the
        // uiState collection above.
        with(viewModel) { sendIntent(LoyaltyMyCard.UserAction.FetchLoyaltyCard) }
        ViewUtils.applyViewSettings(view)
    }

    private fun setupToolbar() {
        (activity as? BottomNavActivity)?.let { bottomNavActivity ->
            bottomNavActivity.bottomNavigationToolbar.applyStyle(R.style.ToolBarDefaultStyle)
            bottomNavActivity.bottomNavigationToolbar.setup {
                leftActionSet = true
                rightActionSet = false
            }
        }
    }

    private fun renderUiState(uiState: LoyaltyMyCard.UIState) {
        // Called for every state emitted while resumed, so the barcode always matches the latest
        // card number.
        with(binding) { barcodeCard.bindCard(uiState.cardNumber, true) }
        ViewUtils.applyViewSettings(binding.barcodeCard)
    }
}
