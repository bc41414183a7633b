/*
 * Renders the error state for disabled location, with two in-content actions plus back navigation
 * from the header. The screen holds no state: opening settings and returning home are handed to
 * caller lambdas, so it performs no navigation or permission checks itself.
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
 * onBackClicked and onBackHomeClicked are separate callbacks because one is the header's
 * navigation action and the other is bound to the secondary button, so callers may route them to
 * different destinations.
 */
@Composable
internal fun LocationDisabledErrorBudgetBoxScreen(
    onBackClicked: () -> Unit,
    onOpenSettingsClicked: () -> Unit,
    onBackHomeClicked: () -> Unit,
) {
    // The modifier applies the Scaffold insets first and then the 20dp horizontal margin, as in
    // the generic error screen. The primary button maps to onOpenSettingsClicked and the secondary
    // button to onBackHomeClicked.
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
            message = stringResource(R.string.scanlib_location_disabled_error_title),
            body = stringResource(R.string.scanlib_location_disabled_message),
            imageRes = R.drawable.ic_loyalty_auth_error,
            primaryButtonText = R.string.scanlib_location_disabled_main_button_message,
            secondaryButtonText = R.string.scanlib_location_disabled_secondary_button_message,
            onPrimaryClick = onOpenSettingsClicked,
            onSecondaryClick = onBackHomeClicked,
        )
    }
}

/**
 * Preview with no-op lambdas inside OneAppThemeM3, so the design components pick up the app theme.
 */
@DevicePreviews
@Composable
private fun LocationDisabledErrorBudgetBoxScreenPreview() {
    OneAppThemeM3 {
        LocationDisabledErrorBudgetBoxScreen(
            onBackClicked = {},
            onOpenSettingsClicked = {},
            onBackHomeClicked = {},
        )
    }
}
