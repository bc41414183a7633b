/*
 * Checks the three department lookups on a two-level tree: by id, by a hyphenated lower-case name,
 * and by search path with the id as fallback. Each lookup searches children as well as top-level
 * entries.
 */
package com.cysanex.fid.android.domain.models.category

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Finding the department a link or a search names, through the department tree. */
class ProductCategoryExtensionsTest {

    /**
     * The other fields are fixed, so two categories differ only in id, name, path or children.
     */
    private fun category(id: String, name: String, searchPath: String?, children: List<ProductCategory> = emptyList()) =
        ProductCategory(
            id = id,
            name = name,
            level = 1,
            searchPath = searchPath,
            imageUrl = "",
            type = CategoryType.RAYON,
            searchParam = emptyList(),
            children = children,
            categoryNamesByLevel = emptyMap()
        )

    private val apples = category("12", "Pommes", "/fruits/pommes")
    private val fruits = category("1", "Fruits et légumes", "/fruits", listOf(apples))
    private val drinks = category("2", "Boissons", "/boissons")
    private val tree = listOf(fruits, drinks)

    @Test
    fun departmentsAreFoundByIdNameOrPathAtAnyDepth() {
        // A prefixed form such as "rayonId=12" still resolves, and it finds the child under
        // Fruits.
        assertEquals(apples, tree.getDepartmentFromId("rayonId=12"))
        assertEquals(drinks, tree.getDepartmentFromId("2"))
        assertNull(tree.getDepartmentFromId("99"))

        // The key is the name in lower case with spaces as hyphens. The unchanged "Pommes" finds
        // nothing, so the lookup is case-sensitive.
        assertEquals(fruits, tree.getDepartmentByLowerCaseName("fruits-et-légumes"))
        assertEquals(apples, tree.getDepartmentByLowerCaseName("pommes"))
        assertNull(tree.getDepartmentByLowerCaseName("Pommes"))

        // When a path is given, the path wins even though id 2 names Boissons.
        assertEquals(apples, tree.getDepartmentFromPathId("2", "/fruits/pommes"))
        // Without a search path the id decides.
        assertEquals(drinks, tree.getDepartmentFromPathId("2", ""))
    }
}
