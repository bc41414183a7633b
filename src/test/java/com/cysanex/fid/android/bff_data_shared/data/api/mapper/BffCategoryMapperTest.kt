package com.cysanex.fid.android.bff_data_shared.data.api.mapper

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCommonCategory
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The BFF category tree becomes the departments: names by level are inherited, unusable nodes dropped. */
@RunWith(RobolectricTestRunner::class)
class BffCategoryMapperTest {

    @Test
    fun departmentsKeepTheirAncestorsNamesAndNamelessCategoriesAreDropped() {
        // Root at level 1 with two level-2 children; the second has no name.
        val tree = BffCommonCategory(
            id = "10", name = "Fresh", level = 1, imageUrl = "https://img/10",
            children = listOf(
                BffCommonCategory(id = "11", name = "Dairy", level = 2, parent = "10"),
                BffCommonCategory(id = "12", name = null, level = 2, parent = "10"),
            ),
        )

        val department = tree.toDomain(ParsingErrorReporter())!!

        assertEquals("https://img/10", department.imageUrl)
        // Only "11" is left, because the nameless "12" is dropped from the children.
        val aisle = department.children.single()
        assertEquals("11", aisle.id)
        // Level 1 comes from the parent ("Fresh", "10"), level 2 from the child itself ("Dairy",
        // "11").
        assertEquals(mapOf(1 to "Fresh", 2 to "Dairy"), aisle.categoryNamesByLevel)
        assertEquals(mapOf(1 to "10", 2 to "11"), aisle.categoryIdsByLevel)
        // A category without an id maps to null rather than to a department.
        assertNull(BffCommonCategory(id = null, name = "No id").toDomain(ParsingErrorReporter()))
    }
}
