/*
 * Builds the cash-desk scanning screen from view model state and one-shot events.
 * ScanCashDeskStateFul collects three state flows and the event flow. It turns error, permission
 * and manual-entry events into two local values, a visibility flag and a BottomSheetType, which
 * drive both the sheet animation and the sheet content. It first tells the view model whether
 * camera permission is already granted, then on each resume asks for a display event, but only in
 * the Regular state. ScanlibCashDeskScreen is stateless: it shows the camera header, the
 * instruction texts and, when asked, a modal sheet whose content depends on the type.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.scancashdesk

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.camera.core.ImageProxy
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.Dimension
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.m3.bodyMBold
import com.cysanex.fid.android.scan.R
import com.cysanex.fid.android.scan.presentation.ui.common.camera.CameraHeader
import com.cysanex.fid.android.scan.presentation.ui.common.manualcode.ManualBarcodeEntryViewStateful
import com.cysanex.fid.android.scan.presentation.ui.scanlib.common.ComputingErrorType
import com.cysanex.fid.android.scan.presentation.ui.scanlib.common.ComputingErrorView
import com.cysanex.fid.android.scan.presentation.ui.scanlib.common.performVibration
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Stateful entry point that owns the sheet state and the permission state, and turns every user
 * action into a view model call or a change to the local sheet values.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalPermissionsApi::class)
@Composable
internal fun ScanCashDeskStateFul(
    viewModel: ScanCashDeskViewModel = hiltViewModel(),
    onNavigationBackClicked: () -> Unit,
    onNavigateToBarcode: (barcode: String, shouldValidatePurchase: Boolean) -> Unit
) {
    // Reading .value from collectAsState recomposes on each emission, so the when below and the
    // resume lambda always see the latest screen state.
    val value: ScanlibScanCashDeskViewState = viewModel.scanlibScanScreenState.collectAsState().value
    val isScanEnabled: Boolean = viewModel.isScanEnabledFlow.collectAsState().value
    val isDebugModeEnabled: Boolean = viewModel.isDebugModeEnabled.collectAsState().value

    /*
     * ModalBottomSheet
     */
    val coroutineScope = rememberCoroutineScope()
    // With partial expansion skipped, show() goes straight to the fully expanded sheet.
    val bottomSheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The permission status is read twice: once at start for the view model, and again on each
    // recomposition as the value passed to the header's showBottomSheet parameter.
    val cameraPermissionState = rememberPermissionState(Manifest.permission.CAMERA)

    // The flag and the type change together: every event that opens a sheet sets both, and every
    // close path resets the flag to false and the type to null.
    var shouldDisplayBottomSheet by remember {
        mutableStateOf(false)
    }
    var bottomSheetType by remember {
        mutableStateOf<BottomSheetType?>(null)
    }

    val context = LocalContext.current

    /*
     * Check if permission is granted on start for camera
     */
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once per composition entry and reports the permission status
        // as it was at that moment.
        viewModel.onViewDisplayed(isCameraPermissionGranted = cameraPermissionState.status.isGranted)
    }

    // Restarts on every flag change. The animation is launched in the composition scope rather
    // than the effect's own, so a new key cancels the effect but not an animation already started.
    LaunchedEffect(shouldDisplayBottomSheet) {
        coroutineScope.launch {
            if (shouldDisplayBottomSheet) {
                bottomSheetState.show()
            } else {
                bottomSheetState.hide()
            }
        }
    }

    // Rebuilt only when the navigation callback or the context changes. The writes to the
    // delegated state values still reach the live state because the remembered lambda captures the
    // state holders.
    val collector = remember(onNavigateToBarcode, context) {
        FlowCollector<ScanCashDeskEvent> { event ->

            when (event) {
                ScanCashDeskEvent.PerformVibration -> {
                    context.performVibration()
                }
                is ScanCashDeskEvent.NavigateToBarcode -> {
                    // Forwards both the scanned code and whether the purchase must be validated,
                    // unchanged, to the navigation callback.
                    onNavigateToBarcode(event.barCode, event.shouldValidatePurchase)
                }
                // Each sheet-opening event sets the flag before the type; the sheet reads both in
                // the same recomposition.
                ScanCashDeskEvent.Error -> {
                    shouldDisplayBottomSheet = true
                    bottomSheetType = BottomSheetType.ERROR
                }
                ScanCashDeskEvent.CameraPermissionNotGrantedError -> {
                    shouldDisplayBottomSheet = true
                    bottomSheetType = BottomSheetType.CAMERA_PERMISSION_NOT_GRANTED
                }
                ScanCashDeskEvent.DisplayManualBarcodeView -> {
                    shouldDisplayBottomSheet = true
                    bottomSheetType = BottomSheetType.MANUAL_BARCODE
                }
            }
        }
    }

    // Keyed on the screen state, so after a change such as Loading to Regular a new lambda holding
    // the current value is built.
    val onResumeSendDisplay = remember(value, viewModel) {
        {
            // In Loading (or any non-Regular state) a resume sends nothing.
            if (value == ScanlibScanCashDeskViewState.Regular) {
                viewModel.sendCashDeskDisplayEvent()
            }
        }
    }

    // Passes the view model's event flow to the collector above, so navigation, vibration and
    // sheet requests are all handled in one place.
    LaunchedEffectWithLifecycle(
        flow = viewModel.events,
        collector = collector
    )

    EventLifecycleObserver(onResume = onResumeSendDisplay)

    when (value) {
        ScanlibScanCashDeskViewState.Loading -> {
            ScanlibCashDeskLoadingScreen()
        }
        ScanlibScanCashDeskViewState.Regular -> {
            // showBottomSheet receives the camera permission status, not the sheet visibility,
            // which arrives separately as isBottomSheetVisible.
            ScanlibCashDeskScreen(
                showBottomSheet = cameraPermissionState.status.isGranted,
                isScanEnabled = isScanEnabled,
                isDebugModeEnabled = isDebugModeEnabled,
                isBottomSheetVisible = shouldDisplayBottomSheet,
                type = bottomSheetType,
                state = bottomSheetState,
                onNavigationBackClicked = onNavigationBackClicked,
                onBottomSheetDismissed = remember(viewModel) {
                    {
                        // Clears local sheet state first, then lets the view model react to the
                        // dismissal.
                        shouldDisplayBottomSheet = false
                        bottomSheetType = null
                        viewModel.onBottomSheetDismissed()
                    }
                },
                onImageScanned = remember(viewModel) {
                    { imageProxy ->
                        viewModel.onImageScanned(imageProxy)
                    }
                },
                onEnterBarcodeManually = remember(viewModel) {
                    {
                        // This only notifies the view model; the manual sheet opens later, when it
                        // emits DisplayManualBarcodeView.
                        viewModel.onEnterBarcodeManuallyClicked()
                    }
                },
                onManualBarcodeEntered = remember(viewModel) {
                    { barcode ->
                        viewModel.onManualBarcodeEntered(barcode = barcode)
                        // Closes the sheet locally after handing over the barcode. This path does
                        // not call viewModel.onBottomSheetDismissed.
                        shouldDisplayBottomSheet = false
                        bottomSheetType = null
                    }
                },
                onOpenAppSettings = remember(context) {
                    {
                        // Opens the system details page for this app so the user can grant camera
                        // permission; the URI has the form package:<packageName>.
                        val intent = Intent(
                            android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        ).apply {
                            data = Uri.fromParts("package", context.packageName, null)
                            addCategory(Intent.CATEGORY_DEFAULT)
                            // NEW_TASK lets the settings activity start from the composition
                            // context, which need not be an Activity.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                    }
                }
            )
        }
    }
}


/**
 * Stateless layout driven entirely by its parameters, with no state of its own besides two
 * remembered no-op lambdas.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ScanlibCashDeskScreen(
    showBottomSheet: Boolean,
    isScanEnabled: Boolean,
    isDebugModeEnabled: Boolean,
    isBottomSheetVisible: Boolean,
    type: BottomSheetType?,
    state: SheetState,
    onNavigationBackClicked: () -> Unit,
    onBottomSheetDismissed: () -> Unit,
    onImageScanned: (ImageProxy) -> Unit,
    onEnterBarcodeManually: () -> Unit,
    onManualBarcodeEntered: (String) -> Unit,
    onOpenAppSettings: () -> Unit
) {
    // The header gets the scan and manual-entry callbacks; the two empty lambdas are remembered so
    // their identity stays the same across recompositions.
    Scaffold(
        topBar = {
            CameraHeader(
                Modifier,
                showBottomSheet,
                isScanEnabled,
                false,
                false,
                onImageScanned,
                onEnterBarcodeManually,
                remember {
                    { /* nothing to do */ }
                },
                remember {
                    {}
                },
                onNavigationBackClicked
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top
        ) {
            // Step label above the larger title; both are centred and use the bold body style at
            // different font sizes.
            Text(
                text = stringResource(R.string.scanlib_cash_desk_screen_step1),
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = bodyMBold.copy(fontSize = Dimension.fontSizeS)
            )
            Text(
                text = stringResource(R.string.scanlib_cash_desk_screen_title),
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 24.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = bodyMBold.copy(fontSize = Dimension.fontSizeL)
            )
            // The divider uses the default divider colour at half opacity.
            HorizontalDivider(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                color = DividerDefaults.color.copy(alpha = 0.5f)
            )
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.Start
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_scanlib_checkout_1),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp)
                )
                // The bold first string, a space, then the plain second string form one paragraph
                // next to the first checkout icon.
                Text(
                    text = buildAnnotatedString {
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(stringResource(R.string.scanlib_cash_desk_screen_auto_first))
                        }
                        append(" ")
                        append(stringResource(R.string.scanlib_cash_desk_screen_auto_second))
                    },
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    textAlign = TextAlign.Start,
                    style = bodyM
                )
            }
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.Start
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_scanlib_checkout_2),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp)
                )
                // Same layout as the row above, for the second checkout option.
                Text(
                    text = buildAnnotatedString {
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(stringResource(R.string.scanlib_cash_desk_screen_classic_first))
                        }
                        append(" ")
                        append(stringResource(R.string.scanlib_cash_desk_screen_classic_second))
                    },
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    textAlign = TextAlign.Start,
                    style = bodyM
                )
            }

            // The sheet is only in the composition while the flag is true. Heights are capped from
            // the screen height: on an 800dp screen, error sheets get at most 400dp and the manual
            // entry sheet at most 640dp.
            if (isBottomSheetVisible) {
                val screenHeight = LocalConfiguration.current.screenHeightDp.dp
                ModalBottomSheet(
                    onDismissRequest = onBottomSheetDismissed,
                    sheetState = state,
                    containerColor = DsColor.white
                ) {
                    when (type) {
                        // A visible sheet with no type shows empty content.
                        null -> { // Nothing to display
                        }
                        // The main button reuses the dismiss callback, so it clears both local
                        // values and notifies the view model.
                        BottomSheetType.ERROR -> {
                            // The error action only closes the sheet. The secondary action is left
                            // empty because closing is handled by the main action and the sheet's
                            // own dismiss request.
                            ComputingErrorView(
                                modifier = Modifier.heightIn(max = screenHeight * 0.5f),
                                type = ComputingErrorType.Generic(),
                                showExceptionMessage = isDebugModeEnabled,
                                onMainButtonClicked = onBottomSheetDismissed,
                                onSecondaryButtonClicked = { }
                            )
                        }
                        BottomSheetType.MANUAL_BARCODE -> {
                            Box(
                                modifier = Modifier.heightIn(max = screenHeight * 0.8f)
                            ) {
                                // The barcode entered is passed to onManualBarcodeEntered, which
                                // also closes the sheet.
                                ManualBarcodeEntryViewStateful(onContinueClicked = onManualBarcodeEntered)
                            }
                        }
                        // Here the main button opens the app settings page instead of closing the
                        // sheet.
                        BottomSheetType.CAMERA_PERMISSION_NOT_GRANTED -> {
                            ComputingErrorView(
                                modifier = Modifier.heightIn(max = screenHeight * 0.5f),
                                type = ComputingErrorType.CameraPermissionNotGranted,
                                showExceptionMessage = isDebugModeEnabled,
                                onMainButtonClicked = onOpenAppSettings,
                                onSecondaryButtonClicked = { }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Renders the stateful screen with its default Hilt view model and empty navigation callbacks
 * inside the app theme.
 */
@DevicePreviews
@Composable
private fun ScanlibCashDeskScreenPreview() {
    OneAppThemeM3 {
        ScanCashDeskStateFul(
            onNavigationBackClicked = {},
            onNavigateToBarcode = { _, _ ->

            }
        )
    }
}
