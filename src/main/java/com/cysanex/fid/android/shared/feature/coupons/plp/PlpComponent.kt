package com.cysanex.fid.android.shared.feature.coupons.plp

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Divider
import com.cysanex.fid.android.design.components.compose.plp.PlpProductRow
import com.cysanex.fid.android.design.components.compose.plp.PlpType
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData

/**
 * A coupon's products, added as rows of the caller's lazy list (so they scroll with the coupon
 * above them): the PLP's product row, its quantity handed over with the row's position, and its
 * shopping-list button.
 */
fun PlpComponent(
    lazyListScope: LazyListScope,
    products: List<PlpItemData>,
    plpType: PlpType,
    onAddClicked: (position: Int, item: PlpItemData, counterQuantity: Int) -> Unit,
    onItemClicked: (item: PlpItemData, position: Int) -> Unit,
) {
    lazyListScope.itemsIndexed(products) { index, item ->
        PlpProductRow(
            item = item,
            plpType = plpType,
            onClick = {},
            onAddToCart = { quantity -> onAddClicked(index, item, quantity) },
            onFavoriteClick = { onItemClicked(item, index) },
            onPromoClick = {},
            onDisplayed = {},
        )
        Divider(color = ColorPalette.getColor19())
    }
}
