/*
 * Builds the bonus header: a 40 dp club tag icon above one centred line that pairs a bold discount
 * with a description. getDiscountValue picks the discount for either the pass card or the fid
 * card. It first uses the entity's own field, then the first bonus in its list, and then a default
 * resource string. The previews cover both card types and an entity built with constructor
 * defaults.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.bonus.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus
import com.cysanex.fid.android.cms.domain.models.LoyaltyBonusEntity
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyM

/**
 * The icon has a null content description, so accessibility services treat it as decorative and
 * the text carries all the meaning.
 */
@Composable
internal fun BonusFidHeaderComponent(isPassCard: Boolean, loyaltyEntity: LoyaltyBonusEntity) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ds_ic_club_tag_blue),
            contentDescription = null,
            modifier = Modifier.size(40.dp)
        )

        Spacer(modifier = Modifier.size(16.dp))

        Text(
            text = buildAnnotatedString {
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    // Only the discount is bold, and the asterisk and description that follow use
                    // the base style. With the full sample and isPassCard true, this reads "15%*
                    // Choose your bonuses".
                    append(getDiscountValue(isPassCard, loyaltyEntity))
                }
                append("* ")
                // A null description is replaced by a resource string. stringResource can be
                // called here because buildAnnotatedString is inline within the composable.
                append(loyaltyEntity.description ?: stringResource(id = R.string.loyalty_primes_subtitle_part_two))
            },
            textAlign = TextAlign.Center,
            fontSize = 24.sp,
            style = bodyM
        )
    }
}

/**
 * The function is composable because it reads the default through stringResource. That string is
 * resolved on every call, even when a specific discount exists.
 */
@Composable
fun getDiscountValue(isPassCard: Boolean, loyaltyEntity: LoyaltyBonusEntity): String {
    val defaultDiscount = stringResource(id = R.string.loyalty_bonus_ten_percent_discount)
    return if (isPassCard) {
        // The fallback order for pass cards is passDiscount, then discountPass of the first list
        // entry, then the default. takeIf turns an empty list into null, so get(0) is never called
        // on it. A null discountPass also drops through to the default.
        loyaltyEntity.passDiscount ?: loyaltyEntity.loyaltyBonusList.takeIf {
            it.isNotEmpty()
        }?.get(0)?.discountPass ?: defaultDiscount
    } else {
        // Non-pass cards use the same chain with fidDiscount and discountFid. With the full sample
        // this yields "10%".
        loyaltyEntity.fidDiscount ?: loyaltyEntity.loyaltyBonusList.takeIf {
            it.isNotEmpty()
        }?.get(0)?.discountFid ?: defaultDiscount
    }
}

@Preview(showBackground = true)
@Composable
private fun BonusFidHeaderComponentFidCardPreview() {
    OneAppThemeM3 {
        BonusFidHeaderComponent(false, mockLoyaltyBonus)
    }
}

@Preview(showBackground = true)
@Composable
private fun BonusFidHeaderComponentPassCardPreview() {
    OneAppThemeM3 {
        BonusFidHeaderComponent(true, mockLoyaltyBonus)
    }
}

@Preview(showBackground = true)
@Composable
private fun BonusFidHeaderComponentWithoutValuesPreview() {
    OneAppThemeM3 {
        BonusFidHeaderComponent(isPassCard = false, mockLoyaltyBonusWithoutValues)
    }
}

/** Preview samples: a bonus list with its discounts, and one with no values. */
private val mockLoyaltyBonus = LoyaltyBonusEntity(
    title = "Bonus",
    description = "Choose your bonuses",
    fidDiscount = "10%",
    passDiscount = "15%",
    loyaltyBonusList = listOf(LoyaltyBonus(id = "1", name = "Bonus", discountFid = "10%", discountPass = "15%")),
)

/**
 * What this preview shows depends entirely on the entity's constructor defaults.
 */
private val mockLoyaltyBonusWithoutValues = LoyaltyBonusEntity()
