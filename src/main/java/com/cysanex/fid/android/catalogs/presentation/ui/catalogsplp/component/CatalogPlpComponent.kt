/*
 * Renders a catalog product list page as a single lazy column: an ad banner first, then one
 * product card per entry in data, then a blank spacer while more items load. The composable holds
 * no list state of its own. Each tap is turned into a CatalogPlpEvent and handed to actioner,
 * which decides what happens next. Every product position sent in an event is the list index plus
 * one.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.component.CatalogOneAdComponent
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.model.PresentationProductModel
import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogBannerUiState
import com.cysanex.fid.android.design.components.compose.productcards.s.ProductCardSComponent
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed

@Composable
fun CatalogPlpComponent(
    data: List<PresentationProductModel>,
    isLoadingMore: Boolean,
    padding: PaddingValues,
    actioner: (CatalogPlpEvent) -> Unit,
    criteoState: CatalogBannerUiState,
) {

    LazyColumn(
        modifier = Modifier.fillMaxWidth().padding(padding),
        horizontalAlignment = Alignment.CenterHorizontally,

        ) {

        // The banner has a fixed key, so it stays the first item whatever data holds. Its click
        // callback is remembered against actioner, so a new lambda is built only when actioner
        // changes. Of the four values the banner reports, only id and displayUrl are passed on in
        // the event.
        item(key = "criteo") {

            CatalogOneAdComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .size(width = 120.dp, height = 120.dp),
                oneAdBannerState = criteoState,
                onOneAdClicked = remember(actioner) {
                    { id: String?, displayUrl: String?, clickUrl: String?, cacheId: String? ->
                        actioner(
                            CatalogPlpEvent.OnCriteoClicked(
                                id,
                                displayUrl,
                            ),
                        )
                    }
                },
            )

        }

        // Each key joins the index and the gtin value: a product at index 3 with gtin value G gets
        // the key "3_G". Keys stay distinct even when the same gtin appears twice. Inserting an
        // item earlier in the list shifts the keys of every item after it.
        itemsIndexed(
            items = data,
            key = { index, product -> "${index}_${product.plpItemData.productPlp.gtin.value}" },
        ) { index, product ->

                    ProductCardSComponent(
                            product = product.plpItemData.productPlp,
                            quantity = product.plpItemData.quantity,
                            maxQuantity = product.plpItemData.maxQuantity,
                            isInShoppingList = product.plpItemData.isInShoppingList,
                            isSyncingInShoppingList = product.plpItemData.isSyncingInShoppingList,
                            isSyncingInBasket = product.plpItemData.isSyncingInBasket,
                            onAddClick = {

                                val selectedOffer = product.plpItemData.productPlp.getOfferDisplayed()
                                if (product.plpItemData.quantity > 0) {
                                    // A quantity above zero means the product already has a count,
                                    // so the add tap opens a quantity backdrop instead of adding
                                    // again. The maximum and step come from the displayed offer,
                                    // and the minimum is 0. When getOfferDisplayed returns null,
                                    // the tap does nothing.
                                    if (selectedOffer != null) {
                                        actioner(
                                            CatalogPlpEvent.OnOpenBackDrop(
                                                currentQuantity = product.plpItemData.quantity,
                                                maxQuantity = selectedOffer.purchasingMax,
                                                minQuantity = 0,
                                                incrementQuantity = selectedOffer.purchasingStep,
                                                product = product.plpItemData.productPlp,
                                                position = index + 1,
                                            ),
                                        )
                                    }
                                } else {
                                    if (selectedOffer != null) {
                                        // With a quantity of zero or less, the displayed offer is
                                        // added directly. The first card, at index 0, reports
                                        // productPosition 1.
                                        actioner(
                                            CatalogPlpEvent.AddToCart(
                                                offer = selectedOffer,
                                                plpProduct = product.plpItemData.productPlp,
                                                productPosition = index + 1,
                                            ),
                                        )
                                    }
                                }

                            },
                            onFavoriteClick = {
                                actioner(
                                    CatalogPlpEvent.OnFavoriteClicked(
                                        plpProduct = product.plpItemData,
                                        position = index + 1,
                                    ),
                                )
                            },
                            onCardClick = {
                                val selectedOffer = product.plpItemData.productPlp.getOfferDisplayed()
                                if (selectedOffer != null) {
                                    // The card press sends only the offer identifier, not the
                                    // whole offer. As with the add button, a product with no
                                    // displayed offer ignores the tap.
                                    actioner(
                                        CatalogPlpEvent.OnCardPressed(
                                            offer = selectedOffer.identifier,
                                            plpProduct = product.plpItemData.productPlp,
                                            position = index + 1,
                                        ),
                                    )
                                }
                            },
                    )
        }

        // The trailing spacer exists only while isLoadingMore is true and reserves 200 dp of blank
        // height at the end of the list. Its constant key keeps it the same item across
        // recompositions until the flag turns false.
        if (isLoadingMore) {
            item(key = "LoagindMoreIndicator") {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(200.dp),
                )
            }
        }
    }
}
