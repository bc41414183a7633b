/*
 * Shows styled snackbars through a Material 3 SnackbarHostState. Callers use showSnackBar or
 * showSnackBarWithTitle, which pack title, message and variant into the snackbar's plain message
 * string as JSON. SnackBarComponent hosts that state, and SnackbarLayout decodes the string back
 * into SnackBarData to pick the border colour, icon and title colour. Both ends share one Json
 * instance, so the encoding and decoding settings always match. Messages posted on the state as
 * plain text still render, as a Success snackbar with no title, and the close icon dismisses the
 * snackbar on screen.
 */
package com.cysanex.fid.android.design.components.compose.m3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.design.config.R
import com.cysanex.fid.android.design.components.compose.SnackBarData
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.appFontFamily
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Used both to encode in showSnackBarWithTitle and to decode in SnackbarLayout; ignoreUnknownKeys
 * lets a payload with extra keys still decode instead of dropping into the plain-text fallback.
 */
private val json = Json {
    isLenient = true
    ignoreUnknownKeys = true
}

@Composable
fun SnackBarComponent(snackbarHostState: SnackbarHostState) {

    // The host draws the snackbar currently shown by the state, and each one goes through
    // SnackbarLayout; the 16dp padding sits outside the snackbar's own border.
    SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier.padding(16.dp)
    ) { snackbarData ->
        SnackbarLayout(snackbarData)
    }
}

@DevicePreviews
@Composable
private fun SnackBarComponentPreview() {
    oneAppThemeM3 {
        // The preview passes a new state that has never been asked to show anything, so the host
        // has no current snackbar to draw.
        SnackBarComponent(snackbarHostState = remember { SnackbarHostState() })
    }
}

@Composable
private fun SnackbarLayout(snackbarData: SnackbarData) {
    // The message carries a JSON-encoded SnackBarData; plain text falls back to a success message
    val snackBarData = try {
        json.decodeFromString<SnackBarData>(snackbarData.visuals.message)
    } catch (_: Throwable) {
        // Any decode failure lands here, because Throwable is caught. For example,
        // showSnackbar("Saved") is not a JSON object, so the result is an empty title, "Saved" as
        // the message and the Success variant. The empty title sends it to the single-row branch
        // below.
        SnackBarData("", snackbarData.visuals.message, Variant.Success)
    }

    // The three when expressions have no else branch, so they compile only while they cover every
    // Variant; adding a variant means updating all three.
    val borderColor = when (snackBarData.variant) {
        Variant.Warning -> Color(0xFFFFDAB4)
        Variant.Error ->  Color(0xFFFFBDBD)
        Variant.Success -> Color(0xFFB0EAC7)
        Variant.Info -> ColorPalette.color45
    }
    val icon = when (snackBarData.variant) {
        Variant.Warning -> R.drawable.ds_gr_warning
        Variant.Error -> R.drawable.ds_gr_red_error
        Variant.Success -> R.drawable.ds_dark_gr_check
        Variant.Info -> R.drawable.ds_gr_blue_info
    }
    val textColor = when (snackBarData.variant) {
        Variant.Warning -> R.color.ds_orange
        Variant.Error -> R.color.ds_red_1
        Variant.Success -> R.color.ds_green_dark
        Variant.Info -> R.color.ds_primary
    }

    // The background and border are applied before the padding, so the 16dp inset keeps the
    // content inside the border.
    Row(
        modifier = Modifier
            .background(ColorPalette.color23)
            .border(1.dp, borderColor,MaterialTheme.shapes.medium)
            .padding(16.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // With a title, the icon and bold title share a row and the message sits beneath them.
        // Without one, the icon sits beside the message. Either way, weight(1f) takes the free
        // width so the close icon stays at the end.
        if(snackBarData.title.isNotEmpty()) {
            Column(modifier = Modifier.weight(1f)) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                    ) {
                    //Icon
                    Image(
                        painter = painterResource(id = icon),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp),
                    )
                    //title
                    Text(
                        text = snackBarData.title,
                        modifier = Modifier.padding(horizontal = 8.dp).weight(1f),
                        color = colorResource(id = textColor),
                        fontSize = 14.sp,
                        fontFamily = appFontFamily,
                        fontWeight = FontWeight.Bold,
                    )
                }
                //message
                Text(
                    text = snackBarData.message,
                    modifier = Modifier.padding(vertical = 8.dp),
                    color = ColorPalette.color16,
                    fontSize = 14.sp,
                    fontFamily = appFontFamily,
                    fontWeight = FontWeight.Normal,
                )
            }
        } else {
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                //Icon
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp),
                )
                Text(
                    text = snackBarData.message,
                    modifier = Modifier.padding(horizontal = 8.dp).weight(1f),
                    color = ColorPalette.color16,
                    fontSize = 14.sp,
                    fontFamily = appFontFamily,
                    fontWeight = FontWeight.Normal,
                )
            }
        }
        // The close icon is outside both branches, so it is always the last item in the outer row.
        // Tapping it calls dismiss, which makes the pending showSnackbar call return
        // SnackbarResult.Dismissed.
        Image(
            painter = painterResource(id = R.drawable.ds_ic_close),
            contentDescription = null,
            modifier = Modifier
                .padding(vertical = 4.dp)
                .size(15.dp)
                .clickable { snackbarData.dismiss() },
        )
    }
}

suspend fun showSnackBar(state: SnackbarHostState, message: String, variant: Variant, duration: SnackbarDuration = SnackbarDuration.Short): SnackbarResult {
    // The empty title makes SnackbarLayout use the layout without a title row.
    return showSnackBarWithTitle(state, "", message, variant, duration)
}
suspend fun showSnackBarWithTitle(state: SnackbarHostState, title: String, message: String, variant: Variant, duration: SnackbarDuration = SnackbarDuration.Short): SnackbarResult {
    val snackBarData = SnackBarData(title, message, variant)
    // The JSON text travels as the snackbar message, and SnackbarLayout parses it back.
    val encodeToString = json.encodeToString(snackBarData)
    // Suspends until the snackbar is dismissed or its duration runs out, then returns that
    // outcome.
    return state.showSnackbar(encodeToString, duration = duration)
}
