/*
 * Renders the loyalty entry of the home header and reports taps through onLoyaltyClick. Without a
 * loyalty card it shows a badged logo marked "+". With a FID or PASS card it shows a rounded pill
 * holding a card icon and the balance, split into a large integer part and a smaller euro sign
 * over the decimals; any other card type shows nothing. The balance is formatted once up front,
 * and both visible branches share the same click callback. The previews below render it for
 * several card types and balances.
 */
package com.cysanex.fid.android.presentation.components.home.header

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.core.type.LoyaltyCardType
import com.cysanex.fid.android.design.components.compose.BadgedBoxComponent
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.shared.extension.formatAmount
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun HeaderActionsFidCardComponent(
    hasLoyaltyCard: Boolean,
    loyaltyBalance: Double?,
    loyaltyCardType: LoyaltyCardType,
    onLoyaltyClick: () -> Unit
) {
    // Integer part and decimal part of the balance, or placeholders when there is none
    val formattedAmount = loyaltyBalance?.formatAmount()?.split(",")
        ?: listOf("-","\u00a0\u00a0\u00a0\u00a0")

    // hasLoyaltyCard is checked first, so loyaltyCardType and the balance are ignored when it is
    // false.
    if (!hasLoyaltyCard) {
        BadgedBoxComponent(
            shouldDisplayBadge = true,
            badgeText = "+",
            badgeBoxDrawable = R.drawable.ic_logo_picto,
            accessibilityText = stringResource(R.string.loyalty_top_bar_accessibility_label),
            tint = Color.Unspecified,
            onBadgeBoxClicked = onLoyaltyClick
        )
    } else {
        // Only FID and PASS produce content; for any other type the component emits nothing,
        // leaving no tappable area.
        when (loyaltyCardType) {
            LoyaltyCardType.FID,LoyaltyCardType.PASS -> {
                // Clipping to CircleShape before background and clickable gives the pill round
                // ends and keeps the touch ripple inside that shape.
                Row(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(ColorPalette.color53)
                        .clickable(onClick = onLoyaltyClick)
                        .padding(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // FID gets the blue small-card icon and PASS gets the background variant,
                    // inside the same pill.
                    val iconId = if (loyaltyCardType == LoyaltyCardType.FID) {
                        com.cysanex.fid.android.design.R.drawable.ic_small_card_blue
                    } else {
                        com.cysanex.fid.android.design.R.drawable.ic_small_card_background
                    }

                    Image(
                        painter = painterResource(iconId),
                        contentDescription = stringResource(R.string.no_full_card_accessibility),
                        modifier = Modifier.size(32.dp)
                    )
                    Row {
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            formattedAmount[0].filterNot { it.isWhitespace() },
                            color = ColorPalette.color23,
                            fontSize = Dimension2.balanceFontSize,
                            fontWeight = FontWeight.Bold,
                            fontFamily = CarrefourTypography.fontFamily
                        )
                        Spacer(modifier = Modifier.width(2.dp))
                        // The euro sign and decimals share one Text on two lines.
                        // alignBy(FirstBaseline) puts the euro sign on the integer's baseline, so
                        // if formatAmount yields "326,25" the "€" sits beside "326" with "25"
                        // beneath it. The 12.sp line height keeps the two lines tight.
                        Text(
                            "€\n" + formattedAmount[1],
                            modifier = Modifier.alignBy(FirstBaseline),
                            color = ColorPalette.color23,
                            fontSize = Dimension2.balanceCentsFontSize,
                            fontWeight = FontWeight.Bold,
                            fontFamily = CarrefourTypography.fontFamily,
                            lineHeight = 12.sp
                        )
                    }
                }
            }

            else -> {}
        }

    }

}


/**
 * FID card with a positive balance, using the blue icon.
 */
@Preview
@Composable
private fun HeaderActionsFidCardComponentPreview() {
    oneAppTheme {
        HeaderActionsFidCardComponent(
            hasLoyaltyCard = true,
            loyaltyBalance = 326.25,
            loyaltyCardType = LoyaltyCardType.FID,
            onLoyaltyClick = {}
        )
    }
}
/**
 * PASS card with a one-decimal balance and the other icon.
 */
@Preview
@Composable
private fun HeaderActionsPassCardComponentPreview() {
    oneAppTheme {
        HeaderActionsFidCardComponent(
            hasLoyaltyCard = true,
            loyaltyBalance  = 160.5,
            loyaltyCardType = LoyaltyCardType.PASS,
            onLoyaltyClick = {}
        )
    }
}

/**
 * No loyalty card, so only the badged logo is drawn.
 */
@Preview
@Composable
private fun HeaderActionsFidCardComponentNoLoyaltyCardPreview() {
    oneAppTheme {
        HeaderActionsFidCardComponent(
            hasLoyaltyCard = false,
            loyaltyBalance = null,
            loyaltyCardType = LoyaltyCardType.FID,
            onLoyaltyClick = {}
        )
    }
}


/**
 * Card present but no balance, showing the "-" placeholder.
 */
@Preview
@Composable
private fun HeaderActionsFidCardComponentNullBalancePreview() {
    oneAppTheme {
        HeaderActionsFidCardComponent(
            hasLoyaltyCard = true,
            loyaltyBalance = null,
            loyaltyCardType = LoyaltyCardType.FID,
            onLoyaltyClick = {}
        )
    }
}

/**
 * Six-digit integer part, to check how wide the pill grows.
 */
@Preview
@Composable
private fun HeaderActionsFidCardComponentHighBalancePreview() {
    oneAppTheme {
        HeaderActionsFidCardComponent(
            hasLoyaltyCard = true,
            loyaltyBalance = 123456.78,
            loyaltyCardType = LoyaltyCardType.FID,
            onLoyaltyClick = {}
        )
    }
}
/**
 * Negative balance, to see how the sign appears in the integer part.
 */
@Preview
@Composable
private fun HeaderActionsFidCardComponentNegativeBalancePreview() {
    oneAppTheme {
        HeaderActionsFidCardComponent(
            hasLoyaltyCard = true,
            loyaltyBalance = -55.00,
            loyaltyCardType = LoyaltyCardType.FID,
            onLoyaltyClick = {}
        )
    }
}
