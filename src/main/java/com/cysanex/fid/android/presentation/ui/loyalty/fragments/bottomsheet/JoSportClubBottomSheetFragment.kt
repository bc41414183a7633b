package com.cysanex.fid.android.presentation.ui.loyalty.fragments.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import analytics.club.ClubJoinAnalytics
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.navigateToActivity
import com.cysanex.fid.android.databinding.FragmentJoSportClubBottomSheetBinding
import com.cysanex.fid.android.design.components.compose.SportClubBottomSheet
import com.cysanex.fid.android.design.components.compose.SportClubSheetPage
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.HomeLoyaltyFragmentDirections
import com.cysanex.fid.android.shared.extension.navigateIfActionExists
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class JoSportClubBottomSheetFragment : BaseJoSportClubBottomSheetFragment<FragmentJoSportClubBottomSheetBinding>(
    bindingInflater = FragmentJoSportClubBottomSheetBinding::inflate,
    bindingBuilder = FragmentJoSportClubBottomSheetBinding::bind,
    hasTransparentBackground = true
) {

    /**
     * Hilt injects this in onAttach, so it is set before onViewCreated reads it.
     */
    @Inject
    lateinit var joSportClubBottomSheetAnalyticsViewModel: ClubJoinAnalytics

    companion object {

        /**
         * Key shared by newInstance and onViewCreated; both must use the same value.
         */
        const val SPORT_CLUB_SHEET_PAGE_KEY = "sportClubSheetPage"

        /** Creates the sheet showing the page whose name is given in [sportClubSheetPage]. */
        fun newInstance(sportClubSheetPage: String): JoSportClubBottomSheetFragment {
            return JoSportClubBottomSheetFragment().apply {
                // The page goes in the arguments bundle rather than a constructor parameter so it
                // is restored when the system recreates the fragment.
                arguments = bundleOf(SPORT_CLUB_SHEET_PAGE_KEY to sportClubSheetPage)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments() throws if the fragment was built without arguments; always create it
        // through newInstance.
        val sportClubSheetPage = SportClubSheetPage.fromString(requireArguments().getString(SPORT_CLUB_SHEET_PAGE_KEY))

        // Only the login and card pages are tracked when the sheet is shown
        when (sportClubSheetPage) {
            // This runs in onViewCreated, so the event is sent again whenever the view is
            // recreated, for example after a configuration change.
            SportClubSheetPage.NotConnected -> joSportClubBottomSheetAnalyticsViewModel.trackAccountCreationOrLogin()
            SportClubSheetPage.NoLoyaltyCard -> joSportClubBottomSheetAnalyticsViewModel.trackCardLinkOrCreation()
            else -> Unit
        }

        binding.composeView.apply {
            // The composition is disposed when the view leaves the window, so the sheet's UI state
            // does not outlive the dismissed dialog.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                oneAppTheme {
                    // Every action dismisses the sheet after starting navigation. With no activity
                    // attached, the login and signup actions skip navigation but still dismiss.
                    SportClubBottomSheet(
                        sportClubSheetPage = sportClubSheetPage,
                        onClickOnLoginButton = {
                            activity?.navigateToActivity(
                                false,
                                enterAnim = R.anim.slide_left_enter,
                                exitAnim = R.anim.stay,
                                intentExtra = bundleOf("redirectToLogin" to true)
                            )
                            dismiss()
                        },
                        onClickOnSignupButton = {
                            activity?.navigateToActivity(
                                false,
                                intentExtra = bundleOf("redirectToSignup" to true)
                            )
                            dismiss()
                        },
                        onClickOnLinkCardButton = {
                            navigateIfActionExists(
                                action = HomeLoyaltyFragmentDirections.actionToAttachCard()
                            )
                            dismiss()
                        },
                        onClickOnCreateCardButton = {
                            navigateIfActionExists(
                                action = HomeLoyaltyFragmentDirections.actionToInitLoyaltyCard(
                                    isPromotionData = true
                                )
                            )
                            dismiss()
                        },
                        onClickOnCloseButton = {
                            dismiss()
                        }
                    )
                }
            }
        }
    }
}
