/*
 * Shows an error state: a centered illustration, a red error message and a full-width retry
 * button, stacked in a column. The caller passes the insets and the retry action; the button calls
 * that action directly, and the composable holds no state of its own. A preview shows it inside
 * the app theme with a no-op callback.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.material3.Text

import com.cysanex.android.ds.marcelcomponent.ButtonComponent
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.title_h4

/**
 * Stateless, so retry logic and any loading state stay with the caller.
 */
@Composable
fun OrderOfflineDetailsErrorContent(
    onRetry: () -> Unit,
    contentPadding: PaddingValues
) {
    // Padding comes before background, so the white fill covers only the area inside
    // contentPadding. Center arrangement keeps the group vertically centered at any screen height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
            .background(DsColor.white),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The illustration is a fixed 64dp square.
        Image(
            painter = painterResource(R.drawable.ds_il_command_error),
            contentDescription = "",
            modifier = Modifier
                .size(64.dp)
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.order_txt_error_offline_description),
            textAlign = TextAlign.Center,
            style = title_h4.copy(
                color = DsColor.redMonza
            )
        )
        Spacer(Modifier.height(16.dp))
        // fillMaxWidth followed by horizontal padding leaves a 16dp gap on each side, so the
        // button is the column width minus 32dp.
        ButtonComponent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = stringResource(R.string.general_try_again),
            onClick = onRetry
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun OrderOfflineDetailsErrorContentPreview() {
    // The theme wrapper supplies the theme for the preview, and empty PaddingValues means no
    // inset.
    OneAppThemeM3 {
        OrderOfflineDetailsErrorContent(
            onRetry = {},
            contentPadding = PaddingValues()
        )
    }
}
