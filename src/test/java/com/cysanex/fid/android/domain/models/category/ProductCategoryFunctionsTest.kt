/*
 * Checks which id a category tree reports. It reads the last leaf of a tree whose other branch
 * holds a different level-2 id, and it also checks the fallbacks for a single category.
 */
package com.cysanex.fid.android.domain.models.category

import org.junit.Assert.assertEquals
import org.junit.Test

/** The category id that analytics sends for a product: the leaf's level-2 id, else its level-1 id, else its own id. */
class ProductCategoryFunctionsTest {

    /**
     * The level is the highest key of the id map, or 0 when the map is empty.
     */
    private fun category(id: String, idsByLevel: Map<Int, String>, children: List<ProductCategory> = emptyList()) =
        ProductCategory(
            id = id,
            name = id,
            level = idsByLevel.keys.maxOrNull() ?: 0,
            searchPath = null,
            imageUrl = "",
            type = CategoryType.RAYON,
            searchParam = emptyList(),
            children = children,
            categoryNamesByLevel = emptyMap(),
            categoryIdsByLevel = idsByLevel,
        )

    @Test
    fun theLastLeafGivesItsLevelTwoIdThenItsLevelOneIdThenItsOwnId() {
        val leaf = category("leaf", mapOf(1 to "fresh", 2 to "fruits", 3 to "leaf"))
        // The "other" child comes first and has its own level-2 id. Because the result is
        // "fruits", the last child is the one that is read.
        val tree = category("root", mapOf(1 to "fresh"), listOf(category("other", mapOf(2 to "other")), leaf))

        assertEquals("fruits", tree.getCategoryId())
        assertEquals("fresh", category("c", mapOf(1 to "fresh")).getCategoryId())
        assertEquals("alone", category("alone", emptyMap()).getCategoryId())
    }
}
