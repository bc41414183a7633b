/*
 * Builds the department details screen state once, at creation, from the navigation arguments held
 * in the saved state. The init block maps each child of the selected category to a navigation
 * target through resolveRedirection. It also adds a see-all product list entry unless that
 * category is external. The result is exposed as a read-only StateFlow, and nothing in this class
 * updates it afterwards.
 */
package com.cysanex.fid.android.categories.presentation.viewmodel.department

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.cysanex.fid.android.categories.presentation.ui.department.DepartmentsNavArgs
import com.cysanex.fid.android.domain.models.category.CategoryType
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.shared.extension.normalize
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

@HiltViewModel
class DepartmentsDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val navArgs = DepartmentsNavArgs.fromSavedStateHandle(savedStateHandle)
    private val mutableState = MutableStateFlow(
        DepartmentsDetailsState(
        )
    )
    val state: StateFlow<DepartmentsDetailsState> = mutableState.asStateFlow()

    /**
     * Both builders read navArgs, which works because Kotlin runs property initialisers and init
     * blocks in declaration order, and navArgs is declared first.
     */
    init {
        mutableState.update {
            DepartmentsDetailsState(
                productCategoryName = navArgs.productCategory.name,
                categoryItems = buildCategoryItems(),
                seeAllItem = buildSeeAllItem(),
            )
        }
    }
    private fun buildCategoryItems(): List<CategoryItem> {
        return navArgs.productCategory.children.map { child ->
            CategoryItem(
                childProductCategory = child,
                redirectionType = resolveRedirection(child)
            )
        }
    }

    /**
     * Order decides the target. A category with children always opens nested details, even if it
     * is external or a query. Next comes external with a parseable URL, then query with a
     * non-blank id. Anything else falls back to a product list.
     */
    private fun resolveRedirection(category: ProductCategory): DepartmentState {
        // toHttpUrlOrNull yields null for a missing or malformed URL, so such an external category
        // falls through to the product list branch.
        val externalUrl = category.externalUrl?.toHttpUrlOrNull()
        val queryId = category.queryId
        val isExternal = (category.type == CategoryType.EXTERNAL)
        val isQuery = (category.type == CategoryType.QUERY)

        return when {
            category.children.isNotEmpty() ->
                DepartmentState.DepartmentDetails(category, navArgs.productCategory.name)

            isExternal && externalUrl != null -> {
                // Links opened from the services department carry campaign tracking parameters
                val url = if (navArgs.parentDepartment.normalize() == "services") {
                    // setQueryParameter replaces any existing value for each key, so tracking
                    // parameters already on the link are overwritten, not duplicated.
                    externalUrl.newBuilder()
                        .setQueryParameter("utm_source", "one_app")
                        .setQueryParameter("utm_medium", "ecosysteme_carrefour")
                        .setQueryParameter("utm_campaign", "menu_services")
                        .setQueryParameter("utm_content", "android")
                        .build()
                } else externalUrl
                DepartmentState.WebView(
                    productCategory = category,
                    parentDepartment = navArgs.productCategory.name,
                    title = category.name,
                    url = url.toString()
                )
            }

            isQuery && !queryId.isNullOrBlank() ->
                DepartmentState.Query(category.name, queryId)

            else -> DepartmentState.PlpDepartment(category, navArgs.productCategory.name)
        }
    }

    /**
     * Returns null for an external category. Otherwise it targets the category's own product list,
     * passing parentDepartment where the child branches pass the category name.
     */
    private fun buildSeeAllItem(): DepartmentState.PlpDepartment? {
        val category = navArgs.productCategory
        return if (category.type == CategoryType.EXTERNAL) {
            null
        } else {
            DepartmentState.PlpDepartment(category, navArgs.parentDepartment)
        }
    }
}
