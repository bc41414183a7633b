/*
 * Draws the loyalty part of a checkout summary as up to two rows. Each row has a one-line label on
 * the left and a coloured pill on the right holding a "+"-prefixed amount. The loyalty row shows
 * only when its amount is positive and strictly above the promo-code amount. The promo-code row
 * shows whenever its amount is positive, and its label depends on how the two amounts compare. The
 * private pill composable and the three previews support this one public entry point.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.Caption
import com.cysanex.fid.android.design.theme.CarrefourTheme
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.emphasized
import com.cysanex.fid.android.shared.extension.fidCurrencyFormat

@Composable
fun TotalLoyaltyComponent(
    loyaltyAmountInEuros: Double,
    loyaltyPromoCodeAmountInEuros: Double
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Examples: loyalty 15 and promo 10 shows this row, loyalty 15 and promo 20 hides it, and
        // loyalty 0 and promo 10 hides it. Equal amounts also hide it, because the test is strict.
        if (loyaltyAmountInEuros > 0 && loyaltyAmountInEuros > loyaltyPromoCodeAmountInEuros) {
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth()
            ) {
                val (loyaltyText, loyaltyPrice) = createRefs()

                Text(
                    modifier = Modifier.constrainAs(loyaltyText) {
                        start.linkTo(parent.start)
                        // Tying the label's end to the pill's start keeps the label in the space
                        // left of the pill, so a long title is cut with an ellipsis.
                        end.linkTo(loyaltyPrice.start)
                    },
                    text = stringResource(id = R.string.fidelity_points_total_title),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                PriceFid(
                    modifier = Modifier.constrainAs(loyaltyPrice) {
                        end.linkTo(parent.end)
                    },
                    color = ColorPalette.PointsBackground,
                    textColor = ColorPalette.LoyaltyAccumulation,
                    text = "+" + loyaltyAmountInEuros.fidCurrencyFormat()
                )
            }
        }
        // This test does not depend on the row above, so both rows can show at once. A zero or
        // negative promo amount hides this row.
        if (loyaltyPromoCodeAmountInEuros > 0) {
            // The ">=" is the opposite of the loyalty row's "greater than" test. With a positive
            // promo amount, the first title is used exactly when the loyalty row is hidden, and
            // the "outside" title when both rows show.
            val textTitle: String = if (loyaltyPromoCodeAmountInEuros >= loyaltyAmountInEuros) {
                stringResource(id = R.string.fidelity_point_promo_code_title)
            } else {
                stringResource(id = R.string.fidelity_point_promo_code_outside_title)
            }
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth()
            ) {
                val (promoCodeText, promoCodePrice) = createRefs()
                Text(
                    modifier = Modifier.constrainAs(promoCodeText) {
                        start.linkTo(parent.start)
                        end.linkTo(promoCodePrice.start)
                    },
                    text = textTitle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                PriceFid(
                    modifier = Modifier.constrainAs(promoCodePrice) {
                        end.linkTo(parent.end)
                    },
                    color = ColorPalette.PointsBackground,
                    textColor = ColorPalette.LoyaltyAccumulation,
                    text = "+" + loyaltyPromoCodeAmountInEuros.fidCurrencyFormat()
                )
            }
        }
    }
}

/**
 * Shared pill used by both rows. The background follows the clipped rounded shape, and the
 * padding, applied after the background, insets the text inside the coloured area.
 */
@Composable
private fun PriceFid(
    modifier: Modifier = Modifier,
    color: Color,
    textColor: Color,
    text: String
) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(50f))
            .background(color)
            .padding(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            color = textColor,
            style = Caption.emphasized()
        )
    }
}

//*****************************//
//********** PREVIEW **********//
//*****************************//
@Preview(widthDp = 350, showBackground = true)
@Composable
private fun TotalLoyaltyComponentPreview1() {
    CarrefourTheme {
        // Loyalty 15 is above promo 10, so both rows show and the promo row uses the "outside"
        // title.
        TotalLoyaltyComponent(15.00, 10.00)
    }
}

@Preview(widthDp = 350, showBackground = true)
@Composable
private fun TotalLoyaltyComponentPreview2() {
    CarrefourTheme {
        // Promo 20 is at least loyalty 15, so only the promo row shows, with the first title.
        TotalLoyaltyComponent(15.00, 20.00)
    }
}

@Preview(widthDp = 350, showBackground = true)
@Composable
private fun TotalLoyaltyComponentPreview3() {
    CarrefourTheme {
        // Zero loyalty hides the loyalty row, and only the promo row shows, with the first title.
        TotalLoyaltyComponent(0.00, 10.00)
    }
}
