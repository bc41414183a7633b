/*
 * The summary screen of one drive store. It collects uiState and isLoading from
 * DriveSummaryViewModel and shows a full-screen loader, an error with a retry, or the store's
 * name, address, distance and a row for each drive type. Tapping a type calls onDriveTypeSelected.
 * The view model answers with one-off events, which this screen turns into the basket-simulation
 * navigation, the onServiceSet callback or an error snackbar. While isLoading is true the rows
 * stop reacting to taps and a loader row is added at the end of the list.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.summary

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.domain.models.service.models.DriveType
import com.cysanex.fid.android.domain.models.service.models.StoreAddress
import com.cysanex.fid.android.service.R
import com.cysanex.fid.android.service.presentation.viewmodels.drive.DriveSummaryState
import com.cysanex.fid.android.service.presentation.viewmodels.drive.DriveSummaryViewModel
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle

/**
 * The summary of the drive chosen on the map. distanceInMeters is the distance from the user,
 * negative when the user's position is unknown.
 */
@Composable
fun DriveSummaryScreen(
    viewModel: DriveSummaryViewModel,
    distanceInMeters: Float,
    onBackToMap: () -> Unit,
    onServiceSet: () -> Unit,
    navigateToBasketCollision: (DriveSummaryViewModel.Event.NavigateToSimulation) -> Unit,
) {
    // uiState decides which of the three bodies is shown.
    val uiState by viewModel.uiState.collectAsState()
    // isLoading is kept apart from uiState, so a request can run while the Success content stays
    // on screen.
    val isLoading by viewModel.isLoading.collectAsState()
    // Remembered so the same snackbar host outlives recompositions.
    val snackbarHostState = remember { SnackbarHostState() }
    // Captured here because the event handler is not composable, so it cannot call stringResource
    // and uses context.getString instead.
    val context = LocalContext.current

    // NavigateToSimulation hands the whole event to the caller, which is how its data reaches the
    // simulation screen.
    viewModel.events.LaunchedEffectWithLifecycle { event ->
        when (event) {
            is DriveSummaryViewModel.Event.NavigateToSimulation -> navigateToBasketCollision(event)
            DriveSummaryViewModel.Event.ServiceSet -> onServiceSet()
            // Every service-set error shows the same generic server-not-responding message.
            DriveSummaryViewModel.Event.ServiceSetError ->
                snackbarHostState.showSnackbar(context.getString(R.string.general_error_parameters_server_not_responding_03))
        }
    }

    // The top bar is a plain row: the back arrow calls onBackToMap, followed by the title.
    Scaffold(
        topBar = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBackToMap) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                Text(text = stringResource(R.string.drive_title), style = MaterialTheme.typography.titleMedium)
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
            // uiState is bound to a local val because a delegated property cannot be smart-cast,
            // and the Success branch needs state.summary.
            when (val state = uiState) {
                DriveSummaryViewModel.UiState.Loading -> LoadingScreen()
                // Retrying calls fetchStore again.
                DriveSummaryViewModel.UiState.Error -> ErrorScreen(onRetry = viewModel::fetchStore)
                is DriveSummaryViewModel.UiState.Success -> DriveSummaryContent(
                    summary = state.summary,
                    distanceInMeters = distanceInMeters,
                    isLoading = isLoading,
                    onDriveTypeSelected = viewModel::onDriveTypeSelected,
                )
            }
        }
    }
}

/**
 * One lazy list holds a header item, one row and divider per entry of summary.driveTypes in that
 * order, and, while isLoading is true, a trailing loader item.
 */
@Composable
private fun DriveSummaryContent(
    summary: DriveSummaryState,
    distanceInMeters: Float,
    isLoading: Boolean,
    onDriveTypeSelected: (DriveType) -> Unit,
) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(text = summary.store.name, style = MaterialTheme.typography.titleLarge)
                // A store without an address simply has no address line.
                summary.store.address?.let { Text(text = it.formatted()) }
                // A negative distance means unknown and is left out; 0 still shows as "0 m".
                formatDistance(distanceInMeters)?.let { Text(text = it) }
                Text(
                    text = stringResource(R.string.drive_map_type_header),
                    modifier = Modifier.padding(top = 16.dp),
                    style = MaterialTheme.typography.titleMedium,
                )
            }
        }
        items(summary.driveTypes) { driveType ->
            // The label is the store's own name for its service of that kind
            val service = summary.store.storeServices.firstOrNull { it.serviceId.toIntOrNull() == driveType.id }
            // Disabling the click while loading stops a second selection from starting before the
            // first one answers.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = !isLoading) { onDriveTypeSelected(driveType) }
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // If the matching service has a non-empty label, that label is shown; an empty
                // label falls back to the service's name. A null label, or no matching service at
                // all, falls back to the enum's name. Matching parses serviceId as an integer, so
                // a service whose serviceId is "3" matches a type with id 3, and a non-numeric
                // serviceId never matches.
                Text(
                    text = service?.label?.ifEmpty { service.name } ?: driveType.name,
                    modifier = Modifier.weight(1f),
                )
                // Only a matching service with isOpen true reads as open; a type with no matching
                // service reads as closed.
                Text(
                    text = stringResource(if (service?.isOpen == true) R.string.drive_opened else R.string.drive_closed),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            HorizontalDivider()
        }
        // The loader is appended after the rows, so the rows stay visible while a selection is in
        // progress.
        if (isLoading) {
            item {
                Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}

/**
 * Full-size loader shown while uiState is Loading.
 */
@Composable
internal fun LoadingScreen() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/**
 * The default onRetry does nothing, so the button only acts when a callback is passed.
 */
@Composable
internal fun ErrorScreen(modifier: Modifier = Modifier, onRetry: () -> Unit = {}) {
    Column(
        modifier = modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = stringResource(R.string.drive_generic_fetching_failure_message))
        Button(onClick = onRetry, modifier = Modifier.padding(top = 16.dp)) {
            Text(text = stringResource(R.string.retry))
        }
    }
}

/**
 * Joins the non-blank parts with ", ". Postcode and city are joined with a space and trimmed, so a
 * blank city leaves only the postcode. For example addressOne "1 Main St", a blank addressTwo,
 * postCode "12345" and city "Town" give "1 Main St, 12345 Town".
 */
private fun StoreAddress.formatted(): String =
    listOf(addressOne, addressTwo, "$postCode $city".trim()).filter { it.isNotBlank() }.joinToString(", ")

/**
 * Under 1000 m the distance is in whole metres, otherwise in whole kilometres; null when unknown.
 */
private fun formatDistance(distanceInMeters: Float): String? = when {
    // Only negative values count as unknown here, so 0 shows as "0 m", unlike the carousel's
    // formatting.
    distanceInMeters < 0 -> null
    // toInt truncates the value: 999.9 m shows "999 m", and 2500 m gives 2500 / 1000 = 2.5, which
    // shows "2 km".
    distanceInMeters < 1000 -> "${distanceInMeters.toInt()} m"
    else -> "${(distanceInMeters / 1000).toInt()} km"
}
