/*
 * Hosts the Compose attach-card flow inside a Hilt fragment so that the flow can sit in the
 * fragment navigation graph. The fragment reads its navigation arguments and passes them to
 * AttachCardGraph, along with the injected snackbar bus and analytics object. The graph reports
 * back through two callbacks. On validation, the fragment reopens the loyalty graph with the
 * e-commerce flag. On back, it navigates up one destination. Hilt fills the injected fields before
 * onCreateView runs, and the activity toolbar is hidden once the view exists.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.attach

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.hideActivityToolbar
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.navigation.attachcard.AttachCardGraph
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp.AccountGraphAnalytics
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AttachCardFragmentWrapper : Hilt_AttachCardFragmentWrapper() {

    @Inject
    lateinit var snackbarEventBus: SnackbarEventBus

    @Inject
    lateinit var accountGraphAnalytics: AccountGraphAnalytics

    private val args: AttachCardFragmentWrapperArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        // The composition is tied to the view lifecycle, not the fragment lifecycle, so it is
        // disposed whenever the view is torn down, such as when the fragment goes onto the back
        // stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            OneAppThemeM3 {
                AttachCardGraph(
                    screenOrigin = args.screenOrigin,
                    initialCardNumber = args.initialCardNumber,
                    isPassCard = args.isPassCard,
                    snackbarEventBus = snackbarEventBus,
                    accountGraphAnalytics = accountGraphAnalytics,
                    onAttachCardValidated = {
                        // Reopen the loyalty graph, replacing any instance already on the back stack
                        findNavController().navigate(
                            R.id.loyalty_graph,
                            Bundle().apply {
                                // This forwards the fragment's own isFromECommerce argument to the
                                // reopened loyalty graph.
                                putBoolean("isFromECommerce", args.isFromECommerce)
                            },
                            NavOptions.Builder().setPopUpTo(
                                R.id.loyalty_graph,
                                true
                            ).build()
                        )
                    },
                    onNavigationBack = {
                        findNavController().navigateUp()
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is called after super.onViewCreated, so the view already exists when the toolbar is
        // hidden.
        hideActivityToolbar()
    }
}
