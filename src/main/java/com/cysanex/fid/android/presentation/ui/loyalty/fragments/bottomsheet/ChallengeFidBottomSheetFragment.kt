package com.cysanex.fid.android.presentation.ui.loyalty.fragments.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.openActivityWithAnimations
import com.cysanex.fid.android.databinding.FragmentChallengeFidBottomSheetBinding
import com.cysanex.fid.android.design.components.compose.ChallengeFidBottomSheet
import com.cysanex.fid.android.design.components.compose.ChallengeFidSheetPage
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.HomeLoyaltyFragmentDirections
import com.cysanex.fid.android.shared.extension.navigateIfActionExists
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChallengeFidBottomSheetFragment :
    BaseChallengeFidBottomSheetFragment<FragmentChallengeFidBottomSheetBinding>(
        inflate = FragmentChallengeFidBottomSheetBinding::inflate,
        bind = FragmentChallengeFidBottomSheetBinding::bind,
        showCloseButton = true,
    ) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments() throws if no arguments bundle was set, so create this fragment
        // through newInstance(). The page string itself may still be null here and is passed to
        // fromArgument as is.
        val page = ChallengeFidSheetPage.fromArgument(
            requireArguments().getString(ARG_CHALLENGE_FID_SHEET_PAGE)
        )
        binding.composeView.apply {
            // The composition is disposed when the view detaches from its window, not when the
            // fragment's view lifecycle ends.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                oneAppTheme {
                    // Each action handler starts its navigation first and then calls dismiss(), so
                    // the sheet closes even when activity is null and nothing is opened.
                    ChallengeFidBottomSheet(
                        page = page,
                        onSignIn = {
                            // Animation resource ids for the activity transition
                            activity?.openActivityWithAnimations(
                                shouldFinishCurrent = false,
                                transitionAnim = R.anim.slide_in_up,
                                exitAnim = R.anim.no_change,
                                extras = bundleOf(
                                    "redirectToLogin" to true,
                                ),
                            )
                            dismiss()
                        },
                        onCreateAccount = {
                            activity?.openActivityWithAnimations(
                                shouldFinishCurrent = false,
                                extras = bundleOf(
                                    "redirectToSignup" to true,
                                ),
                            )
                            dismiss()
                        },
                        onAttachCarrefourCard = {
                            navigateIfActionExists(
                                this@ChallengeFidBottomSheetFragment,
                                HomeLoyaltyFragmentDirections.actionToAttachCard(),
                            )
                            dismiss()
                        },
                        onActivateFidelityCard = {
                            navigateIfActionExists(
                                this@ChallengeFidBottomSheetFragment,
                                HomeLoyaltyFragmentDirections.actionToInitLoyaltyCard(true),
                            )
                            dismiss()
                        },
                        onClose = {
                            dismiss()
                        },
                    )
                }
            }
        }
    }

    companion object {
        const val ARG_CHALLENGE_FID_SHEET_PAGE = "challengeFidSheetPage"

        /**
         * The page goes into the arguments bundle rather than a constructor parameter, because the
         * framework restores arguments when it recreates the fragment and needs the no-argument
         * constructor.
         */
        fun newInstance(challengeFidSheetPage: String): ChallengeFidBottomSheetFragment {
            return ChallengeFidBottomSheetFragment().apply {
                arguments = bundleOf(ARG_CHALLENGE_FID_SHEET_PAGE to challengeFidSheetPage)
            }
        }
    }
}
