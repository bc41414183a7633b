/*
 * Draws the home screen's quick access row as a strip of equal-width tiles, each calling one of
 * the caller's click callbacks, or, while loading, a row of shimmering placeholders. Two
 * view-state flags pick the tiles: with my products on, the row shows products, orders and
 * catalogs. Without it, the row shows promotions, an optional low-price tile and catalogs. The
 * tiles come from the shared design components.
 */
package com.cysanex.fid.android.presentation.ui.home.quickAccess

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.QuickAccessItem
import com.cysanex.fid.android.design.components.compose.quickAccessModifier
import com.cysanex.fid.android.design.components.compose.shimmer
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.presentation.viewmodels.home.HomeViewState

@Composable
fun HomeQuickAccessBlock(
    viewState : HomeViewState,
    isLoading: Boolean,
    onMyProductQuickAccessClicked: () -> Unit,
    onMyOrdersQuickAccessClicked: () -> Unit,
    onMyCatalogsQuickAccessClicked: () -> Unit,
    onPromotionsQuickAccessClicked: () -> Unit,
    onLowPriceProductsQuickAccessClicked: () -> Unit
) {

    // showMyProducts picks which leading tiles appear. showLowPriceProducts matters only when
    // showMyProducts is false.
    val showMyProducts = viewState.showMyProducts()
    val showLowPriceProducts = viewState.showLowPriceProducts()

    // While loading, the placeholder row replaces the whole block, so no tile or callback is
    // drawn.
    if (isLoading) {
        HomeQuickAccessBlocksLoading()
        return
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorPalette.quickAccessBackground)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Every tile gets this same weight-1 modifier, so the tiles split the width equally. With
        // three tiles, each gets a third of the width left after 16dp of padding on each side and
        // two 8dp gaps; with two tiles, each gets half after one gap.
        val modifier = Modifier.weight(1f)

        // If true, the row shows my products, my orders and catalogs. Otherwise it shows
        // promotions, maybe low price, then catalogs.
        if (showMyProducts) {
            // Mes produits quick access
            QuickAccessItem(
                modifier = quickAccessModifier(modifier,{ onMyProductQuickAccessClicked() }),
                text = stringResource(R.string.home_page_quick_access_my_product),
                imageRes = R.drawable.ds_ic_my_products
            )


            // Mes commandes quick access
            QuickAccessItem(
                modifier = quickAccessModifier(modifier,{ onMyOrdersQuickAccessClicked() }),
                text = stringResource(R.string.home_page_quick_access_my_order),
                imageRes = R.drawable.ds_ic_my_orders
            )
        }else {
            // Promotions
            QuickAccessItem(
                modifier = quickAccessModifier(modifier,{ onPromotionsQuickAccessClicked() }),
                text = stringResource(R.string.home_page_quick_access_current_discount),
                imageRes = R.drawable.ds_ic_my_products
            )

            // Low Price Products
            if(showLowPriceProducts) {
                // With showMyProducts false and showLowPriceProducts false, this tile is skipped
                // and the row holds only promotions and catalogs.
                QuickAccessItem(
                    modifier = quickAccessModifier(modifier,{ onLowPriceProductsQuickAccessClicked() }),
                    text = stringResource(R.string.home_page_quick_access_low_price),
                    imageRes = R.drawable.ds_ic_my_orders
                )
            }
        }

        // Catalogs
        QuickAccessItem(
            modifier = quickAccessModifier(modifier,{ onMyCatalogsQuickAccessClicked() }),
            text = stringResource(R.string.home_page_quick_access_catalogs),
            imageRes = R.drawable.ds_ic_catalogs_quick_access
        )
    }
}

@Composable
fun HomeQuickAccessBlocksLoading() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {

        // Always draws three 120dp placeholders, however many tiles the loaded row will show.
        repeat(3) {
            Box(modifier = Modifier
                .height(120.dp)
                .weight(1f)
                .padding(horizontal = 8.dp)
                .clip(RoundedCornerShape(8.dp))
                .shimmer(visible = true)
            )
        }
    }
}

@Preview
@Composable
fun HomeQuickAccessBlocksPreview() {
    // Previews only the loading placeholders.
    HomeQuickAccessBlocksLoading()
}
