/*
 * Shows a bottom sheet for one sport club page, whose name is passed as a string argument. On view
 * creation the string is turned into a SportClubSheetPage, a screen event is logged for two of the
 * pages, and a Compose SportClubBottomSheet is rendered in the binding's compose view. Each button
 * callback either starts the sign-in activity or navigates through HomeLoyaltyFragmentDirections,
 * then dismisses the sheet.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.startSignInActivity
import com.cysanex.fid.android.databinding.FragmentJoSportClubBottomSheetBinding
import com.cysanex.fid.android.design.components.compose.SportClubBottomSheet
import com.cysanex.fid.android.design.components.compose.SportClubSheetPage
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.HomeLoyaltyFragmentDirections
import com.cysanex.fid.android.presentation.viewmodels.loyalty.bottomsheet.JoSportClubBottomSheetAnalyticsViewModel
import com.cysanex.fid.android.shared.extension.navigateIfActionExists
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class JoSportClubBottomSheetFragment : Hilt_JoSportClubBottomSheetFragment<FragmentJoSportClubBottomSheetBinding>(
    FragmentJoSportClubBottomSheetBinding::inflate,
    FragmentJoSportClubBottomSheetBinding::bind,
    true
) {

    /**
     * Hilt injects this field when the fragment attaches, so it is set before onViewCreated uses
     * it.
     */
    @Inject
    lateinit var joSportClubBottomSheetAnalyticsViewModel: JoSportClubBottomSheetAnalyticsViewModel

    companion object {

        /**
         * newInstance writes the page name under this key and onViewCreated reads it back, so the
         * two must use the same key.
         */
        const val SPORT_CLUB_SHEET_PAGE_KEY = "sportClubSheetPage"

        /** Creates the sheet showing the page whose name is given in [sportClubSheetPage]. */
        fun newInstance(sportClubSheetPage: String): JoSportClubBottomSheetFragment {
            return JoSportClubBottomSheetFragment().apply {
                // The page is stored as a raw string and only converted to a SportClubSheetPage in
                // onViewCreated.
                arguments = bundleOf(SPORT_CLUB_SHEET_PAGE_KEY to sportClubSheetPage)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws IllegalStateException if no arguments bundle was set, so the
        // fragment must be created through newInstance or given an equivalent bundle.
        val sportClubSheetPage = SportClubSheetPage.fromString(requireArguments().getString(SPORT_CLUB_SHEET_PAGE_KEY))

        // Only the login and card pages are tracked when the sheet is shown
        when (sportClubSheetPage) {
            SportClubSheetPage.NotConnected -> joSportClubBottomSheetAnalyticsViewModel.sendScreenNotConnected()
            SportClubSheetPage.NoLoyaltyCard -> joSportClubBottomSheetAnalyticsViewModel.sendScreenNoLoyaltyCard()
            else -> Unit
        }

        binding.joSportClubBottomSheetComposeView.apply {
            // The composition is disposed when the view detaches from its window, so the Compose
            // content is released when the sheet's view goes away.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                oneAppTheme {
                    // Every action callback dismisses the sheet only after it has started the
                    // sign-in activity or asked for a navigation, so the request is made before
                    // the fragment closes; onDismiss only closes the sheet.
                    SportClubBottomSheet(
                        bottomSheet = sportClubSheetPage,
                        onSignInClicked = {
                            activity?.startSignInActivity(
                                false,
                                animationEnter = R.anim.slide_left_enter,
                                animationExit = R.anim.stay,
                                bundle = bundleOf("redirectToLogin" to true)
                            )
                            dismiss()
                        },
                        onSignUpClicked = {
                            activity?.startSignInActivity(
                                false,
                                bundle = bundleOf("redirectToSignup" to true)
                            )
                            dismiss()
                        },
                        onAttachCardClicked = {
                            navigateIfActionExists(
                                HomeLoyaltyFragmentDirections.actionToAttachCard()
                            )
                            dismiss()
                        },
                        onCreateCardClicked = {
                            navigateIfActionExists(
                                HomeLoyaltyFragmentDirections.actionToInitLoyaltyCard(
                                    isFromECommerce = true
                                )
                            )
                            dismiss()
                        },
                        onDismiss = {
                            dismiss()
                        }
                    )
                }
            }
        }
    }
}
