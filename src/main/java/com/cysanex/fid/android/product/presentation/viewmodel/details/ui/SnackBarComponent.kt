/*
 * Draws a custom snackbar inside a Material 3 SnackbarHost, with its look set by a SnackBarMessage
 * variant that supplies the border colour, leading icon, message text and text colour. The host
 * state decides when a snackbar is showing, and this composable only builds how it looks. A close
 * icon at the trailing end calls onDismiss. Three previews render the error, success and warning
 * variants.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.product.presentation.ui.details.fragments.SnackBarMessage
import app.design.config.R

/**
 * The same variant styles every snackbar this host shows. onDismiss defaults to an empty lambda,
 * so tapping the close icon does nothing beyond click feedback unless a handler is passed.
 */
@Composable
fun SnackBarComponent(
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    variant: SnackBarMessage,
    onDismiss: () -> Unit = {},
) {
    // The row is built for whatever snackbar the given host state currently holds. Modifier order
    // matters: the background comes before the border and has no shape, so it fills a
    // square-cornered box while the border follows the small theme shape. The 16 dp padding is
    // applied last, so it sits inside the border.
    SnackbarHost(
        hostState = snackbarHostState,
        modifier = modifier,
    ) { snackbarData ->
        Row(
            modifier = Modifier
                .background(
                    ColorPalette.color62,
                )
                .border(
                    1.dp,
                    colorResource(id = variant.color()),
                    MaterialTheme.shapes.small,
                )
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = variant.icon()),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
            )
            // weight(1f) gives the text all the width left after the two icons, so a long message
            // wraps instead of pushing the close icon out of the row.
            Text(
                text = variant.message(),
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .weight(1f),
                color = colorResource(id = variant.textColor()),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = CarrefourTypography.fontFamily,
            )
            Box(
                contentAlignment = Alignment.Center
            ) {
                // The fixed 50 dp height centres the 15 dp close icon and sets the row's minimum
                // content height. With 16 dp padding above and below, the row is at least 50 + 16
                // + 16 = 82 dp tall.
                Box(
                    modifier = Modifier.height(50.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Only the 15 dp icon is clickable, not the surrounding 50 dp box, so the tap
                    // area is the size of the icon.
                    Image(
                        painter = painterResource(id = R.drawable.ds_ic_close),
                        contentDescription = null,
                        modifier = Modifier
                            .size(15.dp)
                            .clickable { onDismiss() }
                    )
                }
            }
        }
    }
}


/**
 * The previews differ only in the SnackBarMessage subtype and message they pass.
 */
@Preview(showBackground = true)
@Composable
private fun SnackBarComponentErrorPreview() {
    oneAppTheme {
        SnackBarComponent(
            snackbarHostState = SnackbarHostState(),
            variant = SnackBarMessage.Error(message = "Something is wrong, try again later..")
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun SnackBarComponentSuccessPreview() {
    oneAppTheme {
        SnackBarComponent(
            snackbarHostState = SnackbarHostState(),
            variant = SnackBarMessage.Success(message = "Product has been added to the cart.")

        )
    }
}

@Preview(showBackground = true)
@Composable
private fun SnackBarComponentWarningPreview() {
    oneAppTheme {
        SnackBarComponent(
            snackbarHostState = SnackbarHostState(),
            variant = SnackBarMessage.Warning(message = "This action can't be undone. Are you sure?")

        )
    }
}
