/*
 * Shows a confirmation screen with a header, a description and a bottom row of Cancel and Confirm
 * buttons. The screen keeps no state: the header's back action and Cancel both call onBack, and
 * Confirm calls onContinue, so the caller decides what each choice does.
 */
package com.cysanex.fid.android.service.presentation.ui.simulation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.DsButton
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.HeaderComponent
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3

import com.cysanex.fid.android.service.R

/**
 * Renders the screen inside the app theme with empty lambdas, so neither button does anything in
 * the preview.
 */
@Preview
@Composable
private fun CatalogClcvConflictComponentPreview() {
    oneAppThemeM3 {
        ClcvSwitchConflictScreen({}, {})
    }
}

@Composable
fun ClcvSwitchConflictScreen(
    onContinue: () -> Unit,
    onBack: () -> Unit,
) {
    // The Scaffold's paddingValues are applied first so the content stays clear of the header, and
    // the 16dp inset is added on top.
    Scaffold(
        topBar = {
            HeaderComponent(
                heading = stringResource(R.string.clcv_conflict_title),
                subHeading = "",
                labelLeft = stringResource(R.string.clcv_conflict_accessibility_return_to_previous_page),
                onClickLeft = onBack
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(16.dp)
        ) {
            Text(
                modifier = Modifier
                    .padding(
                        bottom = 16.dp
                    ),
                text = stringResource(R.string.clcv_conflict_description),
                style = MaterialTheme.typography.bodyLarge
            )
            // With a weight inside the Column, this spacer takes all leftover height and pushes
            // the button row to the bottom.
            Spacer(modifier = Modifier.weight(1f))
            Row {
                // Both buttons have weight 1f, so they split the row width equally after the 16dp
                // gap.
                DsButton(
                    modifier = Modifier.weight(1f),
                    onClick = onBack,
                    type = ButtonType.Secondary,
                    text = stringResource(R.string.general_cancel)
                )
                Spacer(modifier = Modifier.width(16.dp))
                DsButton(
                    modifier = Modifier.weight(1f),
                    onClick = onContinue,
                    text = stringResource(R.string.general_confirm)
                )
            }
        }
    }
}
