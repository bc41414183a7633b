/*
 * Shows a loading state for an environment switch: a horizontally centred progress spinner above a
 * bold message that names the target environment, with 20dp gaps above, between and below. The
 * preview renders it inside the Material 3 theme with a sample environment.
 */
package com.cysanex.fid.android.presentation.ui.debug_options

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.bodyMediumBold
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.shared.util.environment.AppEnvironmentType

/**
 * The message resolves the environment's own string resource first, then passes that text as the
 * format argument of the alert message string.
 */
@Composable
fun ChangeEnvironmentLoadingView(
    modifier: Modifier = Modifier,
    environmentType: AppEnvironmentType
) {
    // The column spans the full width but wraps its height, so callers can place it inside dialogs
    // or sheets.
    Column(
        modifier = modifier
            .wrapContentSize()
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.height(20.dp))
        // Only the spinner is centred; the text keeps the column's start alignment.
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = ColorPalette.progressIndicatorColor
        )
        Spacer(modifier = Modifier.height(20.dp))
        // The copy forces bold weight on top of the base text style.
        Text(
            text = stringResource(
                R.string.alert_message_change_environment,
                stringResource(environmentType.stringResId)
            ),
            style = bodyMediumBold.copy(fontWeight = FontWeight.Bold)
        )
        Spacer(modifier = Modifier.height(20.dp))
    }
}

@DevicePreviews
@Composable
fun ChangeEnvironmentLoadingViewPreview() {
    oneAppThemeM3 {
        // INT is used only as sample data for the preview.
        ChangeEnvironmentLoadingView(
            environmentType = AppEnvironmentType.INT
        )
    }
}
