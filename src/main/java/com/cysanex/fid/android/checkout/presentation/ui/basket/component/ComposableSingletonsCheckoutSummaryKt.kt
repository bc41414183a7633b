/*
 * Renders CheckoutSummary four times with fixed sample baskets, one private composable per case,
 * so each set of inputs can be viewed on its own. All four pass the same modifier chain, fees,
 * discounts and returnable bags (three at 0.35 each). They also share a 5.0 promotion with code
 * NOEL10, 17 missed delivery spots, a connected loyalty state and delivery slot mode 2. They
 * differ only in the promotion discount type, totalBonusLoyaltyAmount and whether
 * nextThresholdDeliveryAmount is set. Nothing here holds state, and each call builds new model
 * objects on every composition.
 */
package com.cysanex.fid.android.checkout.presentation.ui.basket.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.domain.models.basket.BasketAmounts
import com.cysanex.fid.android.domain.models.basket.BasketPromotionCode
import com.cysanex.fid.android.domain.models.basket.BasketReturnableBags
import com.cysanex.fid.android.domain.models.offer.OfferDiscountType

/**
 * The only case using OfferDiscountType.RI; it also sets nextThresholdDeliveryAmount to 0.32 and
 * totalBonusLoyaltyAmount to 0.62, both well below the 5.0 promotion value.
 */
@Composable
private fun CheckoutSummaryPreview() {
    // background is chained before padding, so the color fills the full width including the 16 dp
    // inset. The numeric grandTotalAmount 49.23 and the string "49.23€" are passed separately and
    // must be edited together to stay in agreement.
    CheckoutSummary(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorPalette.color62)
            .padding(16.dp),
        checkoutAmounts = BasketAmounts(
            grandTotalAmount = 49.23,
            totalMonetaryAmountIncludingTaxes = 50.73,
            nextThresholdDeliveryAmount = .32,
            feesTotalAmount = 15.0,
            feesPreparationAmount = 7.90,
            bundleDiscountTotalAmount = 1.51,
            discountTotalAmount = 4.0,
            amountToNextDeliveryThreshold = 2.0,
            loyaltyTotalAmount = 50.74,
            totalBonusLoyaltyAmount = .62,
            storeRemainAmount = 13.0,
            remainingAmount = 17.0,
            bonusLoyaltyAmount = 20.0,
            couponAmount = 1.51,
        ),
        grandTotalAmount = "49.23€",
        basketPromotionCode = BasketPromotionCode(value = 5.0, discountType = OfferDiscountType.RI, code = "NOEL10"),
        basketReturnableBags = BasketReturnableBags(quantity = 3, priceUnit = .35),
        missedDeliverySpots = 17,
        isLoyaltyConnected = true,
        deliverySlotMode = 2
    )
}

/**
 * Same as the first case but with OfferDiscountType.RD and no nextThresholdDeliveryAmount, so that
 * BasketAmounts parameter takes its default. totalBonusLoyaltyAmount equals the 5.0 promotion
 * value.
 */
@Composable
private fun CheckoutSummaryRdPromotionPreview() {
    CheckoutSummary(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorPalette.color62)
            .padding(16.dp),
        checkoutAmounts = BasketAmounts(
            grandTotalAmount = 49.23,
            totalMonetaryAmountIncludingTaxes = 50.73,
            feesTotalAmount = 15.0,
            feesPreparationAmount = 7.90,
            bundleDiscountTotalAmount = 1.51,
            discountTotalAmount = 4.0,
            amountToNextDeliveryThreshold = 2.0,
            loyaltyTotalAmount = 50.74,
            totalBonusLoyaltyAmount = 5.0,
            storeRemainAmount = 13.0,
            remainingAmount = 17.0,
            bonusLoyaltyAmount = 20.0,
            couponAmount = 1.51,
        ),
        grandTotalAmount = "49.23€",
        basketPromotionCode = BasketPromotionCode(value = 5.0, discountType = OfferDiscountType.RD, code = "NOEL10"),
        basketReturnableBags = BasketReturnableBags(quantity = 3, priceUnit = .35),
        missedDeliverySpots = 17,
        isLoyaltyConnected = true,
        deliverySlotMode = 2
    )
}

/**
 * Identical to the RD case above except that totalBonusLoyaltyAmount is 15.0, three times the 5.0
 * promotion value.
 */
@Composable
private fun CheckoutSummaryRdPromotionHighLoyaltyPreview() {
    CheckoutSummary(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorPalette.color62)
            .padding(16.dp),
        checkoutAmounts = BasketAmounts(
            grandTotalAmount = 49.23,
            totalMonetaryAmountIncludingTaxes = 50.73,
            feesTotalAmount = 15.0,
            feesPreparationAmount = 7.90,
            bundleDiscountTotalAmount = 1.51,
            discountTotalAmount = 4.0,
            amountToNextDeliveryThreshold = 2.0,
            loyaltyTotalAmount = 50.74,
            totalBonusLoyaltyAmount = 15.0,
            storeRemainAmount = 13.0,
            remainingAmount = 17.0,
            bonusLoyaltyAmount = 20.0,
            couponAmount = 1.51,
        ),
        grandTotalAmount = "49.23€",
        basketPromotionCode = BasketPromotionCode(value = 5.0, discountType = OfferDiscountType.RD, code = "NOEL10"),
        basketReturnableBags = BasketReturnableBags(quantity = 3, priceUnit = .35),
        missedDeliverySpots = 17,
        isLoyaltyConnected = true,
        deliverySlotMode = 2
    )
}

/**
 * Identical to the high-loyalty case except that nextThresholdDeliveryAmount is set to 20.0, while
 * amountToNextDeliveryThreshold stays at 2.0.
 */
@Composable
private fun CheckoutSummaryRdPromotionWithThresholdPreview() {
    CheckoutSummary(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorPalette.color62)
            .padding(16.dp),
        checkoutAmounts = BasketAmounts(
            grandTotalAmount = 49.23,
            totalMonetaryAmountIncludingTaxes = 50.73,
            nextThresholdDeliveryAmount = 20.0,
            feesTotalAmount = 15.0,
            feesPreparationAmount = 7.90,
            bundleDiscountTotalAmount = 1.51,
            discountTotalAmount = 4.0,
            amountToNextDeliveryThreshold = 2.0,
            loyaltyTotalAmount = 50.74,
            totalBonusLoyaltyAmount = 15.0,
            storeRemainAmount = 13.0,
            remainingAmount = 17.0,
            bonusLoyaltyAmount = 20.0,
            couponAmount = 1.51,
        ),
        grandTotalAmount = "49.23€",
        basketPromotionCode = BasketPromotionCode(value = 5.0, discountType = OfferDiscountType.RD, code = "NOEL10"),
        basketReturnableBags = BasketReturnableBags(quantity = 3, priceUnit = .35),
        missedDeliverySpots = 17,
        isLoyaltyConnected = true,
        deliverySlotMode = 2
    )
}
