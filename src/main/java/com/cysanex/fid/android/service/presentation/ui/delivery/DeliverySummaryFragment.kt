/*
 * Shows the delivery summary as a Compose UI inside a fragment, with an inner Compose navigation
 * host holding two screens: the summary and a switch simulation. Both screens share one view model
 * and read their inputs from the fragment's navigation arguments. Moves between the two screens go
 * through the inner controller. Leaving the flow goes through the fragment's own NavController,
 * either directly or through the injected navigator.
 */
package com.cysanex.fid.android.service.presentation.ui.delivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.service.R
import com.cysanex.fid.android.service.presentation.analytics.delivery.DeliverySummaryAnalyticsReporter
import com.cysanex.fid.android.service.presentation.ui.delivery.screen.DeliverySummaryStateful
import com.cysanex.fid.android.service.presentation.ui.delivery.screen.DeliverySwitchSimulationStateful
import com.cysanex.fid.android.service.presentation.viewmodels.delivery.mvi.summary.DeliverySummaryViewModel
import com.cysanex.fid.android.shared.extension.showNotification
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.cysanex.fid.android.shared.navigation.Navigator

@AndroidEntryPoint
class DeliverySummaryFragment : Hilt_DeliverySummaryFragment() {

    /**
     * Passed only to the summary screen; the simulation screen does not report analytics here.
     */
    @Inject
    internal lateinit var analytics: DeliverySummaryAnalyticsReporter

    /**
     * Both exit callbacks call handleBack, with true from the summary screen and false from the
     * simulation confirm.
     */
    @Inject
    lateinit var navigator: Navigator

    /**
     * Read lazily inside the composable lambdas, so the arguments are first accessed when the
     * summary destination composes.
     */
    private val args by navArgs<DeliverySummaryFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the view lifecycle rather than the fragment's, so the composition
            // is torn down when the view is destroyed while the fragment sits on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                // Every composable below, on either destination, can read these formatters; both
                // are built from the fragment's context.
                CompositionLocalProvider(
                    LocalDeliverySummaryPictoFormatter provides DeliverySummaryPictoFormatter(requireContext()),
                    LocalDeliveryErrorMessageFormatter provides DeliveryErrorMessageFormatter(requireContext())
                ) {
                    // Handles only switches between the two inner screens; leaving this fragment
                    // uses findNavController on the ComposeView instead.
                    val navController = rememberNavController()
                    // Obtained outside the NavHost so both destinations receive this same instance
                    // instead of one scoped to each back stack entry.
                    val viewModel: DeliverySummaryViewModel = hiltViewModel()
                    // The string routes here must match the composable routes below, and the same
                    // literals are used in the step callback.
                    NavHost(navController = navController, startDestination = "deliverySummary") {
                        composable("deliverySummary") {
                            DeliverySummaryStateful(
                                viewModel = viewModel,
                                analytics = analytics,
                                address = args.address,
                                deliveryType = args.deliveryType,
                                telephone = args.telephone,
                                onPopBackStack = {
                                    if (args.restartSelectionOnBack) {
                                        // Start the delivery graph again, dropping the previous service selection
                                        val bundle = DeliveryServiceSelectionFragmentArgs(args.deliveryType).toBundle()
                                        // this@apply is the ComposeView, so the lookup finds the
                                        // fragment's NavController and not the inner one.
                                        this@apply.findNavController().navigate(
                                            R.id.delivery_graph,
                                            bundle,
                                            navOptions {
                                                // Removing the selection fragment and everything
                                                // above it means the restarted graph does not stack
                                                // a second selection screen over the old one.
                                                popUpTo(R.id.deliveryServiceSelectionFragment) {
                                                    inclusive = true
                                                }
                                            }
                                        )
                                    } else {
                                        // Without a restart this returns to whatever destination
                                        // precedes this fragment.
                                        this@apply.findNavController().navigateUp()
                                    }
                                },
                                onNavigateBack = {
                                    navigator.handleBack(this@apply.findNavController(), true)
                                    // Tell the destination we return to that a delivery service was set
                                    this@apply.findNavController().currentBackStackEntry?.savedStateHandle?.set(
                                        "ServiceSet",
                                        true
                                    )
                                },
                                step = { navController.navigate("deliverySwitchSimulation") },
                                showError = { title ->
                                    this@DeliverySummaryFragment.showNotification(
                                        NotificationComponent.Variant.ERROR,
                                        title
                                    )
                                }
                            )
                        }
                        // Reached only through the summary screen's step callback.
                        composable("deliverySwitchSimulation") {
                            // Confirming exits through handleBack with false and sets no
                            // ServiceSet flag. Going back pops only the inner stack, which returns
                            // to the summary screen.
                            DeliverySwitchSimulationStateful(
                                viewModel = viewModel,
                                onConfirm = { navigator.handleBack(this@apply.findNavController(), false) },
                                onBack = { navController.popBackStack() }
                            )
                        }
                    }
                }
            }
        }
    }
}
