/*
 * Runs the scan-library loading step: on first composition it starts loading in the view model,
 * and it asks for location permissions only when the view model emits a request. Permission
 * results go back to the view model. One-shot events become navigation callbacks, while the
 * collected UI state decides what is drawn: a plain loading scaffold, or a loyalty, generic,
 * location-permission or distance error screen. The generic error's refresh button calls the same
 * loading entry point with the same bypass flag.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.loading

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.scan.R
import com.cysanex.fid.android.scan.presentation.ui.scanlib.error_budgetbox.GenericErrorBudgetBoxScreen
import com.cysanex.fid.android.scan.presentation.ui.scanlib.error_budgetbox.LocationDisabledErrorBudgetBoxScreen
import com.cysanex.fid.android.scan.presentation.ui.scanlib.error_budgetbox.LoyaltyErrorBudgetBoxScreen
import com.cysanex.fid.android.scan.presentation.ui.scanlib.error_budgetbox.location_too_far.LocationTooFarErrorBudgetBoxStateful
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ScanlibLoadingScreenStateful(
    viewModel: ScanlibLoadingViewModel = hiltViewModel(),
    shouldBypassGeolocation: Boolean,
    onCloseClicked: () -> Unit,
    onBudgetBoxAuthenticationSuccess: () -> Unit,
    onOnboardingDisplay: () -> Unit,
    onOpenLocationSettingsClicked: (locationIssue: LocationIssue) -> Unit,
    onChangeStoreClicked: () -> Unit,
) {
    // Keyed on Unit, so loading starts once when the screen enters composition and is not
    // restarted by recomposition.
    LaunchedEffect(Unit) {
        viewModel.onLoadingViewDisplayed(shouldBypassGeolocation)
    }
    val locationPermissionsState = rememberMultiplePermissionsState(
        listOf(
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
        ),
        onPermissionsResult = { permissionMap ->
            if (permissionMap.values.isNotEmpty()) {
                // Both fine and coarse location must be granted; for example, fine refused with
                // coarse granted is reported as a refusal.
                if (permissionMap.values.all { it }) {
                    viewModel.onLocationPermissionsGranted()
                } else {
                    viewModel.onLocationPermissionRefusedByUser()
                }
            } else {
                // An empty result map is treated as granted, so the flow goes on instead of
                // stopping.
                viewModel.onLocationPermissionsGranted()
            }
        }
    )
    // The permission request at the third branch uses the state created above, so that state must
    // exist before events are collected.
    viewModel.events.LaunchedEffectWithLifecycle { event ->
        when (event) {
            Event.CAN_DISPLAY_SCAN_SCREEN -> onBudgetBoxAuthenticationSuccess()
            Event.SHOULD_DISPLAY_ONBOARDING -> onOnboardingDisplay()
            Event.ASK_FOR_LOCATION_PERMISSION -> locationPermissionsState.launchMultiplePermissionRequest()
        }
    }
    // Starting from CurrentlyLoading shows the loading scaffold until the flow's first emission.
    val uiState = viewModel.uiState.collectAsState(initial = LoadingState.CurrentlyLoading).value
    when (uiState) {
        // Only the loading branch uses the private scaffold below; every other branch hands the
        // close action to its own error screen.
        LoadingState.CurrentlyLoading -> ScanlibLoadingScreen(
            onBackBtnClicked = onCloseClicked
        )
        LoadingState.LoyaltyWithBudgetBoxFailedInvalidLoyaltyCard ->
            LoyaltyErrorBudgetBoxScreen(onBackHomeClicked = onCloseClicked)
        // Refreshing reruns the loading entry point, which can emit a new state or event.
        LoadingState.LoyaltyWithBudgetBoxFailedGeneric -> GenericErrorBudgetBoxScreen(
            onBackClicked = onCloseClicked,
            onRefreshClicked = { viewModel.onLoadingViewDisplayed(shouldBypassGeolocation) },
        )
        is LoadingState.LocationPermissionNotGranted ->
            LocationDisabledErrorBudgetBoxScreen(
                onCloseClicked,
                {
                    // Passes the state's locationIssue so the caller can open the settings screen
                    // that matches the issue.
                    onOpenLocationSettingsClicked((uiState as LoadingState.LocationPermissionNotGranted).locationIssue)
                },
                onCloseClicked,
            )
        is LoadingState.LocationTooFarFromStore ->
            LocationTooFarErrorBudgetBoxStateful(
                storeName = (uiState as LoadingState.LocationTooFarFromStore).storeName,
                onBackClicked = onCloseClicked,
                onNavigateHomeClicked = onCloseClicked,
                onChangeStoreClicked = onChangeStoreClicked,
            )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ScanlibLoadingScreen(
    onBackBtnClicked: () -> Unit,
) {
    // The content slot draws nothing and ignores the scaffold padding, so the top bar is the only
    // visible element.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(text = stringResource(R.string.scanlib_loading_title))
                },
                actions = {
                    IconButton(
                        onClick = onBackBtnClicked,
                    ) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null,
                        )
                    }
                },
            )
        },
        content = {
            // do nothing, just ignore the padding
        }
    )
}

/**
 * The preview shows only the loading scaffold, with a back action that does nothing.
 */
@DevicePreviews
@Composable
private fun ScanlibLoadingScreenPreview() {
    OneAppThemeM3 {
        ScanlibLoadingScreen(
            onBackBtnClicked = {},
        )
    }
}
