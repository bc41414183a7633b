package com.cysanex.fid.android.scan.presentation.ui.dallabex

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.design.components.compose.ActionIcon
import com.cysanex.fid.android.scan.R
import com.cysanex.fid.android.scan.presentation.viewmodels.DallaBexScannerViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Displays an information icon button in the onboarding header.
 *
 * This composable renders an ActionIcon with an information symbol that allows
 * the user to trigger the onboarding bottom sheet.
 *
 * @receiver The RowScope providing the layout context
 * @param scope The CoroutineScope used for launching coroutines
 * @param viewModel The DallaBexScannerViewModel managing the UI state
 * @param sheetState The state of the modal bottom sheet to be shown
 */
@Composable
fun RowScope.OnBoardingHeaderContent(
    scope: CoroutineScope,
    viewModel: DallaBexScannerViewModel,
    sheetState: ModalBottomSheetState,
) {
    // A new OnBoardingSheetClick is built on every recomposition. It holds the scope, view model
    // and sheet state passed in here, so a tap always opens the onboarding content on this sheet.
    ActionIcon(
        icon = painterResource(id = R.drawable.ds_ic_circle_info),
        iconDescription = stringResource(id = R.string.scan_information_accessibility),
        onIconClick = OnBoardingSheetClick(scope, viewModel, sheetState),
    )
}
