/*
 * Renders a gallery of promo footer states stacked in one column, so that the promo type,
 * selection, completion and discount variations can be compared side by side in the IDE preview.
 * Every entry passes no-op callbacks and a quantity of 2, so only the flags, the promo type and
 * the discount differ between entries.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.domain.models.offer.PromoType

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun ProductCardFooterPromoLabelPreview(){
    // The 5.dp gap keeps the footers visually separate.
    Column(verticalArrangement = Arrangement.spacedBy(5.dp)) {

        // This is the completed state, with a zero discount.
        productCardPromoFooter(
            promoType = PromoType.RI,
            isSelected = false,
            isCompleted = true,
            isDisabled = false,
            quantity = 2,
            onPromoClick = {},
            onDetailsClick = {},
            discount = 0.0

        )

        // This matches the first entry except that it is not completed and has a 5.5 discount.
        productCardPromoFooter(
            promoType = PromoType.RI,
            isSelected = false,
            isCompleted = false,
            isDisabled = false,
            quantity = 2,
            onPromoClick = {},
            onDetailsClick = {},
            discount = 5.5
        )
        // This is the RD counterpart of the previous RI entry, with the same 5.5 discount.
        productCardPromoFooter(
            promoType = PromoType.RD,
            isSelected = false,
            isCompleted = false,
            isDisabled = false,
            quantity = 2,
            onPromoClick = {},
            onDetailsClick = {},
            discount = 5.5
        )
        // This differs from the previous entry only by its 0.0 discount.
        productCardPromoFooter(
            promoType = PromoType.RD,
            isSelected = false,
            isCompleted = false,
            isDisabled = false,
            quantity = 2,
            onPromoClick = {},
            onDetailsClick = {},
            discount = 0.0
        )

        // This is the selected, not completed state.
        productCardPromoFooter(
            promoType = PromoType.RI,
            isSelected = true,
            isCompleted = false,
            isDisabled = false,
            quantity = 2,
            onPromoClick = {},
            onDetailsClick = {},
            discount = 0.0
        )


        // This matches the previous entry except that it passes isLoading = false explicitly
        // instead of leaving the parameter unset.
        productCardPromoFooter(
            promoType = PromoType.RI,
            isSelected = true,
            isCompleted = false,
            isDisabled = false,
            quantity = 2,
            isLoading = false,
            onPromoClick = {},
            onDetailsClick = {},
            discount = 0.0
        )

    }
}
