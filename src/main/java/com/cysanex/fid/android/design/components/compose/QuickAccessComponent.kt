/*
 * Draws a quick access tile as a column with a 40 dp icon above a centred title. The caller sizes
 * and frames the tile through the modifier. quickAccessModifier supplies one such frame: a fixed
 * height, a rounded clip, a background, click handling and inner padding. Three previews show the
 * tile at 103 dp width with different icons and titles.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.annotation.DrawableRes
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.themeFontFamily
import com.cysanex.fid.android.design.theme.titleStyle
import of.R

/**
 * The tile's size and click behaviour come only from modifier; image is a drawable resource id.
 */
@Composable
fun QuickAccessComponent(modifier: Modifier = Modifier, title: String, @DrawableRes image: Int) {

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services read
        // only the title text.
        Image(painter = painterResource(image), contentDescription = null, modifier = Modifier.size(40.dp))
        Spacer(modifier = Modifier.height(4.dp))
        // The explicit color, font family and line height override the matching values taken from
        // titleStyle.
        Text(
            text = title,
            color = ColorPalette.textColor,
            fontFamily = themeFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
            style = MaterialTheme.typography.titleStyle
            )
    }
}

@Preview
@Composable
private fun QuickAccessListPreview() {
    QuickAccessComponent(
        modifier = Modifier.width(103.dp),
        title = "Mes listes",
        image = R.drawable.ds_ic_listes
    )
}

@Preview
@Composable
private fun QuickAccessReceiptPreview() {
    QuickAccessComponent(modifier = Modifier.width(103.dp), title = "Tickets de caisse", image = R.drawable.ds_ic_receipt)
}

@Preview
@Composable
private fun QuickAccessScanPreview() {
    QuickAccessComponent(
        modifier = Modifier.width(103.dp),
        title = "Scanner et voir le prix",
        image = R.drawable.ds_ic_scan_quick_access
    )
}

/**
 * Order matters here: clip comes before background so the fill is rounded, and padding follows
 * clickable so touches land anywhere on the whole 120 dp tile, not just the inner content.
 */
fun Modifier.quickAccessModifier(
    onClick: () -> Unit
):Modifier = this
    .height(120.dp)
    .clip(RoundedCornerShape(8.dp))
    .background(ColorPalette.backgroundColor)
    .clickable(onClick={
        onClick()
    })
    .padding(horizontal = 4.dp, vertical = 16.dp)
