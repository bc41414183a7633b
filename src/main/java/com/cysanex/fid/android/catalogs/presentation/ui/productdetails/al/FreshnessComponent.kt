/*
 * Shows a freshness guarantee as a bordered, centred text badge whose wording comes from a string
 * resource with the value inserted. A null value emits nothing. The preview wraps the badge in the
 * app's Material 3 theme.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import res.R
import shape.smallShape

@Composable
fun FreshnessComponent(
    modifier: Modifier = Modifier,
    freshnessGaranteed: String?,
) {
    // A null value emits no composable, so the modifier is never applied and no space is taken; an
    // empty string still draws an empty bordered badge.
    freshnessGaranteed?.let { freshness ->
        Text(
            text = stringResource(R.string.catalog_day_plus, freshness),
            modifier = modifier
                .border(border = BorderStroke(width = 1.dp, color = ColorPalette.color3), shape = smallShape)
                .padding(4.dp)
                .width(48.dp),
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun FreshnessComponentPreview() {
    oneAppThemeM3 {
        FreshnessComponent(
            freshnessGaranteed = "4",
        )
    }
}
