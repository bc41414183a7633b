/*
 * Renders the loyalty details section showing this year's savings: a one-line heading above two
 * equal tiles, one for the deferred discount and one for the instant discount, both taken from a
 * LoyaltyDiscountState.LoyaltyDiscount. LoyaltyDiscountsComponent builds the row and gives each
 * tile its title, icon, amount string and colour resource. LoyaltyDiscountBloc draws a rounded
 * grey card with the title at the top and the amount plus icon at the bottom. SmallPrice prints
 * the amount string as given, followed by a smaller euro sign in the same colour.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component

import androidx.annotation.ColorRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.design.theme.m3.title_h4
import com.cysanex.fid.android.design.theme.ubuntuFonts
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.LoyaltyDiscountState

@Composable
fun LoyaltyDiscountsComponent(loyaltyDiscountState: LoyaltyDiscountState.LoyaltyDiscount) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        Text(
            text = stringResource(R.string.fid_details_mes_economies_cette_annee),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = title_h4
        )
        Spacer(Modifier.height(16.dp))
        // IntrinsicSize.Min makes the row as tall as its taller tile needs, so fillMaxHeight on
        // both tiles gives them equal heights even when one title wraps onto more lines than the
        // other.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Each weight(1f) tile gets half of the width left after the 16dp gap; on a 360dp
            // screen that is 360 - 32 padding - 16 gap = 312, so 156dp per tile.
            LoyaltyDiscountBloc(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                title = stringResource(R.string.loyalty_deferred_discount),
                iconRes = R.drawable.ds_ic_loyalty_deferred_discount,
                value = loyaltyDiscountState.deferredDiscount,
                colorRes = R.color.ds_specifics_content_loyalty
            )
            LoyaltyDiscountBloc(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                title = stringResource(R.string.loyalty_instant_discount),
                iconRes = R.drawable.ds_ic_loyalty_instant_discount,
                value = loyaltyDiscountState.immediateDiscount,
                colorRes = R.color.ds_specifics_discount_loyalty
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun LoyaltyDiscountsComponentPreview() {
    OneAppThemeM3 {
    }
}

@Composable
private fun SmallPrice(
    price: String,
    @ColorRes colorRes: Int
) {
    // The amount and the euro sign are separate Texts so the sign can be 14sp beside the 24sp
    // number, centred vertically against it; the price string gets no formatting here.
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = price, color = colorResource(colorRes),
            fontSize = 24.sp, fontWeight = FontWeight.Bold, fontFamily = ubuntuFonts
        )
        Text(
            text = "\u20ac", color = colorResource(colorRes),
            fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = ubuntuFonts
        )
    }
}

@Composable
private fun LoyaltyDiscountBloc(
    modifier: Modifier,
    title: String,
    iconRes: Int,
    value: String,
    colorRes: Int
) {
    // Clipping comes before background so the grey fill takes the 8dp rounded corners; padding
    // comes last so the content sits inside the grey area.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(DsColor.grey80)
            .padding(16.dp)
    ) {
        // The 32dp end padding narrows the width the title can wrap in, keeping it clear of the
        // card's right edge.
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 32.dp),
            color = colorResource(R.color.ds_main_primary),
            style = body_m,
        )
        // The weighted spacer takes whatever height is left when the card is stretched to match
        // its neighbour, pushing the price row to the bottom so both tiles' amounts line up.
        Spacer(Modifier
            .weight(1f)
            .height(8.dp))
        Row(
            modifier= Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SmallPrice(price = value, colorRes = colorRes)
            // A null contentDescription marks the icon as decorative for accessibility. Only its
            // width is fixed at 32dp; its height follows the drawable.
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .width(32.dp)
            )
        }
    }
}
