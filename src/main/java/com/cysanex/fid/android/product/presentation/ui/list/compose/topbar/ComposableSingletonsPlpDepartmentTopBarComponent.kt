/*
 * Holds two RowScope composable lambdas that render PlpDepartmentTopBarComponent from the same
 * departmentCategory() sample, differing only in its subcategories.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import sample.departmentCategory

// Preview content shown inside a row preview.
internal object ComposableSingletonsPlpDepartmentTopBarComponent {
    var lambda1: @Composable RowScope.() -> Unit = {
        PlpDepartmentTopBarComponent(239, 3, departmentCategory())
    }
    /**
     * Copies the sample with an empty subCategories list, so this case shows a department with no
     * subcategories.
     */
    var lambda2: @Composable RowScope.() -> Unit = {
        PlpDepartmentTopBarComponent(239, 3, departmentCategory().copy(subCategories = emptyList()))
    }
}
