/*
 * Shows a full-screen loyalty error with an image, a title, a body text and one primary button
 * under a navigation header. The header's navigation action and the primary button both call the
 * same onBackHomeClicked callback, so the caller alone decides where either exit leads. The
 * preview renders the screen inside the M3 theme with a no-op callback.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.error_budgetbox

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.m3.ErrorMessageScreen
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.scan.R

@Composable
fun LoyaltyErrorBudgetBoxScreen(
    onBackHomeClicked: () -> Unit,
) {
    Scaffold(
        topBar = {
            NavigationHeader(
                title = "",
                navigationDescription = null,
                onNavigationClicked = onBackHomeClicked,
            )
        }
    ) { paddingValues ->
        ErrorMessageScreen(
            modifier = Modifier
                .fillMaxSize()
                .background(color = DsColor.white)
                .padding(paddingValues)
                .padding(horizontal = 20.dp),
            message = stringResource(R.string.scanlib_loyalty_error_title),
            body = stringResource(R.string.scanlib_loyalty_error_message),
            imageRes = R.drawable.ic_loyalty_auth_error,
            primaryButtonText = R.string.scanlib_loyalty_error_main_button_message,
            onPrimaryClick = onBackHomeClicked
        )
    }
}

@DevicePreviews
@Composable
private fun LoyaltyErrorBudgetBoxScreenPreview() {
    OneAppThemeM3(content = {
        LoyaltyErrorBudgetBoxScreen(onBackHomeClicked = {})
    })
}
