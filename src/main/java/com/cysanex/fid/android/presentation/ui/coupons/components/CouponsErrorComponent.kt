/*
 * Shows a full-size, centered error state for when coupons fail to load. It stacks an
 * illustration, then a row with a small red error icon beside the loading error message, and then
 * an optional retry button. The caller controls the button through onRetry. With null, the
 * default, both the button and the spacer above it are left out, so the view has no action.
 * Otherwise the same lambda is passed straight to the button's click handler.
 */
package com.cysanex.fid.android.presentation.ui.coupons.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.ButtonComponent
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.theme.ThemeColors
import com.cysanex.fid.android.design.theme.ThemeDimens

@Composable
fun CouponsError(
    onRetry: (() -> Unit)? = null
) {
        // The padding comes before fillMaxSize, so the themed content padding insets the whole
        // column and the children are centered within the remaining area.
        Column(
            modifier = Modifier
                .padding(ThemeDimens.contentPadding)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ds_il_catalogue_error),
                contentDescription = null
            )
            // The row spans the full width with the default start arrangement, so the icon and
            // message sit at the leading edge rather than centered like the other children.
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The fixed 30 dp size scales the drawable regardless of its intrinsic dimensions,
                // which keeps the icon small next to the text.
                Image(
                    painter = painterResource(id = R.drawable.ds_gr_red_error),
                    contentDescription = null,
                    modifier = Modifier
                        .size(30.dp)
                )
                Spacer(modifier = Modifier.width(10.dp))
                // The text is measured after the icon and its 10 dp gap, so it gets the remaining
                // width and wraps there. Start alignment keeps wrapped lines flush with the icon
                // side.
                Text(
                    text = stringResource(id = R.string.coupons_loading_error),
                    color = ThemeColors.errorTextColor,
                    style = MaterialTheme.typography.body1,
                    textAlign = TextAlign.Start
                )
            }

            // The retry button is only shown when a retry action is provided
            if (onRetry != null) {
                // The spacer exists only together with the button, so no empty gap is left below
                // the message when there is no retry action.
                Spacer(modifier = Modifier.height(ThemeDimens.retryButtonSpacing))
                // The null check above smart-casts onRetry to a non-null function type, so it can
                // be passed directly as onClick.
                ButtonComponent(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.retry_title),
                    onClick = onRetry,
                    type = ButtonType.Primary
                )
            }
        }

}
