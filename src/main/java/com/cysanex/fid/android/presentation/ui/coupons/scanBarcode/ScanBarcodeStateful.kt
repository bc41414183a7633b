/*
 * Builds the coupon barcode-scanning screen: a header, an embedded scanner fragment and a modal
 * bottom sheet whose content follows the view model's sheet type. Scanned barcodes come back as a
 * fragment result, are tracked in analytics and passed to the view model with the coupon article
 * list for an eligibility check. The sheet's visibility, a remembered flag set by the sheet's own
 * action, and the onBackPressed callback work together so that the sheet closing also reports
 * leaving the screen.
 */
package com.cysanex.fid.android.presentation.ui.coupons.scanBarcode

import analytics.ScanBarcodeAnalytics
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import com.cysanex.fid.android.design.components.compose.ActionIcon
import com.cysanex.fid.android.design.components.compose.NavigationActionHeader
import com.cysanex.fid.android.design.theme.Dimension
import com.cysanex.fid.android.design.theme.Theme
import com.cysanex.fid.android.presentation.viewmodels.coupons.scanbarcode.ScanBarcodeViewModel
import com.cysanex.fid.android.scan.core.constants.ScanType
import com.cysanex.fid.android.scan.presentation.ui.scanner.CouponsBarcodeScannerFragment
import com.cysanex.fid.android.shared.base.FragmentContainer
import com.cysanex.fid.android.shared.base.getCommitFunction
import com.solraren.android.compose.norlavo.masking.norlaVoMask
import kotlinx.coroutines.launch

/**
 * Both the navigation click and the trailing action icon send ScanBarcodeIdle, so either one ends
 * up in the caller's idle branch.
 */
@Composable
fun ScanBarcodeHeader(
    actioner: (ScanBarcodeUiState) -> Unit
) {
    val header = stringResource(id = 2132018464)

    NavigationActionHeader(
        title = header,
        titleStyle = Theme.typography.headerTitle,
        start = null,
        onNavigationClick = {
            actioner.invoke(ScanBarcodeUiState.ScanBarcodeIdle)
        }
    ) {
        ActionIcon(
            image = painterResource(id = 2131231420),
            needCircle = true,
            contentDescription = stringResource(id = 2132018426),
            action = { actioner.invoke(ScanBarcodeUiState.ScanBarcodeIdle) }
        )
        Spacer(modifier = Modifier.size(Dimension.space4))
    }
}

@Composable
fun ScanBarcodePreview(
    lifecycleOwner: LifecycleOwner,
    fragmentManager: FragmentManager,
    action: (ScanBarcodePreviewEvent) -> Unit
) {
    // This runs on every recomposition; for the same key and lifecycle owner the fragment manager
    // keeps only the latest listener. A missing barcode string reaches the view model as the text
    // "null", because toString is called on a nullable String.
    fragmentManager.setFragmentResultListener(
        "SCANNER_REQUEST_KEY",
        lifecycleOwner
    ) { _, bundle ->
        action.invoke(
            ScanBarcodePreviewEvent.VerifyProductEligibility(
                bundle.getString(
                    "SCANNER_BUNDLE_KEY"
                ).toString()
            )
        )
        // Clearing the stored result after handling it stops the same result from being delivered
        // again to a listener registered later under this key.
        fragmentManager.clearFragmentResult("SCANNER_REQUEST_KEY")
    }
    // Hosts the scanner fragment in PRODUCT mode, tagged with its class name. When the container
    // leaves composition it sends ClearScanResult.
    FragmentContainer(
        modifier = Modifier.fillMaxWidth().norlaVoMask(true),
        parentFragmentManager = fragmentManager,
        commit = getCommitFunction(
            fragment = CouponsBarcodeScannerFragment.newInstance(type = ScanType.PRODUCT),
            tag = CouponsBarcodeScannerFragment::class.toString()
        ),
        onDispose = {
            action.invoke(ScanBarcodePreviewEvent.ClearScanResult)
        }
    )
}

/**
 * Writes the remembered flag that marks the sheet as closed through its own action. Nothing in the
 * shown code sets it back to false.
 */
private fun updateSheetDisposed(isDisposed: MutableState<Boolean>, value: Boolean) {
    isDisposed.value = value
}

private fun isSheetDisposed(isDisposed: MutableState<Boolean>): Boolean {
    return isDisposed.value
}

/**
 * Ties the view model's sheet type and onboarding state to the sheet, and routes header and
 * scanner events to the view model, analytics and onBackPressed.
 */
@Composable
fun ScanBarcodeStateful(
    viewModel: ScanBarcodeViewModel = hiltViewModel(),
    analytics: ScanBarcodeAnalytics,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onBackPressed: (Boolean) -> Unit,
    fragmentManager: FragmentManager,
    couponArticles: List<String>
) {
    val onBoardingState by viewModel.onBoardingStateFlow.collectAsState()
    // Kept as State rather than delegated, so lambdas and onDispose read the current sheet type
    // when they run.
    val bottomSheetType = viewModel.bottomSheetType.collectAsState()
    val isDisposed = remember { mutableStateOf(false) }
    // The initial value applies only when the state is first created. Later changes to the
    // onboarding state do not hide or expand the sheet.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = if (onBoardingState.isHidden()) {
            ModalBottomSheetValue.Hidden
        } else ModalBottomSheetValue.Expanded
    )
    val coroutineScope = rememberCoroutineScope()

    // Every sheet type except ApplyBasketAction opens the sheet and is tracked. This block runs on
    // each change of the sheet type where that holds.
    LaunchedEffect(bottomSheetType.value) {
        if (bottomSheetType.value != ScanBarcodeEvent.ApplyBasketAction) {
            // show() suspends until the animation ends. Launching it in a child coroutine lets
            // analytics tracking run right away.
            launch {
                bottomSheetState.show()
            }
            analytics.track(bottomSheetType.value)
        }
    }
    // The effect stays in composition only while all three conditions hold. When any one turns
    // false, for example when the sheet is swiped hidden or its action sets the flag, onDispose
    // calls onBackPressed. It passes false only if the type has switched to ApplyBasketAction by
    // then. Once the flag is true the effect cannot enter composition again.
    if (bottomSheetState.currentValue != ModalBottomSheetValue.Hidden &&
        bottomSheetType.value != ScanBarcodeEvent.ApplyBasketAction &&
        !isSheetDisposed(isDisposed)
    ) {
        DisposableEffect(Unit) {
            onDispose {
                onBackPressed.invoke(bottomSheetType.value != ScanBarcodeEvent.ApplyBasketAction)
            }
        }
    }
    ModalBottomSheetLayout(
        sheetContent = {
            ModalBottomSheetScanContent(
                event = bottomSheetType.value,
                action = {
                    updateSheetDisposed(isDisposed, true)
                    coroutineScope.launch {
                        // The flag is set before hiding, so the recomposition it triggers removes
                        // the effect at once, without waiting for the hide animation.
                        bottomSheetState.hide()
                    }
                }
            )
        },
        modifier = Modifier.fillMaxWidth(),
        sheetState = bottomSheetState,
        sheetShape = RoundedCornerShape(
            topStart = 16.dp, topEnd = 16.dp, bottomStart = 0.dp, bottomEnd = 0.dp
        )
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
        ) {
            ScanBarcodeHeader { event ->
                when (event) {
                    // The idle branch does not go through the view model. It hides the sheet and
                    // reports back navigation directly.
                    ScanBarcodeUiState.ScanBarcodeIdle -> {
                        coroutineScope.launch {
                            bottomSheetState.hide()
                        }
                        onBackPressed.invoke(true)
                    }

                    else -> viewModel.sendEvent(event)
                }
            }
            ScanBarcodePreview(
                lifecycleOwner = lifecycleOwner,
                fragmentManager = fragmentManager
            ) { event ->
                when (event) {
                    is ScanBarcodePreviewEvent.VerifyProductEligibility -> {
                        // The barcode is tracked before the eligibility check starts, so it is
                        // logged whatever the result.
                        analytics.track(ScanBarcodeEvent.RegisteredBarcode(event.barcode))
                        viewModel.verifyProductEligibility(event.barcode, couponArticles)
                    }

                    // ClearScanResult, sent when the scanner container is disposed, is forwarded
                    // unchanged to the view model.
                    ScanBarcodePreviewEvent.ClearScanResult -> viewModel.sendEvent(event)

                    else -> {}
                }
            }
        }
    }
}
