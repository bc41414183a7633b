/*
 * Renders one tappable basket row, filtering first on the basket type and then on the formatter's
 * item, so a basket the list can't describe leaves no gap. The image, title and description all
 * come from the BasketItem the formatter returns.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.m3.body_l
import com.cysanex.fid.android.design.theme.m3.title_s
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.presentation.ui.checkout.basketslist.BasketItem
import com.cysanex.fid.android.presentation.ui.checkout.basketslist.LocalCheckoutBasketsListFormatter

/** The basket types the list can open (the mapper throws for the others). */
private val LISTED_TYPES = setOf(
    BasketType.BASKET_V4_DRIVE,
    BasketType.BASKET_V4_EXPRESS_DELIVERY,
    BasketType.BASKET_V4_HOME_DELIVERY_NAL,
)

/**
 * One basket of the checkout's baskets list, as the formatter of [LocalCheckoutBasketsListFormatter]
 * describes it; a basket of another type, or without products, shows no row.
 */
@Composable
fun ItemBasket(
    basket: Basket,
    onClick: () -> Unit,
) {
    // Checked before the formatter runs, so createItem only sees these three types. They are the
    // same three the fragment's navigateToBasketDetail accepts without throwing.
    if (basket.type !in LISTED_TYPES) return
    // A productCount of zero or below counts as an empty basket.
    val item = LocalCheckoutBasketsListFormatter.current.createItem(basket.productCount <= 0, basket.type, basket.serviceType)
    // Uses data class equality, so any item with image 0 and an empty title and description is
    // dropped, not only the shared instance.
    if (item == BasketItem.empty()) return
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Decorative: the title text carries the row's meaning for accessibility.
        Image(painter = painterResource(item.image), contentDescription = null, modifier = Modifier.size(48.dp))
        Column {
            Text(text = item.title, style = title_s)
            Text(text = item.description, style = body_l)
        }
    }
}
