/*
 * Builds DepartmentsDetailsViewModel straight from a SavedStateHandle that holds the opened
 * department and its parent's name, and reads its state at once. The children's redirection types
 * show how the rules rank. A child with children goes to its details whatever its type. Otherwise
 * an external link opens a web view, and a non-blank query id opens the query. Any other child
 * opens its product list. The see-all entry depends on the department's own type.
 */
package com.cysanex.fid.android.categories.presentation.viewmodel.department

import androidx.lifecycle.SavedStateHandle
import com.cysanex.fid.android.domain.models.category.CategoryType
import com.cysanex.fid.android.domain.models.category.ProductCategory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The department details screen: where each child of the opened department leads. */
@RunWith(RobolectricTestRunner::class)
class DepartmentsDetailsViewModelTest {

    /**
     * Every category is level 1 and named "name-" plus its id, so expected names can be written
     * from the id; type defaults to RAYON.
     */
    private fun category(
        id: String,
        type: CategoryType = CategoryType.RAYON,
        children: List<ProductCategory> = emptyList(),
        externalUrl: String? = null,
        queryId: String? = null,
    ) = ProductCategory(
        id = id,
        name = "name-$id",
        level = 1,
        queryId = queryId,
        searchPath = null,
        imageUrl = "",
        externalUrl = externalUrl,
        type = type,
        searchParam = emptyList(),
        children = children,
        categoryNamesByLevel = emptyMap(),
    )

    /**
     * The keys must match those the view model reads from its saved state; no other arguments are
     * given.
     */
    private fun viewModel(department: ProductCategory, parentDepartment: String) = DepartmentsDetailsViewModel(
        SavedStateHandle(mapOf("productCategory" to department, "parentDepartment" to parentDepartment))
    )

    @Test
    fun eachChildLeadsToItsDetailsItsLinkItsQueryOrItsProducts() {
        // EXTERNAL, yet expected to lead to its details because it has a child.
        val withChildren = category("1", type = CategoryType.EXTERNAL, children = listOf(category("11")))
        val link = category("2", type = CategoryType.EXTERNAL, externalUrl = "https://example.org/page?utm_source=x")
        val query = category("3", type = CategoryType.QUERY, queryId = "q-3")
        // A whitespace-only query id counts as blank, so this child is expected to fall back to
        // its product list.
        val blankQuery = category("4", type = CategoryType.QUERY, queryId = " ")
        val department = category("0", children = listOf(withChildren, link, query, blankQuery))

        // state.value is read without idling, so the state must be complete once the constructor
        // returns.
        val state = viewModel(department, parentDepartment = "services").state.value

        assertEquals("name-0", state.productCategoryName)
        // The WebView entry carries the parent's name, the child's name and a rewritten address.
        // Under parent "services", the link's utm_source value is replaced, and medium, campaign
        // and content parameters are appended.
        assertEquals(
            listOf(
                DepartmentState.DepartmentDetails(withChildren, "name-0"),
                DepartmentState.WebView(
                    link,
                    "name-0",
                    "name-2",
                    "https://example.org/page?utm_source=one_app&utm_medium=ecosysteme_carrefour" +
                        "&utm_campaign=menu_services&utm_content=android",
                ),
                DepartmentState.Query("name-3", "q-3"),
                DepartmentState.PlpDepartment(blankQuery, "name-0"),
            ),
            state.categoryItems.map { it.redirectionType },
        )
        // See-all opens the department's own product list and carries the parent name passed in,
        // not the department's own.
        assertEquals(DepartmentState.PlpDepartment(department, "services"), state.seeAllItem)
    }

    @Test
    fun aLinkOutsideTheServicesDepartmentKeepsItsAddressAndAnExternalDepartmentHasNoSeeAll() {
        val link = category("2", type = CategoryType.EXTERNAL, externalUrl = "https://example.org/page")
        val department = category("0", type = CategoryType.EXTERNAL, children = listOf(link))

        // Under parent "Maison" the link keeps its address unchanged, and since the department
        // itself is EXTERNAL there is no see-all item.
        val state = viewModel(department, parentDepartment = "Maison").state.value

        assertEquals(
            DepartmentState.WebView(link, "name-0", "name-2", "https://example.org/page"),
            state.categoryItems.single().redirectionType,
        )
        assertNull(state.seeAllItem)
    }
}
