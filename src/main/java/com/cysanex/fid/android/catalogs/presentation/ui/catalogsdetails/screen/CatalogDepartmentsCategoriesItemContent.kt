/*
 * Renders one row of a lazy list of product categories. For the given index it takes that category
 * from items and passes its name, id and image URL to DepartmentItemComponent, with a click action
 * that wraps actioner and the category. A call with ColorPalette.dividerColor follows every row
 * except the last one counted in state.productCategories.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.b
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.b0
import androidx.compose.runtime.q0
import androidx.compose.runtime.r0

import com.cysanex.fid.android.design.components.compose.DepartmentItemComponent
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.viewmodel.CatalogDepartmentsAction
import com.cysanex.fid.android.domain.models.category.ProductCategory

/**
 * One instance holds the list, the state and the callback, and it can be invoked for any index.
 */
internal class CatalogDepartmentsCategoriesItemContent(
    private val items: List<ProductCategory>,
    private val state: CatalogDepartmentsAction.CatalogDepartmentsCategories,
    private val actioner: (CatalogDepartmentsAction) -> Unit
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        item: LazyItemScope,
        index: Int,
        composer: Composer?,
        changed: Int
    ) {
        // Compose change-tracking bits for the scope and index arguments
        var changed = changed
        // The composer call is made only when these bits of changed are all zero, so bits the
        // caller already set are kept.
        if (changed and 0x0e == 0) {
            changed = changed or if (composer!!.q0(item)) 0x04 else 0x02
        }
        if (changed and 0x70 == 0) {
            changed = changed or if (composer!!.f(index)) 0x20 else 0x10
        }
        // Kotlin reads this as ((changed and 0x2db) xor 0x92) == 0; for example changed 0x12 gives
        // 0x80, so the row is rendered.
        if (changed and 0x2db xor 0x92 == 0 && composer!!.p()) {
            composer.d0()
        } else {
            if (b0()) {
                r0(-1091073711, changed, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:183)")
            }
            // If index is outside items this throws, so the row count must not exceed items.size.
            val category = items.get(index)
            with(composer!!) {
                O(1200296943)
                DepartmentItemComponent(
                    title = category.name,
                    id = category.idValue,
                    iconUrl = category.imageUrlValue,
                    onClickAction = CatalogDepartmentsCategoryClickAction(actioner, category)
                )
                O(-99818590)
                // This checks lastIndex of state.productCategories, not of items; with three
                // categories, indices 0 and 1 make the call and index 2 does not.
                if (index < state.productCategories.lastIndex) b(
                    color = ColorPalette.dividerColor
                )
                p0()
            }
            composer.p0()
            if (b0()) {
                q0()
            }
        }
    }
}
