/*
 * Shows the replace-attached-card screen as a Compose view inside a Hilt-injected fragment, with
 * the activity toolbar hidden. The screen reads its isFromECommerce navigation argument once and
 * passes it on when the composable asks to go to the attach-card fragment. Going back simply moves
 * up the navigation graph.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.replaceattachedcard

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
import com.cysanex.fid.android.navigation.attachcard.AttachCardScreenOrigin
import com.cysanex.fid.android.shared.extension.navigateTo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoyaltyReplaceAttachedCardFragment : Hilt_LoyaltyReplaceAttachedCardFragment() {

    /**
     * Parsed lazily from the fragment's arguments on first access, through
     * LoyaltyReplaceAttachedCardFragmentArgs.fromBundle, so a missing key gives false.
     */
    private val args by navArgs<LoyaltyReplaceAttachedCardFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the view lifecycle rather than the fragment, so the composition is
            // dropped when the view is destroyed while the fragment stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                OneAppThemeM3 {
                    // `it` is the pass-card choice supplied by the composable; the origin is always
                    // CreateOrAttachCardScreen, and isFromECommerce is passed on unchanged from
                    // this screen's own arguments.
                    LoyaltyReplaceAttachedCardStateful(
                        onNavigateToAttachCardScreen = {
                            navigateTo(
                                LoyaltyReplaceAttachedCardFragmentDirections.actionLoyaltyReplaceAttachedCardFragmentToAttachCardFragment(
                                    screenOrigin = AttachCardScreenOrigin.CreateOrAttachCardScreen,
                                    isFromECommerce = args.isFromECommerce,
                                    isPassCard = it,
                                )
                            )
                        },
                        onNavigationBack = {
                            findNavController().navigateUp()
                        },
                    )
                }
            }
        }
    }

    /**
     * Runs each time the view is recreated, so the toolbar is hidden again after returning from
     * the attach-card screen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideActivityToolbar()
    }

}
