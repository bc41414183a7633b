/*
 * Shows CMS editorial blocks as a vertical lazy list and hands each block to the composable for
 * its subtype. Header and edito blocks get only the CTA callback. Product list blocks look up
 * their product Flow in queryProductsFlowMap by the block's queryId and receive the basket, item
 * click, favorite, view-all and view-item-list callbacks. Hub blocks, unknown blocks and blocks
 * whose shouldDisplayBlock is false emit nothing. The preview builds the list from sample blocks
 * with an empty flow map.
 */
package com.cysanex.fid.android.presentation.ui.cms.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.cms.domain.models.CmsEditorialBlock
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.domain.models.product.plp.ProductListElementModel
import com.cysanex.fid.android.presentation.ui.cms.compose.blocks.CmsHeaderAppBlockComponent
import com.cysanex.fid.android.presentation.ui.cms.compose.blocks.EditoAppBlockComponent
import com.cysanex.fid.android.presentation.ui.cms.compose.blocks.ProductListAppBlockComponent
import kotlinx.coroutines.flow.Flow

@Composable
fun CmsEditorialBlockListComponent(
    modifier: Modifier = Modifier,
    blocks: List<CmsEditorialBlock>,
    queryProductsFlowMap: Map<String, Flow<List<ProductListElementModel>>>,
    onAddToBasket: (PlpItemData, Int, Int, Int) -> Unit,
    onItemClicked: (PlpItemData, Boolean, Int) -> Unit,
    onFavoriteClick: (ProductPlp, Int, Boolean) -> Unit,
    onViewAllItemsClicked: (String, String) -> Unit,
    onCTAClicked: (String, CmsEditorialBlock.MobileEditorialCtaDomain) -> Unit,
    onSendViewItemListEvent: (List<PlpItemData>) -> Unit,
) {
    LazyColumn(modifier = modifier) {
        // Each item's key joins templateId and contentId, so the first preview block gets
        // "template-id:57416". LazyColumn rejects duplicate keys, so no two blocks in the list may
        // share both values.
        items(
            count = blocks.size,
            key = { blocks[it].let { block -> "${block.templateId}:${block.contentId}" } }
        ) {
            val block = blocks[it]

            // A hidden block still keeps its keyed slot in the list but emits no UI. Returning
            // from the item lambda ends this item only; the other items still render.
            if (!block.shouldDisplayBlock) return@items

            when (block) {
                is CmsEditorialBlock.HeaderAppBlock -> {
                    CmsHeaderAppBlockComponent(
                        block = block,
                        onCTAClicked = onCTAClicked
                    )
                }
                is CmsEditorialBlock.EditoAppBlock -> {
                    EditoAppBlockComponent(
                        block = block,
                        onCTAClicked = onCTAClicked
                    )
                }
                is CmsEditorialBlock.HubAppBlock -> {
                    // Not rendered in this list
                }
                is CmsEditorialBlock.ProductListAppBlock -> {
                    // A product list block without a queryId has no product source to look up, so
                    // its item stays empty.
                    val queryId = block.queryId ?: return@items

                    // The lookup result is cached under queryId. The same Flow instance then
                    // reaches ProductListAppBlockComponent on each recomposition, and the lookup
                    // runs again only when queryId changes.
                    val productElementsFlow = remember(queryId) {
                        queryProductsFlowMap[queryId]
                    }

                    // If the map has no entry for this queryId, nothing is drawn. The caller must
                    // provide a flow for every product list block it wants shown.
                    productElementsFlow?.let {
                        ProductListAppBlockComponent(
                            block,
                            flowForBlock = productElementsFlow,
                            onAddToBasket = onAddToBasket,
                            onItemClicked = onItemClicked,
                            onFavoriteClick = onFavoriteClick,
                            onViewAllItemsClicked = onViewAllItemsClicked,
                            onSendViewItemListEvent = onSendViewItemListEvent
                        )
                    }
                }
                is CmsEditorialBlock.UnknownBlock -> {
                    // Not rendered in this list
                }
            }
        }
    }
}

/**
 * Of the four sample blocks, only the header and edito blocks draw anything. The "group_6" product
 * list finds no flow in the empty map, and the hub block is never rendered.
 */
@Preview(showBackground = true)
@Composable
private fun CmsEditorialBlocksListPreview() {
    OneAppThemeM3 {
        // The callbacks are no-op lambdas, so any click in the preview has no effect.
        CmsEditorialBlockListComponent(
            modifier = Modifier.fillMaxWidth(),
            blocks = listOf(
                CmsEditorialBlock.HeaderAppBlock(
                    templateId = "template-id",
                    contentId = 57416,
                    title = "Header App",
                    shouldDisplayBlock = true,
                    surtitle = "Sur Titre",
                    description = "C'est la description",
                    primaryCTA = null,
                    secondaryCTA = null,
                    image = null
                ),
                CmsEditorialBlock.EditoAppBlock(
                    templateId = "template-id",
                    contentId = 57417,
                    title = "Edito App",
                    shouldDisplayBlock = true,
                    subtitle = "Subtitle",
                    description = "Toujours plus de texte...",
                    legalMentions = "Legal Mentions",
                    primaryCTA = null,
                    secondaryCTA = null,
                    image = null
                ),
                CmsEditorialBlock.ProductListAppBlock(
                    templateId = "template-id",
                    contentId = 57419,
                    title = "Liste Produit App",
                    shouldDisplayBlock = true,
                    description = "Description",
                    queryId = "group_6"
                ),
                CmsEditorialBlock.HubAppBlock(
                    templateId = "template-id",
                    contentId = 57420,
                    title = "HubAppBlock",
                    shouldDisplayBlock = true,
                    design = "slider"
                ),
            ),
            queryProductsFlowMap = emptyMap(),
            onAddToBasket = { _, _, _, _ -> },
            onItemClicked = { _, _, _ -> },
            onFavoriteClick = { _, _, _ -> },
            onViewAllItemsClicked = { _, _ -> },
            onCTAClicked = { _, _ -> },
            onSendViewItemListEvent = {}
        )
    }
}
