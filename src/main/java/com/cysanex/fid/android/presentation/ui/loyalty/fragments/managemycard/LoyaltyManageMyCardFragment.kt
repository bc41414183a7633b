/*
 * Hosts the manage-my-card Compose screen in a fragment and turns each user action from it into
 * navigation or a browser launch. onCreateView builds a ComposeView that wraps
 * LoyaltyManageMyCardStateful in the theme and passes it six callbacks. Back pops the navigation
 * stack. The secret-code update and card replacement actions navigate through generated
 * directions. Merge, frequent questions and contact us each open a URL read from string resources.
 * onViewCreated then hides the activity toolbar.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.managemycard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.hideActivityToolbar
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp.SecretCodeStartDestination
import com.cysanex.fid.android.shared.extension.navigateTo
import com.cysanex.fid.android.shared.extension.startIntentBrowser
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoyaltyManageMyCardFragment : Hilt_LoyaltyManageMyCardFragment() {

    /**
     * navArgs reads lazily from the fragment arguments, so args is first resolved when the
     * replace-card callback runs, not when the fragment is created.
     */
    private val args: LoyaltyManageMyCardFragmentArgs by navArgs()

    // region Route to others screen(s)
    private fun navigateToUpdateSecretCode(loyaltyCardNumber: String) {
        // Opens the secret-code graph at the OTP method selection step for the card number the
        // screen passes in, with shouldAttachNewCard false; it serves as the
        // onUpdateSecretCodeClick callback.
        navigateTo(
            directions = LoyaltyManageMyCardFragmentDirections.actionManageMyCardFragmentToSecretCodeGraphFragment(
                loyaltyCardNumber = loyaltyCardNumber,
                shouldAttachNewCard = false,
                startDestination = SecretCodeStartDestination.OtpMethodSelect
            )
        )
    }
    // endregion

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed rather than
        // when the view detaches, so the UI lives exactly as long as the fragment's view.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        setContent {
            OneAppThemeM3 {
                // Inside apply the implicit receiver is the ComposeView, so the callbacks qualify
                // this@LoyaltyManageMyCardFragment to call navigateTo and startIntentBrowser on
                // the fragment; each URL is looked up with getString only when its item is
                // clicked.
                LoyaltyManageMyCardStateful(
                    onNavigationBack = {
                        findNavController().navigateUp()
                    },
                    onUpdateSecretCodeClick = ::navigateToUpdateSecretCode,
                    onReplaceLoyaltyCardClick = {
                        this@LoyaltyManageMyCardFragment.navigateTo(
                            directions = LoyaltyManageMyCardFragmentDirections.actionManageMyCardFragmentToLoyaltyReplaceAttachedCardFragment(
                                isFromECommerce = args.isFromECommerce
                            )
                        )
                    },
                    onMergeLoyaltyCardClick = {
                        this@LoyaltyManageMyCardFragment.startIntentBrowser(
                            remoteUrl = getString(R.string.loyalty_manage_my_card_merge_url)
                        ) },
                    onFrequentsQuestionsClick = {
                        this@LoyaltyManageMyCardFragment.startIntentBrowser(
                            remoteUrl = getString(R.string.loyalty_manage_my_card_frequents_questions_url)
                        )
                    },
                    onContactUsClick = {
                        this@LoyaltyManageMyCardFragment.startIntentBrowser(
                            remoteUrl = getString(R.string.loyalty_manage_my_card_contact_us_url)
                        )
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, so the toolbar is hidden again whenever the view is
        // rebuilt, for example after returning from the back stack.
        hideActivityToolbar()
    }
}
