/*
 * Collects the view model's events and turns each one into UI work. That work is an error
 * notification, or navigation to the billing address, the summary, the previous screen or the
 * basket switch simulation. Each event type maps to exactly one branch of the when. The function
 * suspends while collecting, so it runs in whatever coroutine the caller provides.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.service.R
import com.cysanex.fid.android.service.presentation.viewmodels.drive.DriveMapViewModel
import com.cysanex.fid.android.shared.extension.navigateSafely
import com.cysanex.fid.android.shared.extension.showNotification

internal suspend fun DriveMapFragment.collectDriveMapEvents() {
    viewModel.events.collect { event ->
        when (event) {
            is DriveMapViewModel.Event.DataFetchError -> showNotification(
                variant = NotificationComponent.Variant.ERROR,
                title = getString(R.string.general_error_parameters_server_not_responding_03),
            )
            is DriveMapViewModel.Event.NavigateToBillingAddress -> navigator.navigateToBillingAddress(
                findNavController(),
                address = event.billingAddress,
                deliveryAddress = event.deliveryAddress,
            )
            is DriveMapViewModel.Event.NavigateToSummary -> {
                // Passes the store id and distance from the event as navigation arguments to the
                // summary screen.
                val action =
                    DriveMapFragmentDirections.actionDriveMapFragmentToDriveSummaryFragment(
                        event.storeId,
                        event.distanceMeters,
                    )
                findNavController().navigateSafely(action)
            }

            is DriveMapViewModel.Event.NavigateToHome -> {
                // Pops first so that currentBackStackEntry below is the previous screen's entry;
                // setting the flag before popping would write it to this map screen's entry
                // instead.
                findNavController().popBackStack()
                // Tells the previous screen that a service has been set
                findNavController().currentBackStackEntry?.savedStateHandle?.set("ServiceSet", true)
            }

            is DriveMapViewModel.Event.NavigateToSimulation -> {
                // The simulation data goes into the shared view model before navigating, because
                // the navigation action below carries no arguments.
                basketSwitchSimulationViewModel.setArgs(
                    event.basketSwitchSimulation,
                    event.selectedStore,
                    event.selectedService,
                    event.selectedDateFilter,
                )

                findNavController().navigate(
                    DriveMapFragmentDirections.actionDriveMapFragmentToBasketSwitchSimulationFragment(),
                )
            }
        }
    }
}
