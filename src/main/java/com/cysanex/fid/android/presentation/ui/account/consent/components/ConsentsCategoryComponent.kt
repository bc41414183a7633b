/*
 * Renders a consent section heading as bold text with an optional smaller subtitle, both read from
 * string resources and inset 16 dp on each side.
 */
package com.cysanex.fid.android.presentation.ui.account.consent.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.ColorPalette

@Composable
fun ConsentsCategoryComponent(@StringRes textResId: Int, @StringRes secondTitle: Int? = null) {
    // Emits sibling Texts with no wrapping layout, so the caller's column or list decides how the
    // heading and subtitle stack.
    Text(
        text = stringResource(textResId),
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        color = ColorPalette.color37,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = CarrefourTypography.fontFamily,
    )
    // The second title, when given, reads under the heading in regular weight.
    secondTitle?.let {
        // Same color and inset as the heading but smaller at 14 sp, so both lines start at the
        // same left edge.
        Text(
            text = stringResource(it),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            color = ColorPalette.color37,
            fontSize = 14.sp,
            fontFamily = CarrefourTypography.fontFamily,
        )
    }
}
