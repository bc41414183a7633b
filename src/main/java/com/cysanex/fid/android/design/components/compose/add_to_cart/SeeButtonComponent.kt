/*
 * Draws a square outlined button with a localized label and calls onClick when it is tapped. The
 * caller's modifier is applied first, followed by the fixed 40dp size, the rounded clip, click
 * handling and the border. The preview shows it with default arguments.
 */
package com.cysanex.fid.android.design.components.compose.add_to_cart

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.design.config.R
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.DesignTypography
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource

/**
 * Both parameters are optional. With the default onClick, the button still shows press feedback
 * but does nothing.
 */
@Composable
fun SeeButtonComponent(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // Clip comes before clickable so the press ripple stays inside the 4dp rounded corners. The
    // border reuses the same shape so the outline and the ripple line up.
    Box(
        modifier = modifier
            .size(40.dp)
            .clip(RoundedCornerShape(4.dp))
            .clickable(
                onClick = onClick
            )
            .border(
                width = 1.dp,
                color = ColorPalette.color44,
                shape = RoundedCornerShape(4.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        // The label and the border share ColorPalette.color44, so the outlined look depends on
        // both keeping the same color.
        Text(
            text = stringResource(R.string.see),
            color = ColorPalette.color44,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = DesignTypography.fontFamily
        )
    }
}

@Preview
@Composable
private fun SeeMoreComponentPreview() {
    // RowPreview hosts the button with default arguments, so tapping it in the preview has no
    // effect.
    RowPreview(
        content = { SeeButtonComponent() }
    )
}
