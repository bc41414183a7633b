/*
 * Renders the delivery service selection from the view model's state and routes its one-shot side
 * effects to the host's callbacks. User input goes back to the view model as a UserAction through
 * sendAction; summary, drive and error handling follow only from side effects, while the address
 * button also calls onChangeAddress itself. The state picks the body: a loading screen, the
 * address prompt with the drive link, or the list of delivery services with the drive link. The
 * header title is the standard delivery one for Clcv and the express one otherwise.
 */
package com.cysanex.fid.android.service.presentation.ui.delivery.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.m3.LargeButton
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.displayStyleMedium
import com.cysanex.fid.android.design.theme.subtitleStyleMedium
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.account.Telephone
import com.cysanex.fid.android.service.R
import com.cysanex.fid.android.service.presentation.model.DeliveryType
import com.cysanex.fid.android.service.presentation.ui.delivery.DeliveryServiceSelectionSideEffect
import com.cysanex.fid.android.service.presentation.ui.delivery.screen.components.LoadingScreen
import com.cysanex.fid.android.service.presentation.viewmodels.delivery.mvi.ClcvService
import com.cysanex.fid.android.service.presentation.viewmodels.delivery.mvi.DeliveryServiceSelection
import com.cysanex.fid.android.service.presentation.viewmodels.delivery.mvi.DeliveryServiceSelectionViewModel
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.extension.formatAmount

/**
 * The delivery service selection: the user gives the delivery address (through the address
 * tunnel, [onChangeAddress]), then chooses the service of the site delivering there, which opens
 * its summary; or goes to the drive instead.
 */
@Composable
fun DeliveryServiceSelectionStateful(
    viewModel: DeliveryServiceSelectionViewModel,
    deliveryType: DeliveryType,
    onChangeAddress: () -> Unit,
    onAddressValidated: () -> Unit,
    onNavigateToSummary: (Address, Telephone, DeliveryType) -> Unit,
    onNavigateToDrive: () -> Unit,
    showError: (String) -> Unit,
    onBack: () -> Unit,
) {
    // Recomposes the body whenever the view model's state changes.
    val state by viewModel.uiState.collectAsState()
    // Resolved during composition because the side-effect handler below is not composable and
    // cannot read resources itself.
    val errorMessage = stringResource(R.string.general_error_parameters_server_not_responding_01)

    // Each side effect maps to exactly one host callback; the screen keeps no navigation state of
    // its own.
    LaunchedEffectWithLifecycle(viewModel.sideEffect) { effect ->
        when (effect) {
            // The same generic server-not-responding text is shown whatever made the address
            // search fail.
            DeliveryServiceSelectionSideEffect.NetworkError -> showError(errorMessage)
            is DeliveryServiceSelectionSideEffect.NavigateToSummary ->
                onNavigateToSummary(effect.address, effect.telephone, effect.deliveryType)
            // Tapping the drive link only sends SwitchToDrive; the navigation itself waits for
            // this effect.
            DeliveryServiceSelectionSideEffect.NavigateToDrive -> onNavigateToDrive()
        }
    }

    // Any deliveryType other than Clcv takes the express title; the back description is formatted
    // with an empty argument.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            NavigationHeader(
                title = stringResource(if (deliveryType == DeliveryType.Clcv) R.string.home_discover_delivery_title else R.string.home_discover_delivery_express_title),
                navigationDescription = stringResource(R.string.accessibility_back_to_previous_page, ""),
                onNavigationClicked = onBack,
            )
        },
    ) { paddings ->
        val modifier = Modifier.padding(paddings).padding(16.dp)
        // Binding the state to a local lets the AvailableServices branch smart-cast and read
        // services.
        when (val uiState = state) {
            // The loading screen fills the padded content area.
            DeliveryServiceSelection.UiState.Loading -> LoadingScreen(modifier.fillMaxSize())

            // Before an address is known the only choices are giving one or leaving for the drive.
            DeliveryServiceSelection.UiState.AwaitingAddressValidation -> Column(modifier) {
                // Watching the address tunnel starts before the address screens open
                LargeButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        viewModel.sendAction(DeliveryServiceSelection.UserAction.ChangeAddress(deliveryType, onAddressValidated))
                        onChangeAddress()
                    },
                    text = stringResource(R.string.delivery_service_selection_choose_address),
                )
                // The drive link is offered in this state as well as with the service list.
                SwitchToDriveLink { viewModel.sendAction(DeliveryServiceSelection.UserAction.SwitchToDrive) }
            }

            is DeliveryServiceSelection.UiState.AvailableServices -> Column(modifier.verticalScroll(rememberScrollState())) {
                // Only ClcvService entries are drawn; any other kind in the list is skipped
                // without a trace.
                uiState.services.forEach { service ->
                    (service as? ClcvService)?.let {
                        // The uncast list item is sent, so the view model receives exactly the
                        // entry it put in the state.
                        ClcvServiceItem(it) { viewModel.sendAction(DeliveryServiceSelection.UserAction.SelectService(service)) }
                    }
                }
                SwitchToDriveLink { viewModel.sendAction(DeliveryServiceSelection.UserAction.SwitchToDrive) }
            }
        }
    }
}

/** A delivery service: its minimum order, the amount from which delivery is free, and its choice. */
@Composable
private fun ClcvServiceItem(service: ClcvService, onSelect: () -> Unit) {
    // The minimum order is always shown; the free-delivery line appears only with a threshold, and
    // an unavailable service is still listed but with a warning and a disabled button, so onSelect
    // cannot fire for it.
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
        Text(
            text = stringResource(R.string.delivery_service_summary_picto_minimum_order, service.minOrderAmount.formatAmount() + "€"),
            style = MaterialTheme.typography.displayStyleMedium,
        )
        // With a null threshold the free-delivery line is left out entirely.
        service.freeOrderThreshold?.let { threshold ->
            Text(
                text = stringResource(R.string.delivery_service_selection_free_delivery_from, threshold.formatAmount() + "€"),
                style = MaterialTheme.typography.displayStyleMedium,
            )
        }
        // Red bold warning, shown only when the service cannot be chosen.
        if (!service.isAvailable) {
            Text(
                text = stringResource(R.string.delivery_service_selection_unavailable),
                color = ColorPalette.color14,
                fontWeight = FontWeight.Bold,
            )
        }
        // Disabled for unavailable services, the same flag as the warning above.
        LargeButton(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            onClick = onSelect,
            text = stringResource(R.string.delivery_service_selection_choose_service),
            enabled = service.isAvailable,
        )
    }
}

@Composable
private fun SwitchToDriveLink(onClick: () -> Unit) {
    // The padding comes before clickable, so the 24dp gap above the link is not part of its touch
    // area.
    Text(
        text = stringResource(R.string.another_drive_or_delivery),
        modifier = Modifier.padding(top = 24.dp).clickable(onClick = onClick),
        color = ColorPalette.color1,
        style = MaterialTheme.typography.subtitleStyleMedium,
    )
}
