/*
 * Shows a list of store facilities from the view model and lets the user pick one as the
 * preparation site, then confirm it. The stateful composable collects the facility list state and
 * the validation-loading flag, and shows a loader, an error screen with retry, or the list. It
 * keeps the user's pick in local state, marks the matching facility as selected, and enables
 * confirm only when the pick differs from the current site. Confirm sends the chosen facility to
 * the view model for validation, and view model events then lead to navigation or an error
 * snackbar.
 */
package com.cysanex.fid.android.service.presentation.ui.delivery.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.ErrorMessageScreen
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.components.compose.m3.SmallButton
import com.cysanex.fid.android.design.components.compose.m3.SnackBarComponent
import com.cysanex.fid.android.design.components.compose.m3.showCustomSnackbar
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.domain.models.service.models.StoreFacilityBff
import com.cysanex.fid.android.service.R
import com.cysanex.fid.android.service.presentation.analytics.delivery.DeliverySummaryAnalyticsReporter
import com.cysanex.fid.android.service.presentation.model.DeliveryTypeArg
import com.cysanex.fid.android.service.presentation.ui.delivery.Event
import com.cysanex.fid.android.service.presentation.ui.delivery.screen.components.LoadingScreen
import com.cysanex.fid.android.service.presentation.ui.delivery.screen.components.SiteComponent
import com.cysanex.fid.android.service.presentation.ui.delivery.screen.components.StoreFacilityTitleComponent
import com.cysanex.fid.android.service.presentation.viewmodels.delivery.mvi.summary.DeliverySummaryViewModel
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.type.ResultState

import kotlinx.coroutines.launch

@Composable
fun PreparationSiteChoiceStateful(
    viewModel: DeliverySummaryViewModel,
    currentSite: String,
    deliveryType: DeliveryTypeArg,
    analytics: DeliverySummaryAnalyticsReporter,
    onNavigateToSimulation: () -> Unit,
    onNavigateToHome: () -> Unit,
    onBack: () -> Unit
) {
    // The facility list state chooses which of the three branches below is shown.
    val facilitiesState by viewModel.storeFacilityState.collectAsState()
    val isValidatePrepSiteLoading by viewModel.isValidatePrepSiteLoading.collectAsState()

    // The state is copied into a local value so the Success branch can read state.data after the
    // smart cast.
    when (val state = facilitiesState) {
        is ResultState.Success<List<StoreFacilityBff>> -> {
            // The snackbar host and the selection are remembered inside the Success branch only.
            // If the state leaves Success, for example Error then Loading on retry, they are
            // forgotten and the selection starts again from currentSite.
            val snackbarHostState = remember { SnackbarHostState() }
            val selectedSite = remember { mutableStateOf(currentSite) }
            // The site list is rebuilt whenever the data or the selected id changes. For example,
            // with ids A, B, C and selection B, only B has isSelected true. If currentSite matches
            // no id, no site is flagged.
            val sites = remember(state.data, selectedSite.value) {
                mutableStateOf(
                    state.data.map { facility ->
                        PreparationSite(
                            data = facility,
                            isSelected = facility.facilityServiceId == selectedSite.value
                        )
                    }
                )
            }

            val context = LocalContext.current
            val scope = rememberCoroutineScope()

            // Events from the view model are handled only while the Success branch is composed.
            // Events emitted during Loading or Error never reach this handler.
            LaunchedEffectWithLifecycle(viewModel.events) { event ->
                when (event) {
                    Event.NavigateToSimulation -> {
                        onNavigateToSimulation()
                    }
                    is Event.ValidationError -> {
                        // The snackbar is shown in its own coroutine, so the event handler returns
                        // at once instead of waiting for the snackbar.
                        scope.launch {
                            snackbarHostState.showCustomSnackbar(
                                message = context.getString(R.string.general_error_parameters_server_not_responding_01),
                                variant = Variant.Error
                            )
                        }
                    }
                    Event.ValidationSuccess -> {
                        onNavigateToHome()
                    }
                }
            }

            // Keyed on currentSite, so the screen-view tag fires when the list first appears and
            // again if currentSite changes. It also fires each time the Success branch is entered
            // again after Error or Loading.
            LaunchedEffect(currentSite){
                analytics.tagSelectSiteScreenView()
            }

            // siteChanged is true only while the pick differs from currentSite. For example, with
            // current A, tapping B gives true and tapping A again gives false. Confirm looks up
            // the picked id in the loaded list and does nothing if no facility matches.
            PreparationSiteChoiceScreen(
                sites = sites.value,
                deliveryType = deliveryType,
                siteChanged = selectedSite.value != currentSite,
                isValidating = isValidatePrepSiteLoading,
                snackbarHostState = snackbarHostState,
                onPrepSiteSelection = { selected ->
                    selectedSite.value = selected.data.facilityServiceId
                },
                onConfirm = {
                    state.data.firstOrNull { it.facilityServiceId == selectedSite.value }
                        ?.let { selected ->
                            viewModel.validatePrepSiteSelection(selected)
                            //TAG_ANALYTICS => Confirm site selection
                            when (deliveryType) {
                                // The confirmation tag depends on the delivery type. It is sent
                                // right after validation is requested, before its result arrives
                                // as an event.
                                DeliveryTypeArg.Clcv -> {
                                    analytics.tagOnStoreChangedForLAD()
                                }

                                DeliveryTypeArg.H1h3 -> {
                                    analytics.tagOnStoreChangedForLEX()
                                }
                            }
                        }
                },
                onBack = onBack
            )
        }

        is ResultState.Error -> {
            // Retry asks the view model to load the facilities again. The screen then follows
            // whatever storeFacilityState emits next.
            ErrorMessageScreen(
                onRetry = {
                    viewModel.getStoreService()
                }
            )
        }

        // Uninitialized and Loading both show the same full-screen loader.
        ResultState.Uninitialized,
        ResultState.Loading -> {
            LoadingScreen(
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

/**
 * Stateless layout: all selection, loading and callback state comes from the caller, which lets
 * the preview render it directly.
 */
@Composable
private fun PreparationSiteChoiceScreen(
    sites: List<PreparationSite>,
    deliveryType: DeliveryTypeArg,
    siteChanged: Boolean,
    isValidating: Boolean,
    snackbarHostState: SnackbarHostState,
    onPrepSiteSelection: (PreparationSite) -> Unit,
    onConfirm: () -> Unit,
    onBack: () -> Unit
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            NavigationHeader(
                title = stringResource(R.string.delivery_service_summary_edit_prep_site),
                navigationDescription = stringResource(R.string.accessibility_back_to_previous_page),
                onNavigationClicked = onBack
            )
        },
        snackbarHost = {
            SnackBarComponent(
                snackbarHostState = snackbarHostState,
            )
        },
        content = { paddings ->
            LazyColumn(
                modifier = Modifier.padding(paddings)
            ) {
                // Items are placed in a fixed order: description, then the site rows, then the
                // confirm button.
                infoItem(deliveryType = deliveryType)
                // Site rows are disabled while validation runs, so the selection cannot change
                // under a pending request.
                prepSiteSection(
                    items = sites,
                    enabled = !isValidating,
                    onPrepSiteSelection = onPrepSiteSelection
                )
                confirmButton(
                    isValidating = isValidating,
                    siteChanged = siteChanged,
                    onConfirm = onConfirm
                )
            }
        }
    )
}

/**
 * The key is constant because this block appears only once in the list.
 */
private fun LazyListScope.infoItem(deliveryType: DeliveryTypeArg) {
    item(key = "key_preparation_site_title") {
        val titleText =
            when (deliveryType) {
                // Each delivery type gets its own description text. The when covers both enum
                // values, so adding a type forces a new branch here.
                DeliveryTypeArg.Clcv -> stringResource(R.string.delivery_service_summary_edit_prep_description)
                DeliveryTypeArg.H1h3 -> stringResource(R.string.delivery_service_lex_summary_edit_prep_description)
            }
        StoreFacilityTitleComponent(modifier = Modifier.padding(horizontal = 16.dp), title = titleText)
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * The key joins name and index, so facilities with the same name still get distinct keys. The
 * first facility in the list is always shown as recommended, so the order given by the view model
 * matters.
 */
private fun LazyListScope.prepSiteSection(
    items: List<PreparationSite>,
    enabled: Boolean,
    onPrepSiteSelection: (PreparationSite) -> Unit
) {
    // Every facility must have a non-null name here, because requireNotNull throws
    // IllegalArgumentException during composition otherwise. A row is marked as delivered by a
    // private individual whenever collabDeliveryType is anything other than NONE.
    itemsIndexed(
        items = items,
        key = { i, it -> "key_preparation_site_${it.data.name}_$i" },
        itemContent = { i, site ->
            SiteComponent(
                name = requireNotNull(site.data.name),
                isRecommended = i == 0,
                isSelected = site.isSelected,
                isDeliveredByPrivateIndividual = site.data.collabDeliveryType != StoreFacilityBff.CollabDeliveryType.NONE,
                enabled = enabled,
                onSiteClicked = {
                    onPrepSiteSelection(
                        site
                    )
                }
            )
        }
    )
}

/**
 * The button is enabled only when the site changed and no validation is running. For example,
 * siteChanged true with isValidating true gives a disabled button showing its loading state.
 */
private fun LazyListScope.confirmButton(
    siteChanged: Boolean,
    isValidating: Boolean,
    onConfirm: () -> Unit
) {
    item(key = "confirm-button") {
        // The spacer sits inside the same item as the button, so the gap scrolls together with it.
        Spacer(modifier = Modifier.height(24.dp))
        SmallButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = stringResource(R.string.delivery_service_confirm_prep_site),
            isLoading = isValidating,
            onClick = onConfirm,
            enabled = siteChanged && !isValidating
        )
    }
}

/**
 * Preview with three fake facilities where index 1 is selected and index 0 is shown as
 * recommended. siteChanged is true, so the confirm button appears enabled.
 */
@Preview(showBackground = true)
@Composable
private fun PreparationSiteChoicePreview() {
    OneAppThemeM3 {
        PreparationSiteChoiceScreen(
            sites = List(3) { idx ->
                PreparationSite(
                    data = StoreFacilityBff(
                        facilityServiceId = "Id_$idx",
                        name = "Name_$idx",
                        deliveryFees = emptyList(),
                    ),
                    isSelected = idx == 1
                )
            },
            deliveryType = DeliveryTypeArg.H1h3,
            siteChanged = true,
            isValidating = false,
            snackbarHostState = SnackbarHostState(),
            onPrepSiteSelection = {},
            onConfirm = {},
            onBack = {}
        )
    }
}
