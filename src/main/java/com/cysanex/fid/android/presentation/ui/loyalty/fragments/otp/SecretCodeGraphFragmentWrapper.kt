/*
 * Hosts the Compose SecretCodeGraph inside a fragment. The navigation arguments, the injected
 * snackbar bus and the analytics holder go into the graph. Both of the graph's exits pop this
 * fragment with navigateUp on the outer nav controller. Hilt injects an entry-point fragment in
 * onAttach, so the lateinit fields are set before onCreateView reads them.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.app.extensions.hideActivityToolbar
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The secret-code flow as a screen of the fragment navigation (e.g. from the card management):
 * its arguments give the card and the first step; a validated or new code, like back, leaves it.
 */
@AndroidEntryPoint
class SecretCodeGraphFragmentWrapper : Hilt_SecretCodeGraphFragmentWrapper() {

    @Inject
    lateinit var snackbarEventBus: SnackbarEventBus

    @Inject
    lateinit var accountGraphAnalytics: AccountGraphAnalytics

    /**
     * Read from the fragment's arguments on first use, which happens inside setContent, after the
     * fragment already has them.
     */
    private val args: SecretCodeGraphFragmentWrapperArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Tied to the view lifecycle, so the composition is dropped when the view is
            // destroyed, even while the fragment stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                OneAppThemeM3 {
                    SecretCodeGraph(
                        fromCheckout = args.isFromCheckout,
                        loyaltyCardNumber = args.loyaltyCardNumber,
                        snackbarEventBus = snackbarEventBus,
                        accountGraphAnalytics = accountGraphAnalytics,
                        secretCodeStartDestination = args.startDestination,
                        onSecretCodeValidated = { findNavController().navigateUp() },
                        onBack = { findNavController().navigateUp() },
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every new view, so the toolbar is hidden again after a return from the back
        // stack.
        hideActivityToolbar()
    }
}
