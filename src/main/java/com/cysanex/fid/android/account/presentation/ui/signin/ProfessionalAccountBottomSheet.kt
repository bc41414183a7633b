/*
 * Renders a stateless bottom sheet body for a professional account: a centered title, a
 * description, a full-width button and a tertiary button, stacked in a padded column. Both button
 * clicks go straight to the caller's lambdas, so any navigation or dismissal logic lives with the
 * caller. A preview draws the sheet inside the app theme with no-op callbacks.
 */
package com.cysanex.fid.android.account.presentation.ui.signin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.smallButton
import com.cysanex.fid.android.design.components.compose.tertiaryButton
import com.cysanex.fid.android.design.theme.material3.bodyMediumBold
import com.cysanex.fid.android.design.theme.material3.labelSmall
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import resources.R

@Composable
internal fun ProfessionalAccountBottomSheet(
    onAccessSiteClicked: () -> Unit,
    onConnectWithDifferentAccountClicked: () -> Unit
) {
    // The column fills the width with 16 dp side padding and 24 dp vertical padding. Its children
    // are centered horizontally and packed from the top.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.login_professional_account_title),
            textAlign = TextAlign.Center,
            style = labelSmall(),
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(R.string.login_professional_account_description),
            textAlign = TextAlign.Center,
            style = bodyMediumBold(),
        )

        // The larger 24 dp gap separates the text block from the buttons; the other gaps are 16
        // dp.
        Spacer(modifier = Modifier.height(24.dp))

        // Only this button is stretched to full width; the tertiary button below keeps its own
        // width and is centered by the column.
        smallButton(
            modifier = Modifier
                .fillMaxWidth(),
            onClick = onAccessSiteClicked,
            text = stringResource(R.string.login_professional_account_site_button_text)
        )

        Spacer(modifier = Modifier.height(16.dp))

        tertiaryButton(
            onClick = onConnectWithDifferentAccountClicked,
            text = stringResource(R.string.login_professional_account_other_account_button_text)
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ProfessionalAccountBottomSheetPreview() {
    oneAppThemeM3 {
        // Empty lambdas are enough, because the preview only draws the layout.
        ProfessionalAccountBottomSheet(
            onAccessSiteClicked = {},
            onConnectWithDifferentAccountClicked = {}
        )
    }
}
