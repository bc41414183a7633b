/*
 * Supplies the departments list content as a function object over LazyListScope: invoking it adds
 * one item per product category. The keys, content types and item content are all built from the
 * same category list, and the click callback is handed on to each item.
 */
package com.cysanex.fid.android.categories.presentation.ui.department

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.cysanex.fid.android.domain.models.category.ProductCategory

// Content of the departments LazyColumn: one indexed item per product category.
internal class DepartmentListLambda(
    private val productCategories: List<ProductCategory>,
    private val onDepartmentClick: (ProductCategory) -> Unit,
) : (LazyListScope) -> Unit {

    /**
     * The item count equals the list size, so an empty list adds no items; the category list is
     * passed twice to the item content.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.items(
            count = productCategories.size,
            key = DepartmentListKeyLambda.INSTANCE.takeIf { it != null }?.let { DepartmentListKey(it, productCategories) },
            contentType = DepartmentListContentType(productCategories),
            itemContent = composableLambdaInstance(
                -1091073711,
                true,
                DepartmentListItem(productCategories, productCategories, onDepartmentClick)
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
    }
}
