/*
 * Draws one snackbar entry from Material SnackbarData by decoding its message text into a
 * SnackBarData, and falls back to a plain success entry when decoding fails. The decoded variant
 * picks a border color, a leading icon and a title color through three matching when expressions.
 * Whether the title is empty decides between a stacked title-and-message column and a single
 * icon-and-text row. A close icon at the end calls dismiss on the same SnackbarData.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.DesignTypography
import app.design.config.R

object SnackBarRenderLambda {
    @Composable
    fun renderSnackBar(st: SnackbarData) {
        // A message that is not a JSON payload is shown as a plain success message.
        val data = try {
            // Because the catch takes Throwable, every decode failure of any kind goes to the
            // fallback instead of escaping from the composable.
            json.decodeFromString<SnackBarData>(st.message)
        } catch (e: Throwable) {
            SnackBarData("", st.message, Variant.Success)
        }

        // Each when here is used as a value and has no else branch, so it must cover every Variant
        // case, and a new variant will not compile until all three mappings get an entry. For
        // example, Error gives border 0xFFFFBDBD, the red error icon and ds_red_1 for the title.
        val borderColor = when (data.variantKind) {
            Variant.Warning -> Color(0xFFFFDAB4)
            Variant.Error -> Color(0xFFFFBDBD)
            Variant.Success -> Color(0xFFB0EAC7)
            Variant.Info -> ColorPalette.color45
        }

        val icon = when (data.variantKind) {
            Variant.Warning -> R.drawable.ds_gr_warning
            Variant.Error -> R.drawable.ds_gr_red_error
            Variant.Success -> R.drawable.ds_dark_gr_check
            Variant.Info -> R.drawable.ds_gr_blue_info
        }

        val color = when (data.variantKind) {
            Variant.Warning -> R.color.ds_orange
            Variant.Error -> R.color.ds_red_1
            Variant.Success -> R.color.ds_green_dark
            Variant.Info -> R.color.ds_primary
        }

        // Modifier order matters here: padding comes after the border, so the 16dp inset sits
        // inside the 1dp border. Top alignment keeps the close icon level with the first line when
        // the text wraps.
        Row(
            modifier = Modifier
                .background(ColorPalette.color18)
                .border(1.dp, borderColor, MaterialTheme.shapes.small)
                .padding(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // An empty title, as in the fallback case, selects the single-row layout below, and
            // any other title stacks a bold title row above the message.
            if (data.title.isNotEmpty()) {
                // weight(1f) gives the text block all the width left over by the close icon, which
                // keeps that icon at the far end.
                Column(Modifier.weight(1f)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Image(
                            painter = painterResource(icon),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                        )

                        Text(
                            text = data.title,
                            modifier = Modifier
                                .padding(horizontal = 8.dp)
                                .weight(1f),
                            color = colorResource(color), fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = DesignTypography.fontFamily,
                        )
                    }

                    // The message uses the neutral palette color in both layouts, and only the
                    // title takes the variant color.
                    Text(
                        text = data.message,
                        modifier = Modifier
                            .padding(vertical = 8.dp),
                        color = ColorPalette.color14, fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = DesignTypography.fontFamily,
                    )
                }
            } else {
                // Uses the same weight rule as the titled layout, with the icon and the message
                // sharing one line.
                Row(Modifier.weight(1f)) {
                    Image(
                        painter = painterResource(icon),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                    )

                    Text(
                        text = data.message,
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .weight(1f),
                        color = ColorPalette.color14, fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = DesignTypography.fontFamily,
                    )
                }
            }

            // Tapping calls dismiss on the SnackbarData, which ends the showSnackbar call that
            // queued this message. The clickable comes after size, so only the 15dp square
            // responds and the 4dp padding does not.
            Image(
                painter = painterResource(R.drawable.ds_ic_close),
                contentDescription = null,
                modifier = Modifier
                    .padding(vertical = 4.dp)
                    .size(15.dp)
                    .clickable { st.dismiss() },
            )
        }
    }
}
