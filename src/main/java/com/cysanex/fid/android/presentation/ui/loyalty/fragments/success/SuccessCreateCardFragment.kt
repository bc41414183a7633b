/*
 * Hosts the Compose success screen and decides where it leads next. The composable gets the
 * fragment-scoped view model, the bonus list from the navigation arguments and two callbacks.
 * onGoToLoyaltyHome always goes home, while onContinue chooses its target by isFromECommerce.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.app.extensions.hideActivityToolbar
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.loyalty.presentation.viewmodels.success.SuccessCreateCardViewModel
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.success.compose.SuccessCreateCardStateful
import com.cysanex.fid.android.shared.extension.navigateTo
import dagger.hilt.android.AndroidEntryPoint

/**
 * The card created (or activated): the chosen bonuses are sent to the card's clubs and shown; from
 * there the loyalty home, or the e-commerce flow that asked for the card, follows.
 */
@AndroidEntryPoint
class SuccessCreateCardFragment : Hilt_SuccessCreateCardFragment() {

    /**
     * Scoped to this fragment: the view model is kept across configuration changes and cleared
     * only when the fragment is destroyed for good.
     */
    private val viewModel: SuccessCreateCardViewModel by viewModels()

    private val args: SuccessCreateCardFragmentArgs by navArgs()

    private fun navigateToLoyaltyHome() {
        // Uses this fragment's own generated action to the loyalty home.
        navigateTo(SuccessCreateCardFragmentDirections.actionSuccessCreateCardFragmentToHomeLoyaltyFragment())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                OneAppThemeM3 {
                    SuccessCreateCardStateful(
                        viewModel = viewModel,
                        loyaltyBonusList = args.loyaltyBonusList.toList(),
                        isFromECommerce = args.isFromECommerce,
                        onGoToLoyaltyHome = ::navigateToLoyaltyHome,
                        onContinue = {
                            if (args.isFromECommerce) {
                                // When isFromECommerce is true, the action comes from
                                // SuccessFragmentDirections rather than this fragment's own class.
                                // It therefore resolves only if the current destination or one of
                                // its parent graphs defines that action id.
                                navigateTo(SuccessFragmentDirections.actionFromSuccessWithoutArgs())
                            } else {
                                // When isFromECommerce is false, this goes to the same place as
                                // the home button.
                                navigateToLoyaltyHome()
                            }
                        },
                    )
                }
            }
        }

    /**
     * The toolbar is hidden on every view creation, including a return from the back stack.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideActivityToolbar()
    }
}
