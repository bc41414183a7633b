/*
 * Draws a one-line product-card tag with purple text on white inside a rounded purple outline; the
 * preview shows it with sample text and outer padding.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.mixin_component_s_bold
import com.cysanex.fid.android.design.theme.typography

@Composable
@Preview(showBackground = true)
fun ProductCardDiscoveryLabelPreview() {
    ProductCardDiscoveryLabel(
        modifier = Modifier.padding(16.dp),
        text = "A decouvrir"
    )
}

@Composable
fun ProductCardDiscoveryLabel(
    modifier: Modifier = Modifier,
    text: String,
) {
    // Modifier order matters: the caller's modifier comes first, so any padding it adds lies
    // outside the border; clip comes before background so the white fill keeps the 4.dp corners;
    // the last padding(4.dp) is inside the border and spaces the text from the outline.
    Text(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .border(1.dp, color = DsColor.purple, shape = RoundedCornerShape(4.dp))
            .background(color = Color.White)
            .padding(4.dp)
        ,
        text = text,
        color = DsColor.purple,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        style = typography.mixin_component_s_bold,
    )
}
