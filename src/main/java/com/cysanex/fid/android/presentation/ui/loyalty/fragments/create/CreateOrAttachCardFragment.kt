/*
 * Hosts a Compose screen that offers to attach an existing loyalty card, create a new one, or
 * learn about a pass card, and turns each screen callback into a navigation or dialog action. The
 * navigation arguments supply only the e-commerce flag passed on to card creation. Hilt injects
 * the analytics object before the view is built, and the activity toolbar is hidden once the view
 * exists.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.hideActivityToolbar
import com.cysanex.fid.android.design.theme.OneAppTheme
import com.cysanex.fid.android.loyalty.presentation.analytics.CreateOrAttachCardAnalytics
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.BaseLoyaltyFragmentArgs
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.compose.CreateOrAttachCardStateful
import com.cysanex.fid.android.shared.extension.navigateIfActionExists
import com.cysanex.fid.android.shared.extension.openUri
import com.cysanex.fid.android.shared.extension.showAlertDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreateOrAttachCardFragment : Hilt_CreateOrAttachCardFragment() {

    /**
     * Resolved lazily from the fragment's arguments, so the flag is read only when the create-card
     * callback runs.
     */
    private val navArgs by navArgs<BaseLoyaltyFragmentArgs>()

    /**
     * Hilt fills this field before onCreateView, which lets the composable receive it directly;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var createOrAttachCardAnalytics: CreateOrAttachCardAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the view lifecycle rather than the fragment's, so a fragment kept
            // on the back stack drops its composition with its view and builds a fresh one when
            // the view is recreated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                OneAppTheme {
                    // Before opening the attach flow, the attach callback clears the error_balance
                    // flag in this fragment's own arguments; if there are no arguments, nothing is
                    // written.
                    CreateOrAttachCardStateful(
                        analytics = createOrAttachCardAnalytics,
                        onNavigationBackClicked = { findNavController().navigateUp() },
                        onAttachCard = {
                            arguments?.putBoolean("error_balance", false)
                            navigateIfActionExists(
                                HomeLoyaltyFragmentDirections.actionToAttachCard()
                            )
                        },
                        onNavigateToCreateLoyaltyCard = {
                            navigateIfActionExists(
                                HomeLoyaltyFragmentDirections.actionToInitLoyaltyCard(
                                    navArgs.isFromECommerce,
                                )
                            )
                        },
                        onNavigateToDiscoverPassCard = {
                            requireActivity().showAlertDialog(
                                getString(R.string.create_or_attach_card_discover_title),
                                getString(2132018502),
                                negativeText = getString(R.string.common_close),
                                positiveText = getString(R.string.create_or_attach_card_discover_cta),
                                positiveAction = {
                                    activity?.let {
                                        // Because this goes through activity?.let, the address is
                                        // not opened if the fragment has lost its activity by the
                                        // time the button is tapped.
                                        it.openUri("https://www.retailer.example/services/carte-pass")
                                    }
                                }
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * This runs on every view creation, so returning from the back stack hides the toolbar again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Compose screen supplies its own back handling through onNavigationBackClicked.
        hideActivityToolbar()
    }
}
