/*
 * Builds one parameterless composable that calls DepartmentsDetails using only literal values: a
 * title string, a list of two category items, and a selected state. Each list item pairs a
 * ProductCategory with a DepartmentState.Named holding the same two strings. The third argument
 * wraps a separate ProductCategory in DepartmentState.WithCategory together with an extra string.
 * No parameters, shared state or call order are involved, so the content always comes out the
 * same.
 */
package com.cysanex.fid.android.categories.presentation.ui.department

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.categories.presentation.viewmodel.department.CategoryItem
import com.cysanex.fid.android.categories.presentation.viewmodel.department.DepartmentState
import com.cysanex.fid.android.domain.models.category.AlimentaryType
import com.cysanex.fid.android.domain.models.category.CategoryType
import com.cysanex.fid.android.domain.models.category.ProductCategory

/**
 * Because this is an object, the lambda is built once and the same instance goes to every caller;
 * internal keeps it within the module. The two list items differ only in their first two strings,
 * so anything keyed on the number or URL would treat them alike.
 */
internal object DepartmentsDetailsStatefulComposableSingletons {
    // Sample content rendered with fixed placeholder categories
    val detailsComposable: @Composable () -> Unit = {
        DepartmentsDetails(
            "categoryName",
            listOf(
                CategoryItem(
                    ProductCategory(
                        "morbi",
                        "toto",
                        2402,
                        null,
                        null,
                        "https://duckduckgo.com/?q=consetetur",
                        null,
                        CategoryType.FILTERED,
                        emptyList(),
                        emptyList(),
                        emptyMap(),
                        AlimentaryType.UNKNOWN
                    ),
                    DepartmentState.Named("toto", "sonet")
                ),
                CategoryItem(
                    ProductCategory(
                        "titi",
                        "titi",
                        2402,
                        null,
                        null,
                        "https://duckduckgo.com/?q=consetetur",
                        null,
                        CategoryType.FILTERED,
                        emptyList(),
                        emptyList(),
                        emptyMap(),
                        AlimentaryType.UNKNOWN
                    ),
                    DepartmentState.Named("toto", "sonet")
                )
            ),
            DepartmentState.WithCategory(
                ProductCategory(
                    "adversarium",
                    "Alex Example",
                    7133,
                    null,
                    null,
                    "http://www.bing.com/search?q=invenire",
                    null,
                    CategoryType.FILTERED,
                    emptyList(),
                    emptyList(),
                    emptyMap(),
                    AlimentaryType.UNKNOWN
                ),
                "deseruisse"
            )
        )
    }
}
