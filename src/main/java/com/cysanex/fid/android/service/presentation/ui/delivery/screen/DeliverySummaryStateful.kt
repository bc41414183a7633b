/*
 * Builds the delivery summary from the view model's state and turns view model events and button
 * taps into the host's navigation callbacks. The selected service and the preparation sites arrive
 * as Resource values, and anything other than Success counts as absent or empty. The current site
 * is the one whose facilityServiceId equals the service's; it names the site block and is what
 * confirming validates. While the preparation site choice is open it replaces the whole summary
 * inside this same composable. Analytics tags use the LAD variants for Clcv and the LEX variants
 * for every other type.
 */
package com.cysanex.fid.android.service.presentation.ui.delivery.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.ErrorMessageScreen
import com.cysanex.fid.android.design.components.compose.m3.LargeButton
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.displayStyleMedium
import com.cysanex.fid.android.design.theme.displayStyleMediumBold
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.account.Telephone
import com.cysanex.fid.android.service.R
import com.cysanex.fid.android.service.presentation.analytics.delivery.DeliverySummaryAnalyticsReporter
import com.cysanex.fid.android.service.presentation.model.DeliveryType
import com.cysanex.fid.android.service.presentation.model.DeliveryTypeArg
import com.cysanex.fid.android.service.presentation.ui.delivery.Event
import com.cysanex.fid.android.service.presentation.ui.delivery.LocalDeliveryErrorMessageFormatter
import com.cysanex.fid.android.service.presentation.ui.delivery.screen.components.BlocPictoComponent
import com.cysanex.fid.android.service.presentation.ui.delivery.screen.components.BlockAddress
import com.cysanex.fid.android.service.presentation.ui.delivery.screen.components.BlockDeliveryFee
import com.cysanex.fid.android.service.presentation.ui.delivery.screen.components.BlockStoreFacility
import com.cysanex.fid.android.service.presentation.viewmodels.delivery.mvi.summary.DeliverySummaryViewModel
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import resource.Resource

/**
 * The delivery summary of the address chosen in the delivery selection: the address, the service's
 * pictos (minimum order), the preparation site (with its choice when several serve the address),
 * the delivery fees and the delivery terms. Confirming sets the service of the site; when the basket would lose
 * products, [step] opens the switch simulation first.
 */
@Composable
fun DeliverySummaryStateful(
    viewModel: DeliverySummaryViewModel,
    analytics: DeliverySummaryAnalyticsReporter,
    address: Address,
    deliveryType: DeliveryType,
    telephone: Telephone,
    onPopBackStack: () -> Unit,
    onNavigateBack: () -> Unit,
    step: () -> Unit,
    showError: (String) -> Unit,
) {
    // While the state is not ready every block is drawn in its loading form.
    val state by viewModel.uiState.collectAsState()
    // Drives the confirm button's spinner and keeps it disabled until validation ends.
    val isValidating by viewModel.isValidatePrepSiteLoading.collectAsState()
    // An ancestor must provide this local; without one, reading it throws at composition.
    val errorFormatter = LocalDeliveryErrorMessageFormatter.current
    // Saveable, so an open site choice stays open across configuration changes and recreation.
    var isSiteChoiceShown by rememberSaveable { mutableStateOf(false) }
    // True only for Clcv; H1h3 or any other type takes the express title and the LEX tags.
    val isLad = deliveryType == DeliveryType.Clcv

    // Null while the service is loading or failed.
    val storeService = (state.storeService as? Resource.Success)?.data
    // A failed or loading facilities list is treated as an empty one, with no error screen of its
    // own.
    val sites = (state.storeFacilities as? Resource.Success)?.data.orEmpty()
    // Without a match this is null, which leaves the site name empty and disables confirm.
    val currentSite = sites.firstOrNull { it.facilityServiceId == storeService?.facilityServiceId }

    // Shown only once the service is known; DeliveryTypeArg is looked up by the constant's name,
    // so both types need the same names.
    if (isSiteChoiceShown && storeService != null) {
        // The site choice collects the view model's events itself while it is shown
        PreparationSiteChoiceStateful(
            viewModel = viewModel,
            currentSite = storeService.facilityServiceId,
            deliveryType = DeliveryTypeArg.valueOf(deliveryType.name),
            analytics = analytics,
            onNavigateToSimulation = step,
            onNavigateToHome = onNavigateBack,
            onBack = { isSiteChoiceShown = false },
        )
        // Returning here drops the summary's event collector and screen-view effect from
        // composition, so each event has a single handler; when the choice closes, the screen-view
        // effect starts again and the screen view is tagged again.
        return
    }

    // A ValidationError without a throwable is formatted from a bare IllegalStateException, so a
    // message is always shown; success leaves through onNavigateBack, not through the header's
    // back.
    LaunchedEffectWithLifecycle(viewModel.events) { event ->
        when (event) {
            Event.NavigateToSimulation -> step()
            is Event.ValidationError -> showError(errorFormatter.deliveryError(event.throwable ?: IllegalStateException()))
            Event.ValidationSuccess -> onNavigateBack()
        }
    }

    // Keyed on deliveryType, so the screen view is tagged on each entry into composition and again
    // if the type changes.
    LaunchedEffect(deliveryType) {
        if (isLad) analytics.tagScreenViewForLAD() else analytics.tagScreenViewForLEX()
    }

    // The header's back uses onPopBackStack, unlike success and the site choice, which use
    // onNavigateBack.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            NavigationHeader(
                title = stringResource(if (isLad) R.string.home_discover_delivery_title else R.string.home_discover_delivery_express_title),
                navigationDescription = stringResource(R.string.accessibility_back_to_previous_page, ""),
                onNavigationClicked = onPopBackStack,
            )
        },
    ) { paddings ->
        if (state.storeService is Resource.Error) {
            // Only a failed service gets the error screen; retrying asks the view model to load
            // the service again.
            ErrorMessageScreen(
                modifier = Modifier.padding(paddings),
                onRetry = { viewModel.getStoreService() },
            )
            // Skips the summary list entirely while the error is shown.
            return@Scaffold
        }
        val isLoading = !state.isReady
        LazyColumn(modifier = Modifier.padding(paddings).padding(horizontal = 16.dp)) {
            item(key = "address") {
                // Blank lines are dropped: an address with no postcode or city gives " ", which
                // trims to "" and is removed, as is the empty number the arguments give when no
                // telephone was passed.
                val lines = listOf(address.singleLineAddress, "${address.postcode} ${address.city}".trim(), telephone.number)
                BlockAddress(isLoading, lines.filter { it.isNotBlank() }.joinToString("\n"))
            }
            item(key = "pictos") {
                // The amount is a string parsed here, e.g. "25.5" gives 25.5, while "" or an
                // unloaded value gives null.
                val minOrder = (state.minimumAmountOrder as? Resource.Success)?.data?.toDoubleOrNull()
                BlocPictoComponent(isLoading, minOrder, deliveryType)
            }
            item(key = "delivery_time") {
                Text(text = stringResource(R.string.delivery_service_summary_average_delivery_time))
            }
            item(key = "preparation_site") {
                // Editing the site tags the change and opens the site choice in place of the
                // summary.
                BlockStoreFacility(
                    isLoading = isLoading,
                    storesCount = sites.size,
                    storeFacilityName = currentSite?.name.orEmpty(),
                    onEditPreparationSiteClicked = {
                        if (isLad) analytics.tagOnChangeSitePressedForLAD() else analytics.tagOnChangeSitePressedForLEX()
                        isSiteChoiceShown = true
                    },
                )
            }
            item(key = "delivery_fees") {
                // No fees are passed until the service is loaded.
                BlockDeliveryFee(isLoading = isLoading, fees = storeService?.deliveryFees.orEmpty())
            }
            item(key = "separator") {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(ColorPalette.color29)
                        .height(1.dp)
                )
            }
            item(key = "delivery_terms") {
                Text(
                    text = stringResource(R.string.delivery_service_summary_delivery_terms),
                    color = ColorPalette.color14,
                    style = MaterialTheme.typography.displayStyleMediumBold
                )
                Text(
                    text = stringResource(R.string.delivery_service_summary_delivery_terms_description),
                    style = MaterialTheme.typography.displayStyleMedium
                )
            }
            // Confirming validates the current site with the view model; the outcome comes back as
            // an Event handled above, not from this call.
            item(key = "confirm") {
                Spacer(modifier = Modifier.height(24.dp))
                // Setting the summary's own site starts shopping with its service
                LargeButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        if (isLad) analytics.tagOnStartShoppingPressedLAD() else analytics.tagOnStartShoppingPressedLEX()
                        currentSite?.let(viewModel::validatePrepSiteSelection)
                    },
                    text = stringResource(R.string.delivery_service_confirm_prep_site),
                    enabled = currentSite != null && !isValidating,
                    isLoading = isValidating,
                )
            }
        }
    }
}
