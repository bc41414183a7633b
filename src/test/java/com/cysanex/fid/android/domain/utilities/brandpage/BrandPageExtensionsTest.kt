/*
 * Checks how a brand page turns into its consolidated form. Product block entries are rebuilt from
 * the shopping list and a set of syncing gtins, while non-product segments pass through unchanged.
 * A product is matched by gtin: being in the list marks it listed, its list entry's SYNCING state
 * marks it list syncing, and the gtin set marks it basket syncing. Sponsored and anti-inflation
 * flags, which none of these inputs carry, are kept.
 */
package com.cysanex.fid.android.domain.utilities.brandpage

import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListMetadata
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListProduct
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListSyncState
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.utilities.OneAdProductConsolidated
import com.cysanex.fid.android.domain.utilities.OneAdProducts
import org.junit.Assert.assertEquals
import org.junit.Test

/** A brand page's product blocks take each ad product's shopping-list and basket-sync state from its gtin; other segments stay. */
class BrandPageExtensionsTest {

    /**
     * Only the gtin varies; every other field is fixed filler.
     */
    private fun product(gtin: String) = ProductPlp(
        gtin = Gtin(gtin), name = "Lait", brand = "", packaging = "", pictures = emptyMap(), description = "",
        keyFeatures = emptyList(), offers = emptyList(), taxeMessage = "", category = null, repairIndex = null,
        strategy = "", customerReview = null, isVariableWeight = false, isFood = true, deliveryMode = emptyList(),
        informationFlagFormat = "", flags = emptyList(), nutriScore = null, criteoProduct = null,
        containAlcohol = false
    )

    @Test
    fun productBlocksAreConsolidatedByGtin() {
        val listed = OneAdProducts(product("3270190000001"), null)
        val other = OneAdProducts(product("3270190000002"), null)
        // A legal notice segment, which must come out equal at index 0.
        val header = BrandPageSegment.LegalNoticeSegment("legal", "Mentions", null)
        val page = BrandPage(
            "brand", null,
            listOf(header, BrandPageSegment.ProductBlockSegment("block", null, listOf(listed, other).map { OneAdProductConsolidated(it, quantity = 5) }))
        )
        val shoppingList = ShoppingList(
            ShoppingListMetadata(),
            listOf(ShoppingListProduct.Synced(gtin = "3270190000001", syncState = ShoppingListSyncState.SYNCING))
        )

        // Only the first gtin is in the syncing set, and the second argument is null.
        val consolidated = page.toBrandPageConsolidated(shoppingList, null, setOf(Gtin("3270190000001")))

        assertEquals(header, consolidated.segments[0])
        // The quantity 5 set on the input entries is not kept: with the second argument null, the
        // expected entries carry 0. The product that is not listed gets no flags.
        assertEquals(
            listOf(
                OneAdProductConsolidated(listed, 0, isInShoppingList = true, isSyncingInShoppingList = true, isSyncingInBasket = true),
                OneAdProductConsolidated(other, 0),
            ),
            (consolidated.segments[1] as BrandPageSegment.ProductBlockSegment).products
        )
    }

    @Test
    fun sponsoredAndAntiInflationFlagsAreKept() {
        val sponsored = OneAdProductConsolidated(
            OneAdProducts(product("3270190000001"), null), isCriteoSponsored = true, showAntiInflationButton = true
        )
        val page = BrandPage("brand", null, listOf(BrandPageSegment.ProductBlockSegment("block", null, listOf(sponsored))))

        // With no list and an empty set, the entry must come back equal to its input, flags
        // included.
        val consolidated = page.toBrandPageConsolidated(null, null, emptySet())

        assertEquals(listOf(sponsored), (consolidated.segments[0] as BrandPageSegment.ProductBlockSegment).products)
    }
}
