/*
 * Draws a bold 16sp section heading in a grey design colour with 16dp of space below it, plus a
 * theme-wrapped preview with sample text.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.theme.oneAppTheme
import app.design.config.R

@Composable
fun PdpSectionTitleComponent(modifier: Modifier = Modifier, text: String) {
    // The 16dp bottom padding is chained onto the caller's modifier, so it applies in addition to
    // any spacing the caller sets.
    Text(
        modifier = modifier.padding(bottom = 16.dp),
        text = text,
        color = colorResource(id = R.color.ds_grey_5),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    )
}

@Composable
@Preview
fun PdpSectionTitleComponentPreview() {
    oneAppTheme {
        PdpSectionTitleComponent(text = "Section title")
    }
}
