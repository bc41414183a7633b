/*
 * Shows a bottom sheet whose Compose content depends on a page string from the fragment arguments,
 * and sends each button to sign-in, sign-up, card attachment or card creation. onViewCreated reads
 * the page with requireArguments, which throws if no arguments bundle was set, so the fragment
 * should be built through newInstance. Every callback starts its action and then calls dismiss, so
 * the sheet closes after any choice.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.startSignInActivity
import com.cysanex.fid.android.databinding.FragmentChallengeFidBottomSheetBinding
import com.cysanex.fid.android.design.components.compose.ChallengeFidBottomSheet
import com.cysanex.fid.android.design.components.compose.ChallengeFidSheetPage
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.HomeLoyaltyFragmentDirections
import com.cysanex.fid.android.shared.extension.navigateIfActionExists
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChallengeFidBottomSheetFragment :
    Hilt_ChallengeFidBottomSheetFragment<FragmentChallengeFidBottomSheetBinding>(
        FragmentChallengeFidBottomSheetBinding::inflate,
        FragmentChallengeFidBottomSheetBinding::bind,
        true,
    ) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getString returns null when the key is absent, and that null goes to fromArgument
        // unchanged.
        val page = ChallengeFidSheetPage.fromArgument(
            requireArguments().getString(ARG_CHALLENGE_FID_SHEET_PAGE)
        )
        binding.challengeFidBottomSheetComposeView.apply {
            // Disposes the composition when the ComposeView leaves the window rather than tying it
            // to another lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                oneAppTheme {
                    // Both sign-in paths keep the current activity open (shouldFinishCurrent =
                    // false) and differ only by the redirect flag in the bundle, plus the enter
                    // and exit animations on the login path. With activity?., nothing starts if
                    // the fragment has no activity, yet dismiss still runs. The card actions
                    // navigate only when the current destination has a matching action.
                    ChallengeFidBottomSheet(
                        bottomSheet = page,
                        onSignInClicked = {
                            // Animation resource ids for the activity transition
                            activity?.startSignInActivity(
                                shouldFinishCurrent = false,
                                animationEnter = R.anim.slide_in_up,
                                animationExit = R.anim.no_change,
                                bundle = bundleOf(
                                    "redirectToLogin" to true,
                                ),
                            )
                            dismiss()
                        },
                        onSignUpClicked = {
                            activity?.startSignInActivity(
                                shouldFinishCurrent = false,
                                bundle = bundleOf(
                                    "redirectToSignup" to true,
                                ),
                            )
                            dismiss()
                        },
                        onAttachCardClicked = {
                            this@ChallengeFidBottomSheetFragment.navigateIfActionExists(
                                HomeLoyaltyFragmentDirections.actionToAttachCard(),
                            )
                            dismiss()
                        },
                        onCreateCardClicked = {
                            this@ChallengeFidBottomSheetFragment.navigateIfActionExists(
                                HomeLoyaltyFragmentDirections.actionToInitLoyaltyCard(true),
                            )
                            dismiss()
                        },
                        onDismiss = {
                            dismiss()
                        },
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Shared key: newInstance writes the page under it and onViewCreated reads it back.
         */
        const val ARG_CHALLENGE_FID_SHEET_PAGE = "challengeFidSheetPage"

        /**
         * Storing the page in the arguments bundle lets the framework restore it when the fragment
         * is recreated.
         */
        fun newInstance(challengeFidSheetPage: String): ChallengeFidBottomSheetFragment {
            return ChallengeFidBottomSheetFragment().apply {
                arguments = bundleOf(ARG_CHALLENGE_FID_SHEET_PAGE to challengeFidSheetPage)
            }
        }
    }
}
