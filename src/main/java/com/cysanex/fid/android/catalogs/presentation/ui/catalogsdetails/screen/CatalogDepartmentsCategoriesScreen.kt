/*
 * Renders the departments of a CatalogDepartmentsCategories state in a lazy column and turns a row
 * click into an OnDepartmentClicked event, which carries the whole category, for onAction.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.viewmodel.CatalogDepartmentsAction
import com.cysanex.fid.android.design.components.compose.DepartmentItemComponent
import com.cysanex.fid.android.design.theme.ColorPalette

/** The catalogue's departments, one line each, a divider between two; a click opens the department. */
@Composable
internal fun CatalogDepartmentsCategoriesScreen(
    state: CatalogDepartmentsAction.CatalogDepartmentsCategories,
    onAction: (CatalogsDetailsEvent) -> Unit,
) {
    // Only the rows in view are composed.
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // The rows have no key, so they are tracked by position.
        itemsIndexed(state.productCategories) { index, category ->
            DepartmentItemComponent(
                label = category.name,
                id = category.id,
                imageUrl = category.imageUrl,
                onItemClicked = { onAction(CatalogsDetailsEvent.OnDepartmentClicked(category)) },
            )
            // lastIndex is size - 1: with three categories, dividers follow rows 0 and 1 but not
            // row 2.
            if (index < state.productCategories.lastIndex) {
                HorizontalDivider(color = ColorPalette.divider)
            }
        }
    }
}
