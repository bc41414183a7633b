/*
 * Draws a clickable hub product card. It is a rounded Card whose whole surface runs onClick,
 * holding a header row (leading icon, title and subtitle stack, trailing arrow) with the caller's
 * footer slot below it. Title and subtitle arrive as string resource ids and are resolved inside
 * the composable. The icon is a drawable id loaded through painterResource.
 */
package com.cysanex.fid.android.design.components.compose.hubproduct

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.design.config.R
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.AppTypography

/**
 * Generic hub product card component.
 * It shows an icon, a title, a subtitle and a trailing arrow, followed by a footer,
 * with the following parameters:
 * @param modifier Apply Modifier to the component
 * @param icon Icon of the product.
 * @param title Title of the product.
 * @param subTitle Subtitle of the product.
 * @param footer Displays footer product information hub.
 */
@Composable
fun HubProductBaseComponent(
    @DrawableRes icon: Int,
    @StringRes title: Int,
    @StringRes subTitle: Int,
    contentDescription: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    footer: @Composable () -> Unit = {}
) {
    // The caller's modifier gets 16dp padding outside the card, so the card sits inset within
    // whatever bounds that modifier gives it. Passing onClick to Card makes the entire card a
    // single tap target.
    Card(
        onClick = onClick,
        modifier = modifier.padding(16.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = ColorPalette.backgroundPrimary)
    ) {
        // The inner 16dp padding keeps both the header row and the footer away from the card
        // edges.
        Column(modifier = Modifier.padding(16.dp)) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The leading icon is fixed at 32dp and tinted with color1, so the drawable's own
                // colors are replaced by that single tint.
                Icon(
                    modifier = Modifier.size(32.dp),
                    painter = painterResource(icon),
                    contentDescription = contentDescription,
                    tint = ColorPalette.color1
                )
                Spacer(modifier = Modifier.width(16.dp))
                // The title and subtitle are stacked with 4dp of space between them.
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(
                        text = stringResource(title),
                        fontFamily = AppTypography.fontFamily,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Text(
                        text = stringResource(subTitle),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                // This weighted spacer takes the row width left after the icon and text column,
                // which pushes the arrow to the end edge of the row.
                Spacer(modifier = Modifier.weight(1f))
                // The arrow keeps its intrinsic drawable size and is given the same
                // contentDescription as the leading icon.
                Icon(
                    modifier = Modifier.wrapContentSize(), painter = painterResource(
                        R.drawable.ds_ic_straight_arrows_right
                    ),
                    contentDescription = contentDescription,
                    tint = ColorPalette.color1
                )
            }
            // The footer is drawn under the header row inside the same padded column. With the
            // default empty lambda, nothing appears below the row.
            footer()
        }
    }
}
