package com.cysanex.fid.android.categories.presentation.ui.department

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import com.cysanex.fid.android.categories.presentation.viewmodel.department.CategoryItem
import com.cysanex.fid.android.categories.presentation.viewmodel.department.DepartmentState
import com.cysanex.fid.android.categories.presentation.viewmodel.department.DepartmentState.PlpDepartment

// LazyColumn content: one row per category, followed by an optional "See all" row.
internal class DepartmentsDetailsLazyContent(
    private val productCategories: List<CategoryItem>,
    private val seeAllItemRedirection: PlpDepartment?,
    private val onRedirection: (DepartmentState) -> Unit,
    private val onSeeAllClick: (PlpDepartment) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // Each row is keyed by its position and its item's hashCode, so two equal items (or two
        // whose hash codes collide) still get distinct keys.
        lazyColumn.itemsIndexed(
            productCategories,
            key = { index, itemCategory -> index to itemCategory.hashCode() }
        ) { _, itemCategory ->
            DepartmentItem(itemCategory, onProductClick = onRedirection)
        }

        // The "See all" row is appended after the categories only when a redirection is present;
        // its String key cannot collide with the Pair category keys.
        seeAllItemRedirection?.let { event ->
            lazyColumn.item(
                key = "See all",
                content = {
                    SeeAllItem(
                        onSeeAllClick = onSeeAllClick,
                        event = event
                    )
                }
            )
        }
    }
}
