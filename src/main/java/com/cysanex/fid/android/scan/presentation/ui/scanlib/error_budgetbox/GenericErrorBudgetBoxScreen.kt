/*
 * Renders a generic error state with a back action in the top bar and a single retry action in the
 * content. The composable holds no state and only forwards clicks to the caller's lambdas, so any
 * reload logic lives with the caller.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.error_budgetbox

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.m3.ErrorMessageScreen
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.scan.R

/**
 * Only the secondary button slot is filled here, so onRefreshClicked is the one in-content action,
 * while onBackClicked fires from the header.
 */
@Composable
internal fun GenericErrorBudgetBoxScreen(
    onBackClicked: () -> Unit,
    onRefreshClicked: () -> Unit,
) {
    // Scaffold's paddingValues are applied before the 20dp horizontal inset, so the content sits
    // below the top bar and the side margin is added inside that area.
    Scaffold(
        topBar = {
            NavigationHeader(
                title = "",
                navigationDescription = null,
                onNavigationClicked = onBackClicked,
            )
        }
    ) { paddingValues ->
        ErrorMessageScreen(
            modifier = Modifier.fillMaxWidth().padding(paddingValues).padding(horizontal = 20.dp),
            message = stringResource(R.string.scanlib_generic_error_title),
            body = stringResource(R.string.scanlib_generic_error_message),
            imageRes = R.drawable.ic_loyalty_auth_error,
            secondaryButtonText = R.string.scanlib_generic_error_main_button_message,
            onSecondaryClick = onRefreshClicked,
        )
    }
}

/**
 * Preview with no-op callbacks, wrapped in OneAppThemeM3 so the design components pick up the app
 * theme.
 */
@DevicePreviews
@Composable
private fun GenericErrorBudgetBoxScreenPreview() {
    OneAppThemeM3 {
        GenericErrorBudgetBoxScreen(
            onBackClicked = {},
            onRefreshClicked = {},
        )
    }
}
