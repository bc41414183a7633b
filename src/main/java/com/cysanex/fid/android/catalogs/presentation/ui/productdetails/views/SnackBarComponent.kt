/*
 * Renders a Material 3 snackbar whose look and text come from a ViewState variant rather than from
 * the snackbar's own data. SnackbarHost decides when the row appears, based on the snackbar
 * currently held by the given host state. The row then reads the message, colors and icon
 * resources from variant. Closing is left to the caller through onDismiss, and three previews
 * render the Success, Warning and Error variants.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import app.design.config.R
import com.cysanex.fid.android.design.theme.appFontFamily
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

/**
 * The SnackbarData that the host passes to its content is not read, so every snackbar shown
 * through this host uses variant's message and styling. The default onDismiss does nothing, so the
 * close icon only removes the snackbar if the caller's lambda does that, for example by dismissing
 * the current snackbar data.
 */
@Composable
fun SnackBarComponent(
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    variant: ViewState,
    onDismiss: () -> Unit = {}
) {
    SnackbarHost(
        hostState = snackbarHostState,
        modifier = modifier
    ) {
        // The fill is the same palette color for every variant; only the border, icon and text
        // colors change per variant, and the border takes its color from the
        // variant.backgroundColor resource id.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .background(color = ColorPalette.color62)
                .border(
                    width = 1.dp,
                    color = colorResource(id = variant.backgroundColor),
                    shape = MaterialTheme.shapes.small
                )
                .padding(16.dp)
        ) {
            // variant.iconColor is used as a drawable resource id here, and the null
            // contentDescription leaves the icon unannounced to screen readers.
            Image(
                painter = painterResource(id = variant.iconColor),
                contentDescription = null,
                modifier = Modifier.width(24.dp)
            )
            // weight(1f) gives the message all the width left after the 24 dp icon and the close
            // area, so long text wraps instead of pushing the close icon out of the row.
            Text(
                text = variant.message,
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .weight(1f),
                color = colorResource(id = variant.textColor),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = appFontFamily
            )
            Box {
                // The 50 dp box reserves space at the row's end, but clickable sits on the 15 dp
                // image only, so a tap must land on the icon itself.
                Box(
                    modifier = Modifier.size(50.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ds_ic_close),
                        contentDescription = null,
                        modifier = Modifier
                            .width(15.dp)
                            .clickable { onDismiss() }
                    )
                }
            }
        }
    }
}

/**
 * The previews differ only in the ViewState subtype they pass, and each one builds its own new
 * SnackbarHostState.
 */
@Preview
@Composable
private fun SnackBarComponentSuccessPreview() {
    oneAppTheme {
        SnackBarComponent(
            snackbarHostState = SnackbarHostState(),
            modifier = Modifier.padding(8.dp),
            variant = ViewState.Success("")
        )
    }
}

@Preview
@Composable
private fun SnackBarComponentWarningPreview() {
    oneAppTheme {
        SnackBarComponent(
            snackbarHostState = SnackbarHostState(),
            modifier = Modifier.padding(8.dp),
            variant = ViewState.Warning("")
        )
    }
}

@Preview
@Composable
private fun SnackBarComponentErrorPreview() {
    oneAppTheme {
        SnackBarComponent(
            snackbarHostState = SnackbarHostState(),
            modifier = Modifier.padding(8.dp),
            variant = ViewState.Error("")
        )
    }
}
