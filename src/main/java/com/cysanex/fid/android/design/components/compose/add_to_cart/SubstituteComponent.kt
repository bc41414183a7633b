/*
 * Shows a filled square icon button whose replace-arrows image is tinted white and carries an
 * accessibility description, and it invokes onClick when tapped. The size parameter sets the outer
 * square, and fixed padding insets the icon. The preview renders it with defaults.
 */
package com.cysanex.fid.android.design.components.compose.add_to_cart

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.design.config.R
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.design.theme.ColorPalette
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/**
 * With the default 40dp size and 8dp of padding on each side, the icon draws in 40 - 16 = 24dp.
 * Sizes of 16dp or less leave no room for the icon.
 */
@Composable
fun SubstituteComponent(
    modifier: Modifier = Modifier,
    size: Dp = 40.dp,
    onClick: () -> Unit = {},
) {
    // Clickable comes before clip, so the ripple is not cut to the rounded corners, while the
    // background is. Padding comes last, so it insets only the image and not the fill.
    Image(
        painter = painterResource(id = R.drawable.ds_ic_straight_arrows_replace),
        contentDescription = stringResource(R.string.substitute_button_description),
        modifier = modifier
            .size(size)
            .clickable(onClick = onClick)
            .clip(RoundedCornerShape(4.dp))
            .background(ColorPalette.color44)
            .padding(8.dp),
        colorFilter = ColorFilter.tint(Color.White)
    )
}

@Preview
@Composable
private fun SubstituteComponentPreview() {
    // Renders with default size and a no-op click.
    RowPreview(
        content = { SubstituteComponent() }
    )
}
