/*
 * Draws a child department as a full-width tappable text row. The row does not navigate: it hands
 * the redirection already stored on the item back to the caller.
 */
package com.cysanex.fid.android.categories.presentation.ui.department

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.categories.presentation.viewmodel.department.CategoryItem
import com.cysanex.fid.android.categories.presentation.viewmodel.department.DepartmentState
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.appFontFamily

/**
 * One child department of the details list: its name; a tap gives the destination resolved for it.
 */
@Composable
fun DepartmentItem(item: CategoryItem, onProductClick: (DepartmentState) -> Unit) {
    Text(
        text = item.childProductCategory.name,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onProductClick(item.redirectionType) }
            .padding(vertical = 12.dp),
        color = ColorPalette.titleText,
        fontFamily = appFontFamily,
    )
}
