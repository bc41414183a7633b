/*
 * Draws a tappable banner: a flat, borderless card whose single row paints a gradient and lays out
 * a logo, a title that fills the remaining width and an optional chevron. Callers can change the
 * title, the logo and the logo's horizontal shift, and pass a click handler.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.screens.card

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.components.R as DsR
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.body_l
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.shopperagent.presentation.component.shopperAgentGradientBrush

/**
 * Every parameter has a default, so a bare call shows the default title, the default logo shifted
 * 24dp left, a chevron, and a click handler that does nothing.
 */
@Composable
fun ShopperAgentCard(
    modifier: Modifier = Modifier,
    showChevron: Boolean = true,
    @StringRes title: Int = R.string.shopper_agent_card_title,
    @DrawableRes logo: Int = R.drawable.agent_shopper_logo,
    logoPadding: Dp = (-24).dp,
    onClick: () -> Unit = {},
) {
    // With enabled set to false the card itself ignores taps, so onClick reaches the caller only
    // through the row's clickable modifier. The transparent container leaves the row's gradient as
    // the visible fill inside the 8dp rounded shape.
    Card(
        onClick = onClick,
        modifier = modifier,
        enabled = false,
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color.Transparent, contentColor = DsColor.white),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth() // Prend toute la largeur de la carte
                .background(shopperAgentGradientBrush)
                .clickable { onClick()}, // Rend la Row cliquable,
            verticalAlignment = Alignment.CenterVertically // Centre les éléments verticalement dans la Row
        ) {
            // Offset moves only where the logo is drawn, not its 64dp layout slot. With the
            // default -24dp, the logo starts 24dp left of the row and the card's shape cuts that
            // part off, while the title still starts after the full 64dp.
            Image(
                painter = painterResource(logo),
                contentDescription = "Agent logo",
                modifier = Modifier
                    .size(64.dp)
                    .offset(x = logoPadding), // Décale horizontalement le logo
            )
            Text(
                text = stringResource(title),
                modifier = Modifier
                    .weight(1f, fill = true) // Prend tout l'espace horizontal restant
                    .padding(horizontal = 16.dp),
                style = body_l,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
            )

            // Modifier order matters here. The 16dp end padding stays outside the white square,
            // the square is 40dp wide with 4dp corners, and the inner 8dp padding leaves 24dp of
            // width for the tinted icon. The empty description marks the icon as decorative.
            if (showChevron)
                // Le Chevron est poussé à droite par le Text avec le weight activé
                Image(
                    painter = painterResource(DsR.drawable.ds_ic_chevron_right),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .width(40.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(DsColor.white)
                        .padding(8.dp),
                    colorFilter = ColorFilter.tint(DsColor.primary)
                )
        }
    }
}

/**
 * Shows the alternative title with the chevron hidden.
 */
@Preview(showBackground = true)
@Composable
private fun ShopperAgentCardPreview() {
    ShopperAgentCard(
        modifier = Modifier.padding(32.dp),
        showChevron = false,
        title = R.string.shopper_agent_before_basket_banner,
    )
}

/**
 * Shows the banner with all defaults, chevron included.
 */
@Preview(showBackground = true)
@Composable
private fun ShopperAgentCardSPreview() {
    ShopperAgentCard(
        modifier = Modifier.padding(32.dp)
    )
}
