/*
 * A fragment whose view is a Compose host for ActiveServiceSwitchStateful. It wires every change
 * callback to closing itself and then navigating the bottom navigation's NavController. Slot,
 * drive and service-info changes go to fixed destination ids. A delivery change passes the chosen
 * service type to Navigator, and back only closes the fragment. The view model is scoped to this
 * fragment, and the navigator and tracking are injected by Hilt.
 */
package com.cysanex.fid.android.service.presentation.ui.selection

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.ui.binding3.ComposeBinding2
import com.cysanex.fid.android.R
import com.cysanex.fid.android.service.presentation.analytics.selection.ChannelSwitchTracking
import com.cysanex.fid.android.service.presentation.viewmodels.selection.ActiveServiceSwitchViewModel
import com.cysanex.fid.android.shared.navigation.Navigator
import com.cysanex.fid.android.shared.util.getBottomNavHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The service-selection backdrop: the active service (drive, delivery or express delivery) with its
 * slot, and the ways to change either. Each change closes the backdrop and opens its screen in the
 * main navigation.
 */
@AndroidEntryPoint
class ServiceSelectionBackDropFragment : Hilt_ServiceSelectionBackDropFragment<ComposeBinding2>(
    ComposeBinding2::inflate,
    ComposeBinding2::bind,
    false,
) {

    /**
     * Field-injected by Hilt before onViewCreated, which hands it to the delivery callback.
     */
    @Inject
    lateinit var navigator: Navigator

    /**
     * Injected tracking object passed straight through to the composable.
     */
    @Inject
    lateinit var channelSwitchTracking: ChannelSwitchTracking

    /**
     * Scoped to this fragment, so it lives as long as the backdrop does.
     */
    private val viewModel: ActiveServiceSwitchViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Disposes the composition together with the fragment's view lifecycle rather than its
        // window.
        binding.root.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.root.setContent {
            // slotDates is passed as null, so the composable gets no slot dates from this host.
            ActiveServiceSwitchStateful(
                viewModel = viewModel,
                channelSwitchTracking = channelSwitchTracking,
                slotDates = null,
                onSlotChange = { dismissAndNavigate(R.id.serviceSlotFragment) },
                onDriveChange = { dismissAndNavigate(R.id.drive_graph) },
                onDeliveryChange = { serviceType ->
                    val navController = requireContext().getBottomNavHandler().navController
                    dismiss()
                    navigator.navigateToDeliveryService(navController, serviceType)
                },
                onNavigationBack = { dismiss() },
                onNavigateToServiceInfos = { dismissAndNavigate(R.id.deliveryChoiceInfoFragment) },
            )
        }
    }

    /**
     * Takes the NavController before dismiss(), while requireContext() still has the fragment's
     * context to return; the delivery callback uses the same order.
     */
    private fun dismissAndNavigate(destination: Int) {
        val navController = requireContext().getBottomNavHandler().navController
        dismiss()
        navController.navigate(destination)
    }
}
