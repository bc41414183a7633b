/*
 * Renders the promo footer under a product card, one banner per discount. The two containers pick
 * each discount's amount and pass it to ProductCardPromoFooter. That function shows one of three
 * things: an applied-discount banner, a completed-lot banner, or a mixing prompt with an
 * underlined action; otherwise it shows nothing. Colours follow one rule everywhere: grey when
 * inactive, blue for RD, RD_OFFRE_PASS and RD_FID_MARKET, red for any other type.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.components.compose.label.IconSmall
import com.cysanex.fid.android.design.components.compose.label.TextLarge
import com.cysanex.fid.android.design.components.compose.plp.PlpType
import com.cysanex.fid.android.design.components.compose.productcards.xs.formatAsEuros
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.mixin_component_s_regular
import com.cysanex.fid.android.design.theme.typography
import com.cysanex.fid.android.domain.models.offer.Discount
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.PromoType

/**
 * Shared row behind the applied-discount and completed-lot banners. textRes takes the formatted
 * amount as its format argument only when amount is positive; at zero or below it is resolved with
 * no argument, so callers that pass 0.0 get the plain text.
 */
@Composable
fun BaseProductDiscountApplied(
    modifier: Modifier = Modifier,
    backgroundColor: Color = DsColor.blueBackgroundExtraLight,
    contentColor: Color = DsColor.blueLoyaltyReversed,
    iconRes: Int,
    textRes: Int,
    amount: Double,
) {
    Row(
        modifier =
        modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.small)
            // Consumes clicks without any action
            .clickable {}
            .background(backgroundColor)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconSmall(Modifier, contentColor, iconRes)
        // For example, amount 1.5 goes through formatAsEuros(1.5) into the string, while 0.0 or a
        // negative value takes the else branch.
        if (amount > 0.0) {
            val a = formatAsEuros(amount)
            TextLarge(contentColor, stringResource(textRes, a))
        } else {
            TextLarge(contentColor, stringResource(textRes))
        }
    }
}

/**
 * Product-page entry point for a single discount. The footer counts as mixed when either mixingId
 * is non-null or the discount itself is mixed, and a null bundle becomes count 0.
 */
@Composable
fun PdpPromoContainer(
    modifier: Modifier = Modifier,
    discount: Discount,
    mixingId: String?,
    discountAmount: Double?,
    rdDiscountAmount: Double?,
    isCompleted: Boolean,
    isOfferAvailable: Boolean,
    onMixingClick: (type: PromoType) -> Unit,
    onAddToCartClick: (quantity: Int) -> Unit,
) {
    // RD-family types read rdDiscountAmount and every other type reads discountAmount; a null pick
    // becomes 0.0. So type RD with rdDiscountAmount null and discountAmount 3.0 gives 0.0, which
    // keeps the footer off the applied banner.
    val amount = when (discount.type) {
        PromoType.RD, PromoType.RD_OFFRE_PASS, PromoType.RD_FID_MARKET -> rdDiscountAmount
        else -> discountAmount
    }?.toDouble() ?: 0.0

    ProductCardPromoFooter(
        modifier = modifier,
        promoType = discount.type,
        isMixed = mixingId != null || discount.isMixed,
        isCompleted = isCompleted,
        isOfferAvailable = isOfferAvailable,
        count = discount.bundle ?: 0,
        amount = amount,
        onMixinClick = onMixingClick,
        onTakeAdvantageClicked = onAddToCartClick,
    )
}

@Composable
fun ProductCardCompletedLot(
    modifier: Modifier = Modifier,
    isActive: Boolean,
    promoType: PromoType,
) {
    // isActive is checked before the promo type, so an inactive card is grey whatever its type.
    val (txtColor, bgColor) = if (!isActive)
        DsColor.grey5 to DsColor.grey60
    else {
        if (promoType in listOf(PromoType.RD, PromoType.RD_OFFRE_PASS, PromoType.RD_FID_MARKET)) {
            DsColor.blueLoyaltyReversed to DsColor.blueBackgroundExtraLight
        } else {
            DsColor.redMonza to DsColor.redExtraLight
        }
    }

    // Passing 0.0 makes the base row resolve the lot-created string without a format argument.
    BaseProductDiscountApplied(
        modifier = modifier,
        backgroundColor = bgColor,
        contentColor = txtColor,
        iconRes = R.drawable.ds_ic_circle_check,
        textRes = R.string.product_card_promo_footer_mixing_lot_created,
        amount = 0.0
    )
}

@Composable
fun ProductCardDiscountAppliedComponent(
    modifier: Modifier = Modifier,
    isActive: Boolean,
    promoType: PromoType,
    amount: Double,
) {
    val (txtColor, bgColor) = if (!isActive)
        DsColor.grey5 to DsColor.grey60
    else {
        if (promoType in listOf(PromoType.RD, PromoType.RD_OFFRE_PASS, PromoType.RD_FID_MARKET)) {
            DsColor.blueLoyaltyReversed to DsColor.blueBackgroundExtraLight
        } else {
            DsColor.redMonza to DsColor.redExtraLight
        }
    }
    // The string choice uses the same RD set as the colours but ignores isActive, so an inactive
    // card keeps its type-specific wording.
    val txt = if (promoType in listOf(
            PromoType.RD, PromoType.RD_OFFRE_PASS, PromoType.RD_FID_MARKET
        )
    ) R.string.basket_price_discount_rd
    else R.string.basket_ri_price_discount

    BaseProductDiscountApplied(
        modifier = modifier,
        backgroundColor = bgColor,
        contentColor = txtColor,
        iconRes = R.drawable.ds_ic_circle_check,
        textRes = txt,
        amount = amount
    )
}

/**
 * Decides which banner a discount gets. isActive defaults to true, and neither container passes
 * it, so their footers are always coloured.
 */
@Composable
fun ProductCardPromoFooter(
    modifier: Modifier = Modifier,
    promoType: PromoType,
    isMixed: Boolean,
    isCompleted: Boolean,
    isOfferAvailable: Boolean,
    count: Int,
    isActive: Boolean = true,
    amount: Double,
    onMixinClick: (type: PromoType) -> Unit,
    onTakeAdvantageClicked: (quantity: Int) -> Unit,
) {
    // A positive amount wins only while the lot is not completed. With amount 2.0: isCompleted
    // false gives the applied banner, and isCompleted true gives the completed-lot banner instead.
    if (amount > 0.0 && !isCompleted) {
        ProductCardDiscountAppliedComponent(
            modifier = modifier,
            isActive = isActive,
            promoType = promoType,
            amount = amount
        )
    } else {
        // Without completion, the mixing prompt appears only if the discount is mixed or bundles
        // more than one item, and the offer is not available. For example, unmixed with count 1
        // renders nothing at all.
        if (isCompleted) {
            ProductCardCompletedLot(
                modifier = modifier,
                isActive = isActive,
                promoType = promoType,
            )
        } else if ((isMixed || count > 1) && !isOfferAvailable) {
            ProductMixingComponent(
                modifier = modifier,
                promoType = promoType,
                isActive = isActive,
                isMixed = isMixed,
                count = count,
                onMixinClick = onMixinClick,
                onTakeAdvantageClicked = onTakeAdvantageClicked,
            )
        }
    }
}

/**
 * Listing-page container that stacks one footer per discount, 4dp apart. An empty list leaves only
 * the padded, empty Column.
 */
@Composable
fun ProductCardPromoFooterContainer(
    modifier: Modifier = Modifier,
    plpType: PlpType,
    discounts: List<Discount>,
    offer: Offer?,
    discountAmount: Double?,
    rdDiscountAmount: Double?,
    isCompleted: Boolean,
    isOfferAvailable: Boolean,
    onMixingClick: (type: PromoType) -> Unit,
    onAddToCartClick: (quantity: Int) -> Unit,
) {
    // PROMO_AREA cards get a 4dp end inset; every other PlpType gets 12dp.
    val endPadding = when (plpType) {
        PlpType.PROMO_AREA -> 4.dp
        else -> 12.dp
    }

    Column(
        modifier = modifier.padding(start = 12.dp, top = 12.dp, end = endPadding, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Each footer uses the default Modifier, so the caller's modifier applies only to the
        // Column. isMixed here comes from offer.anniversaryQueryId, which is shared by every
        // discount in the list, or from the discount's own flag.
        discounts.forEach { discount ->
            val isMixed =
                offer?.anniversaryQueryId != null || discount.isMixed

            // Same selection as PdpPromoContainer, so every RD-family discount in the list shows
            // the same rdDiscountAmount.
            val amount = when (discount.type) {
                PromoType.RD, PromoType.RD_OFFRE_PASS, PromoType.RD_FID_MARKET -> rdDiscountAmount
                else -> discountAmount
            }?.toDouble() ?: 0.0

            ProductCardPromoFooter(
                promoType = discount.type,
                isMixed = isMixed,
                isCompleted = isCompleted,
                isOfferAvailable = isOfferAvailable,
                count = discount.bundle ?: 0,
                amount = amount,
                onMixinClick = onMixingClick,
                onTakeAdvantageClicked = onAddToCartClick
            )
        }
    }
}

/**
 * With amount 0.0, not completed, mixed and the offer unavailable, this preview exercises the
 * mixing-prompt branch.
 */
@Preview
@Composable
fun ProductCardPromoFooterPreview() {
    MaterialTheme {
        Box(
            modifier = Modifier.height(30.dp)
        ) {
            ProductCardPromoFooter(
                promoType = PromoType.RI,
                isMixed = true,
                isCompleted = false,
                count = 2,
                amount = 0.0,
                isOfferAvailable = false,
                onMixinClick = {},
                onTakeAdvantageClicked = {},
            )
        }
    }
}

/**
 * Prompt row with descriptive text plus one underlined action. Unlike the base row, only the
 * action text is clickable; the row itself takes no clicks.
 */
@Composable
fun ProductMixingComponent(
    modifier: Modifier = Modifier,
    promoType: PromoType,
    isActive: Boolean,
    isMixed: Boolean,
    count: Int,
    onMixinClick: (type: PromoType) -> Unit,
    onTakeAdvantageClicked: (quantity: Int) -> Unit,
) {
    // Same RD family used elsewhere for blue styling; any other PromoType counts as non-RD and
    // gets red.
    val isRD = promoType == PromoType.RD
            || promoType == PromoType.RD_FID_MARKET
            || promoType == PromoType.RD_OFFRE_PASS
    val txtColor = if (!isActive)
        DsColor.grey5
    else {
        if (!isRD) DsColor.redMonza
        else DsColor.blueLoyaltyReversed
    }
    val bgColor = if (!isActive)
        DsColor.grey60
    else {
        if (!isRD) DsColor.redExtraLight
        else DsColor.blueBackgroundExtraLight
    }

    // Unmixed discounts format count into the incitation text, for example count 2 for a two-item
    // bundle.
    val txt = if (isMixed) {
        stringResource(R.string.product_card_promo_footer)
    } else {
        stringResource(R.string.product_card_promo_footer_incitation, count)
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.small)
            .background(bgColor)
            .padding(horizontal = 8.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = txt,
            color = txtColor,
            style = typography.mixin_component_s_regular,
        )

        // The action label follows isMixed: the mixing-create text when mixed, the basket-progress
        // text otherwise.
        Text(
            text = stringResource(
                if (isMixed) R.string.product_card_promo_footer_mixing_create
                else R.string.basket_progress_offer
            ),
            modifier = Modifier.clickable {
                // Mixed discounts report their promoType; otherwise the bundle count is passed as
                // the quantity, so count 3 calls onTakeAdvantageClicked(3).
                if (isMixed) onMixinClick(promoType) else onTakeAdvantageClicked(count)
            },
            color = txtColor,
            textDecoration = TextDecoration.Underline,
            style = typography.mixin_component_s_regular,
        )
    }
}
