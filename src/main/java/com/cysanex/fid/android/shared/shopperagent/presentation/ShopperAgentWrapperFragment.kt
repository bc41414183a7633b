/*
 * Builds the shopper agent screen as a ComposeView whose content is ShopperAgentGraph inside the
 * OneAppThemeM3 theme. The fragment owns both view models, and it passes them to the graph along
 * with the injected analytics and the voice-to-text listener. The graph receives back, basket and
 * terms actions as lambdas that it calls. Each lambda looks up the NavController only when it is
 * called.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.shared.base.ComposeFragment
import com.cysanex.fid.android.shared.extension.openLinkInBrowser
import com.cysanex.fid.android.shared.navigation.Navigator
import com.cysanex.fid.android.shared.shopperagent.analytics.ShopperAgentAnalytics
import com.cysanex.fid.android.shared.shopperagent.navigation.ShopperAgentGraph
import com.cysanex.fid.android.shared.shopperagent.presentation.component.voicetotext.VoiceToTextListener
import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.ShopperAgentBeforeBasketViewModel
import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.chat.ShopperAgentViewModel
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hosts the shopper agent's graph (chat first; the onboarding sheet opens over it the first time).
 */
@AndroidEntryPoint(ComposeFragment::class)
class ShopperAgentWrapperFragment : Hilt_ShopperAgentWrapperFragment() {

    @Inject
    lateinit var voiceToTextListener: VoiceToTextListener

    @Inject
    lateinit var environment: AppEnvironment

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var shopperAgentAnalytics: ShopperAgentAnalytics

    /**
     * Through viewModels(), both view models are scoped to this fragment, so they outlive
     * recompositions and configuration changes and are cleared when the fragment is destroyed.
     */
    private val shopperAgentViewModel: ShopperAgentViewModel by viewModels()

    private val shopperAgentBeforeBasketViewModel: ShopperAgentBeforeBasketViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view's lifecycle owner is destroyed. It therefore
        // ends with the fragment's view, which can be destroyed while the fragment itself stays on
        // the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            OneAppThemeM3 {
                // Each lambda calls findNavController() when it runs instead of capturing it here,
                // so it finds the controller that is current at that moment. The basket move goes
                // through the injected Navigator, not through a direct navigate call.
                ShopperAgentGraph(
                    analytics = shopperAgentAnalytics,
                    shopperAgentViewModel = shopperAgentViewModel,
                    shopperAgentBeforeBasketViewModel = shopperAgentBeforeBasketViewModel,
                    voiceToTextListener = voiceToTextListener,
                    onBackPressed = { findNavController().navigateUp() },
                    onNavigateToBasket = { navigator.navigateToBasket(findNavController()) },
                    // No file gives the terms' own address: they open on the environment's web site.
                    onNavigateToGcuDetails = { openLinkInBrowser(environment.getBaseUrl()) },
                )
            }
        }
    }
}
