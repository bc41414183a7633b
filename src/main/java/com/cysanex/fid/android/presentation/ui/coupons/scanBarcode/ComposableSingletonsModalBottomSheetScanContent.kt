/*
 * Holds three fixed, parameterless composable lambdas as properties of an internal object, so each
 * is created once and can be shared. The first renders an uppercased dialog title. The second
 * shows a success toast inside a full-height column. The third shows the scan bottom sheet with a
 * callback that does nothing. All of them read their strings, colors and drawables from resources
 * and the app theme.
 */
package com.cysanex.fid.android.presentation.ui.coupons.scanBarcode

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.cysanex.fid.android.design.theme.AppTypography
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.appFontFamily
import com.cysanex.fid.android.presentation.R

internal object ComposableSingletonsModalBottomSheetScanContentKt {
    /**
     * The title is uppercased after the string lookup, so whatever translation is loaded is
     * capitalized. The 0.75em letter spacing scales with the small font size.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.cancel_dialog_title).uppercase(),
            modifier = Modifier.padding(6.dp),
            color = ColorPalette.color25,
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = AppTypography.textSizeSmall,
                fontWeight = FontWeight.Bold,
                fontFamily = appFontFamily,
                letterSpacing = 0.75.em,
            ),
        )
    }

    /**
     * The column fills the available height and is painted in the same palette color used for the
     * title text. The toast is pinned to the top and centered horizontally.
     */
    val `lambda-2`: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxHeight().background(ColorPalette.color25),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Arguments are positional: icon, then title, then message. The empty trailing lambda
            // supplies a callback that does nothing.
            MyToast(
                painterResource(id = R.drawable.ic_success_circle),
                stringResource(id = R.string.byc_add_barcode_product_toast_success_title),
                stringResource(id = R.string.byc_add_barcode_product_toast_success_message),
            ) {}
        }
    }

    /**
     * The empty trailing lambda makes the sheet's callback a no-op.
     */
    val `lambda-3`: @Composable () -> Unit = {
        ModalBottomSheetScanContent {}
    }
}
