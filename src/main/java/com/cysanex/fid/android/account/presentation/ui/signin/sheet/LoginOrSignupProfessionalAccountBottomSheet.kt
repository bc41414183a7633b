/*
 * Renders the content of a bottom sheet: a centered title and description, then a full-width
 * button and a secondary text-style button stacked in one column. The composable holds no state
 * and decides nothing about navigation. Each button passes its click straight to a lambda the
 * caller supplies, so opening the site or switching account happens outside this code. A preview
 * draws the sheet inside the app theme with no-op callbacks.
 */
package com.cysanex.fid.android.account.presentation.ui.signin.sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.account.R
import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.design.components.compose.TertiaryButton
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.design.theme.m3.title_h4

@Composable
fun LoginOrSignupProfessionalAccountBottomSheet(
    onAccessSiteClicked: () -> Unit,
    onConnectWithDifferentAccountClicked: () -> Unit
) {
    // fillMaxWidth comes before padding, so the column spans the whole sheet width and its content
    // is inset 16dp on each side and 24dp top and bottom.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.login_professional_account_title),
            textAlign = TextAlign.Center,
            style = title_h4,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(id = R.string.login_professional_account_description),
            textAlign = TextAlign.Center,
            style = body_m,
        )
        // The gap before the actions is 24dp, larger than the 16dp gaps elsewhere, which sets the
        // buttons apart from the text.
        Spacer(modifier = Modifier.height(24.dp))
        SmallButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onAccessSiteClicked,
            text = stringResource(id = R.string.login_professional_account_site_button_text),
        )
        Spacer(modifier = Modifier.height(16.dp))
        // No modifier is passed here, so this button keeps its own width and is centered by the
        // column's horizontal alignment, unlike the full-width button above.
        TertiaryButton(
            onClick = onConnectWithDifferentAccountClicked,
            text = stringResource(id = R.string.login_professional_account_other_account_button_text),
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun LoginOrSignupProfessionalAccountBottomSheetPreview() {
    // The empty lambdas let the preview render without any caller behind it.
    OneAppThemeM3 {
        LoginOrSignupProfessionalAccountBottomSheet(
            onAccessSiteClicked = {},
            onConnectWithDifferentAccountClicked = {}
        )
    }
}
