/*
 * Draws a product block from a ProductsState: only the success state yields products, and any
 * other state draws nothing. The caller owns the PagerState, and the pager takes its page count
 * from it. Each page slices the same product list by its page index, so a page past the products'
 * end draws an empty column. Clicks report each product together with its position in the whole
 * list, not its position within the page.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.plp.model.PlpItemData
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.productcards.xs.ProductCardXsComponent
import com.cysanex.fid.android.presentation.viewmodels.home.ProductsState

/**
 * The home's products block: its title and "view all" link over a pager of its products, four a page (two rows of
 * two XS cards, each with its price and basket button). Drawn only once products came.
 */
@Composable
fun HomePager(
    pagerState: PagerState,
    homeOffersState: ProductsState,
    onAddToBasketClick: (PlpItemData, Int) -> Unit,
    handleItemClick: (PlpItemData, Int) -> Unit,
    onViewAllProductsClicked: () -> Unit,
) {
    val products = (homeOffersState as? ProductsState.ProductsSuccess)?.products.orEmpty()
    // Loading, error and an empty success all return before any layout, so no title or link is
    // left above an empty pager.
    if (products.isEmpty()) return
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Text(text = stringResource(R.string.texte_frequent_purchases), fontWeight = FontWeight.Bold)
            // The weighted spacer takes all the free width and pushes the view-all link to the
            // row's end.
            Spacer(Modifier.weight(1f))
            Text(text = stringResource(R.string.texte_view_all_purchases), modifier = Modifier.clickable { onViewAllProductsClicked() })
        }
        HorizontalPager(state = pagerState, modifier = Modifier.padding(top = 16.dp)) { page ->
            Column {
                // withIndex runs before the slicing, so each card keeps its index in the full
                // list. With ten products, page 2 drops 8 and takes indices 8 and 9, which
                // chunked(2) turns into a single row of two cards.
                products.withIndex().drop(page * 4).take(4).chunked(2).forEach { row ->
                    Row {
                        // Each card has weight 1f, so two cards split the row evenly.
                        row.forEach { (index, product) ->
                            ProductCardXsComponent(
                                product = product.productPlp,
                                modifier = Modifier.weight(1f),
                                quantity = product.quantity,
                                isAddToCartButtonLoading = product.isSyncingInBasket,
                                onClick = { handleItemClick(product, index) },
                                onAddToCartClick = { onAddToBasketClick(product, index) },
                            )
                        }
                        // A last page's odd product keeps half the row.
                        if (row.size == 1) Spacer(Modifier.weight(1f))
                    }
                }
            }
        }
    }
}
