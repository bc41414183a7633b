/*
 * Wraps the department tabs row as one lazy list entry. It keeps the department state and click
 * callbacks given at construction and passes them to CategoryTabs when invoked.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.presentation.viewmodels.home.DepartmentsState
import com.cysanex.fid.android.presentation.viewmodels.home.UserViewState

internal class DepartmentsItemContent(
    private val departmentState: DepartmentsState,
    private val onDepartmentClick: (ProductCategory) -> Unit,
    private val onViewAllDepartments: () -> Unit,
    private val onDepartmentPromoClick: (ProductCategory) -> Unit,
    private val userState: State<UserViewState>) {

    @Composable
    fun invoke (item: LazyItemScope) {
        // The user state is read through value during composition, so this entry recomposes when
        // the user status changes. The item scope argument is not used.
        CategoryTabs(
            offerState = userState.value.userStatus,
            departmentsState = departmentState,
            departmentAction = onDepartmentClick,
            viewAllDepartmentAction = onViewAllDepartments,
            departmentPromoSwipeAction = onDepartmentPromoClick,
        )}

}
