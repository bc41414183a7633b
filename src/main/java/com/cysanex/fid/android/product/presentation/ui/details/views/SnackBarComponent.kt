/*
 * Draws a custom snackbar inside a Material SnackbarHost: a row with a status icon, a message and
 * a close button, where the variant supplies the icon, text, text colour and border colour. The
 * host state decides when the row appears. Tapping the close icon dismisses the snackbar currently
 * being shown.
 */
package com.cysanex.fid.android.product.presentation.ui.details.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.theme.brandFontFamily
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.product.presentation.ui.details.fragments.SnackBarMessage
import design.R

@Composable
fun SnackBarComponent(
    snackbarHostState: SnackbarHostState, variant: SnackBarMessage, modifier: Modifier = Modifier
) {

    // The snackbar lambda is called only while the host state has a snackbar showing, and `it` is
    // that SnackbarData. The message comes from the variant, not from the SnackbarData's own
    // message.
    SnackbarHost(hostState = snackbarHostState, modifier = modifier, snackbar = {
        Row(
            modifier = Modifier
                .background(ColorPalette.color62)
                .border(
                    1.dp, colorResource(variant.borderColorRes), MaterialTheme.shapes.medium
                )
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(variant.iconRes),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )

            // weight(1f) lets the text take all width the icons leave, which keeps the status icon
            // at the left and the close icon at the right.
            Text(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .weight(1f),
                text = variant.text,
                color = colorResource(variant.textColorRes),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = brandFontFamily
            )

            Box(contentAlignment = Alignment.Center) {
                // The fixed 50dp height sets the row's height, giving 50dp of content plus 16dp
                // padding on each side, 82dp in total.
                Box(
                    modifier = Modifier.height(50.dp), contentAlignment = Alignment.Center
                ) {
                    Image(painter = painterResource(R.drawable.ds_ic_close),
                        contentDescription = null,
                        modifier = Modifier
                            .size(15.dp)
                            .clickable {
                                // Dismissing ends the pending showSnackbar call on the host state
                                // with a Dismissed result and hides the row.
                                it.dismiss()
                            })
                }
            }
        }
    })


}

@Preview
@Composable
private fun SnackBarComponentPreview() {
    oneAppTheme {
        // A new SnackbarHostState has no snackbar showing, so this preview draws an empty host.
        SnackBarComponent(
            snackbarHostState = SnackbarHostState(), variant = SnackBarMessage.LogFail
        )
    }
}
