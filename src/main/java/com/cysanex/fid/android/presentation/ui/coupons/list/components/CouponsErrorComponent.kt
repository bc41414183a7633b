/*
 * Composable error state for the coupon list, filling its parent with centered content: an
 * illustration, then a row with a red error icon beside the loading-error message, and a
 * full-width retry button only when a callback is given.
 */
package com.cysanex.fid.android.presentation.ui.coupons.list.components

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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.DsButton
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.Dimens

@Composable
fun CouponsErrorComponent(
    onRetry: (() -> Unit)? = null
){

    Column(
        modifier = Modifier
            .padding(Dimens.paddingM)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        // Both images pass a null content description, so accessibility services skip them and
        // only the message text is read.
        Image(
            painter = painterResource(R.drawable.ds_il_catalogue_error),
            contentDescription = null
        )

        // The row fills the width but sets no horizontal arrangement, so the icon and text sit at
        // the row's start rather than centered.
        Row(
            modifier = Modifier
                .fillMaxWidth()
        ){
            Image(
                painter = painterResource(R.drawable.ds_gr_red_error),
                contentDescription = null,
                modifier = Modifier.size(30.dp)
            )

            Spacer(modifier = Modifier.width(10.dp))

            // TextAlign.Center affects how wrapped lines align within the text's own bounds.
            Text(
                text = stringResource(R.string.coupons_loading_error),
                color = ColorPalette.textPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1
            )
        }

        // With the default null callback this block is skipped, so neither the button nor its
        // spacer is laid out; otherwise the callback itself becomes the button's click handler.
        onRetry?.let {
            Spacer(modifier = Modifier.height(Dimens.spacingS))
            DsButton(
                modifier = Modifier
                    .fillMaxWidth(),
                onClick = it,
                type = ButtonType.Primary,
                text = stringResource(R.string.retry_title)
            )
        }
    }
}
