/*
 * Draws one loyalty bonus as a white rounded card, with the bonus name and a checkbox on the top
 * row and a discount label beside the description below. PrimeFidOptionComponent keeps no state of
 * its own: the checkbox shows the bonus's own isSelected flag, and each toggle goes to the caller
 * through onLoyaltyBonusChecked. The discount label comes from the bonus fields. getCardDiscount
 * uses the isSelected argument to choose between the pass and fid discounts, then falls back to
 * defaultDiscount and then to a string resource. The previews render the card under OneAppThemeM3
 * with different sets of discount values.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus
import com.cysanex.fid.android.design.components.extension.addElevatedShadow
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.UbuntuFonts
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3

/**
 * The isSelected parameter only decides which discount text is shown. The checked state of the box
 * is read from loyaltyBonus.isSelected instead.
 */
@Composable
fun PrimeFidOptionComponent(
    loyaltyBonus: LoyaltyBonus,
    isSelected: Boolean,
    onLoyaltyBonusChecked: (Boolean) -> Unit
) {
    // Modifier order matters here: the clip comes before the background, so the white fill takes
    // the 8dp rounded shape. The final 16dp padding comes after the background, so it spaces the
    // content inside the card rather than outside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 2.dp)
            .addElevatedShadow()
            .clip(RoundedCornerShape(8.dp))
            .background(DsColor.White)
            .padding(16.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight of 1f gives the name all the width the spacer and checkbox leave over,
            // which pushes the checkbox to the end of the row. A null name shows as blank text.
            Text(
                modifier = Modifier
                    .weight(1f),
                text = loyaltyBonus.name.orEmpty(),
                color = DsColor.PrimaryDark,
                fontSize = 16.sp,
                fontFamily = UbuntuFonts,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp,
            )
            Spacer(
                modifier = Modifier
                    .width(8.dp),
            )
            // The new checked value is only passed up to the caller. The box changes on screen
            // only once the caller recomposes this component with an updated bonus.
            Checkbox(
                checked = loyaltyBonus.isSelected,
                onCheckedChange = { onLoyaltyBonusChecked(it) }
            )
        }
        Spacer(
            modifier = Modifier
                .height(8.dp),
        )
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When both card discounts are null or empty, the label falls back to defaultDiscount
            // if it has text, and otherwise to the shared percentage string resource.
            if (loyaltyBonus.discountPass.isNullOrEmpty() && loyaltyBonus.discountFid.isNullOrEmpty()) {
                Text(
                    text = if (!loyaltyBonus.defaultDiscount.isNullOrEmpty()) {
                        loyaltyBonus.defaultDiscount ?: ""
                    } else {
                        stringResource(id = R.string.loyalty_bonus_ten_percent_discount)
                    },
                    color = DsColor.Grey7,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = UbuntuFonts,
                    lineHeight = 20.sp,
                )
            } else {
                // This branch runs when at least one card discount has text. getCardDiscount can
                // still end on defaultDiscount or the resource when the chosen discount is empty.
                // For example, isSelected true with discountPass null and discountFid "10% off"
                // gives defaultDiscount or the resource, not "10% off".
                Text(
                    text = getCardDiscount(isLoyaltyCardConnected = isSelected, bonus = loyaltyBonus),
                    color = DsColor.Grey7,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = UbuntuFonts,
                    lineHeight = 20.sp,
                )
            }
            Spacer(
                modifier = Modifier
                    .width(8.dp),
            )
            // The 56dp end padding keeps the description short of the card's right edge. Long text
            // wraps within the width that remains.
            Text(
                modifier = Modifier
                    .padding(end = 56.dp),
                text = loyaltyBonus.description.orEmpty(),
                color = DsColor.Grey10,
                fontSize = 12.sp,
                fontFamily = UbuntuFonts,
                fontWeight = FontWeight.Normal,
                lineHeight = 16.sp,
            )
        }
    }
}

@Composable
private fun getCardDiscount(isLoyaltyCardConnected: Boolean, bonus: LoyaltyBonus): String = if (isLoyaltyCardConnected) {
    // A null or empty value moves on to the next choice in the chain.
    bonus.discountPass?.takeIf { it.isNotEmpty() } ?: bonus.defaultDiscount?.takeIf { it.isNotEmpty() } ?: stringResource(id = R.string.loyalty_bonus_ten_percent_discount)
} else {
    bonus.discountFid?.takeIf { it.isNotEmpty() } ?: bonus.defaultDiscount?.takeIf { it.isNotEmpty() } ?: stringResource(id = R.string.loyalty_bonus_ten_percent_discount)
}

@Composable
@Preview
private fun BonusComponentPassDiscountPreview() {
    OneAppThemeM3 {
        // With isSelected true, the label takes the pass discount, "20% off", while the checkbox
        // stays unchecked because the bonus's own flag is false.
        PrimeFidOptionComponent(
            loyaltyBonus = LoyaltyBonus(
                id = "id",
                defaultDiscount = null,
                description = "description description description description description description description description description description description description description description description",
                name = "Event name",
                isSelected = false,
                discountPass = "20% off",
                discountFid = "10% off"
            ),
            isSelected = true,
            onLoyaltyBonusChecked = { }
        )
    }
}

@Composable
@Preview
private fun PrimeFidOptionFidDiscountPreview() {
    OneAppThemeM3 {
        // With isSelected false, the label takes the fid discount, "10% off".
        PrimeFidOptionComponent(
            loyaltyBonus = LoyaltyBonus(
                id = "id",
                defaultDiscount = null,
                description = "description description description description description description description description description description description description description description description",
                name = "Event name",
                isSelected = false,
                discountPass = "20% off",
                discountFid = "10% off"
            ),
            isSelected = false,
            onLoyaltyBonusChecked = { }
        )
    }
}

@Composable
@Preview
private fun PrimeFidOptionNoDiscountPreview() {
    OneAppThemeM3 {
        // Both card discounts and defaultDiscount are null, so the label shows the percentage
        // string resource.
        PrimeFidOptionComponent(
            loyaltyBonus = LoyaltyBonus(
                id = "id",
                defaultDiscount = null,
                description = "description description description description description description description description description description description description description description description",
                name = "Event name",
                isSelected = false,
                discountPass = null,
                discountFid = null
            ),
            isSelected = false,
            onLoyaltyBonusChecked = { }
        )
    }
}

@Composable
@Preview
private fun PrimeFidOptionNoDefaultDiscountPreview() {
    OneAppThemeM3 {
        // No defaultDiscount is set, so the label falls through to the string resource, the same
        // as the preview above.
        PrimeFidOptionComponent(
            loyaltyBonus = LoyaltyBonus(
                id = "id",
                defaultDiscount = null,
                description = "description description description description description description description description description description description description description description description",
                name = "Event name",
                isSelected = false,
                discountPass = null,
                discountFid = null
            ),
            isSelected = false,
            onLoyaltyBonusChecked = { }
        )
    }
}
