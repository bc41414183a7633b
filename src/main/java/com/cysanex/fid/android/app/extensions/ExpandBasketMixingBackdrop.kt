package com.cysanex.fid.android.app.extensions

import androidx.fragment.app.Fragment
import app.basket3.BasketProductConsolidated
import com.cysanex.fid.android.domain.models.basket.BasketProductConsolidated as DomainBasketProductConsolidated

/**
 * Opens the mixing sheet of a checkout row's product from [fragment], as [basketExpandMixingBackdrop] does for the basket's
 * product; [onBackdropDismissed] runs when the sheet is closed.
 */
fun expandBasketMixingBackdrop(fragment: Fragment, product: BasketProductConsolidated, onBackdropDismissed: () -> Unit) =
    fragment.basketExpandMixingBackdrop(
        with(product) {
            DomainBasketProductConsolidated(
                productPlp, quantity, maxSellingQuantity, minSellingQuantity, incrementQuantity, isOneAdProduct,
                offerTotalAmount, priceDiscountAmount, priceLoyaltyAmount,
            )
        },
        onBackdropDismissed,
    )
