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
import androidx.compose.ui.viewinterop.AndroidView
import app.catalog.mapping.PresentationProductModel
import price.selectOffer
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.component.CatalogOneAdComponent
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.navigation.createProductCard
import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogUiState2
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardSComponent

@Composable
fun CatalogPlpComponent(
    data: List<PresentationProductModel>,
    isLoadingMore: Boolean,
    padding: PaddingValues,
    actioner: (CatalogPlpEvent) -> Unit,
    criteoState: CatalogUiState2,
) {

    LazyColumn(
        modifier = Modifier.fillMaxWidth().padding(padding),
        horizontalAlignment = Alignment.CenterHorizontally,

        ) {

        // The ad row is always first, even when data is empty.
        item(key = "criteo") {

            CatalogOneAdComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .size(width = 120.dp, height = 120.dp),
                state = criteoState,
                onCriteoClick = remember(actioner) {
                    { id: String?, displayUrl: String?, clickUrl: String?, cacheId: String? ->
                        actioner(
                            CatalogPlpEvent.CriteoClickedEvent(
                                id,
                                displayUrl,
                            ),
                        )
                    }
                },
            )

        }

        itemsIndexed(
            items = data,
            key = { index, product -> "${index}_${product.data.productPlp.id}" },
        ) { index, product ->

            AndroidView(
                factory = { context ->
                    ProductCardSComponent(
                        context = context,
                    )
                },
                update = {
                    it.bind(
                        model = product.data.createProductCard(
                            resources = it.resources,
                            quickAddAction = {

                                val selectedOffer = product.data.productPlp.selectOffer()
                                if (product.data.quantity > 0) {
                                    // A product already in the cart (quantity above zero) opens
                                    // the quantity backdrop instead of adding again. With no
                                    // selectable offer, the tap does nothing.
                                    if (selectedOffer != null) {
                                        // Positions sent in events are 1-based and count only
                                        // products, so the ad row is never included. The first
                                        // product is position 1.
                                        actioner(
                                            CatalogPlpEvent.OpenBackDropEvent(
                                                quantity = product.data.quantity,
                                                gtin = selectedOffer.gtin,
                                                cls = selectedOffer.cls,
                                                cat = selectedOffer.cat,
                                                productVariant = product.data.productPlp,
                                                index = index + 1,
                                            ),
                                        )
                                    }
                                } else {
                                    if (selectedOffer != null) {
                                        actioner(
                                            CatalogPlpEvent.AddToCartEvent(
                                                offer = selectedOffer,
                                                productVariant = product.data.productPlp,
                                                position = index + 1,
                                            ),
                                        )
                                    }
                                }

                            },
                            addToListAction = {
                            },
                            favAction = {
                                actioner(
                                    CatalogPlpEvent.FavoriteClickedEvent(
                                        data = product.data,
                                        position = index + 1,
                                    ),
                                )
                            },
                            onCardPressed = {
                                val selectedOffer = product.data.productPlp.selectOffer()
                                if (selectedOffer != null) {
                                    actioner(
                                        CatalogPlpEvent.CardPressedEvent(
                                            offerId = selectedOffer.id,
                                            productVariant = product.data.productPlp,
                                            position = index + 1,
                                        ),
                                    )
                                }
                            },
                            onMixMatchPressed = {
                                val selectedOffer = product.data.productPlp.selectOffer()
                                if (selectedOffer != null) {
                                    // Only the first discount is used. Without one, an empty list
                                    // and empty label are sent.
                                    actioner(
                                        CatalogPlpEvent.MixingPressedEvent(
                                            productId = selectedOffer.productId,
                                            shopModel = selectedOffer.discounts.firstOrNull()?.gtinsValue
                                                ?: emptyList(),
                                            mixingMatchType = selectedOffer.discounts.firstOrNull()?.labelText
                                                ?: "",
                                        ),
                                    )
                                }
                            },
                        ),
                    )
                },

                )
        }

        // While more items load, a blank 200dp row sits at the end and no indicator is drawn.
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
