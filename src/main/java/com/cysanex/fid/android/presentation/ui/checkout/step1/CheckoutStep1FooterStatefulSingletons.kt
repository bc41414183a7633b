/*
 * Holds ready-made composable lambdas that render the checkout step-one footer with fixed amounts.
 * Four pass plain totals to the footer content, each with a different pairing of zero and non-zero
 * savings and status savings. The fifth renders the whole footer from a filled basket amounts
 * object. Each lambda is built once, when the object is first used, and then reused.
 */
package com.cysanex.fid.android.presentation.ui.checkout.step1

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.domain.models.basket.BasketAmounts

internal object CheckoutStep1FooterStatefulSingletons {
    /**
     * Both savings totals are non-zero (1.0 and 2.0). The trailing empty lambda is a callback that
     * does nothing.
     */
    val footerContent1 = @Composable {
        CheckoutStep1FooterContent(
            carrefourCardHolder = false,
            totalDeliveryServiceAmount = 10.0,
            totalSavings = 1.0,
            totalStatusSavings = 2.0,
        ) {}
    }
    /**
     * Savings is zero and status savings is 2.0.
     */
    val footerContent2 = @Composable {
        CheckoutStep1FooterContent(
            carrefourCardHolder = false,
            totalDeliveryServiceAmount = 10.0,
            totalSavings = 0.0,
            totalStatusSavings = 2.0,
        ) {}
    }
    /**
     * Savings is 2.0 and status savings is zero.
     */
    val footerContent3 = @Composable {
        CheckoutStep1FooterContent(
            carrefourCardHolder = false,
            totalDeliveryServiceAmount = 10.0,
            totalSavings = 2.0,
            totalStatusSavings = 0.0,
        ) {}
    }
    /**
     * Both savings totals are zero.
     */
    val footerContent4 = @Composable {
        CheckoutStep1FooterContent(
            carrefourCardHolder = false,
            totalDeliveryServiceAmount = 10.0,
            totalSavings = 0.0,
            totalStatusSavings = 0.0,
        ) {}
    }

    /**
     * This passes a basket amounts object instead of separate savings totals, and it passes no
     * callback.
     */
    val footerContent5 = @Composable {
        CheckoutStep1Footer(
            carrefourCardHolder = false,
            totalDeliveryServiceAmount = 99.00,
            basketAmounts = BasketAmounts(
                serviceCnc = 2.00,
                priceDetailsServiceCarrefourCard = 6.00,
                priceDetailsServiceDelivery = 4.00,
                priceDetailsServiceCarrefourDeliveryCard = 8.00,
                priceDiscountMonep = 10.00,
                totalBasketContentWeeBonus = 12.00,
                priceDetailsPromotionFidCarrefourCard = 13.00,
                priceDetailsPromotionFidCarrefourOneClub = 15.00,
                priceDetailsPromotionFidCnc = 17.00,
                priceDetailsPromotionFidDelivery = 19.00,
                totalOrdersSavings = 24.01,
                priceDetailsTotalFidPromotion = 20.00,
                priceDetailsTotalMonePromotion = 22.00,
            ),
        )
    }
}
