/*
 * Renders the departments section by branching on the departments state and passing the caller's
 * three click callbacks straight through to the list, so the caller keeps all click handling.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.presentation.ui.home.departments.DepartmentsList
import com.cysanex.fid.android.presentation.ui.home.departments.DepartmentsListLoading
import com.cysanex.fid.android.presentation.viewmodels.home.DepartmentsState
import dallabex.UserAccountState

// Shows the departments list, a loading placeholder, or nothing when the departments are empty or failed.
@Composable
internal fun DepartmentsBlock(
    userStatus: UserAccountState,
    departmentState: DepartmentsState,
    onDepartmentClick: (ProductCategory) -> Unit,
    onViewAllDepartments: () -> Unit,
    onDepartmentPromoClick: (ProductCategory) -> Unit,
) {

    // Empty and error states emit nothing at all, not even the trailing spacer, so the section
    // takes no space.
    when (departmentState) {
        is DepartmentsState.DepartmentsEmpty,
        is DepartmentsState.DepartmentsError -> {
            // nothing to show
        }

        is DepartmentsState.DepartmentsLoading -> {
            DepartmentsListLoading()
            // The 16 dp spacer follows only visible content, giving the loading placeholder and
            // the loaded list the same gap below.
            Spacer(modifier = Modifier.height(16.dp))
        }

        is DepartmentsState.DepartmentsSuccess -> {
            // The list uses its own parameter names: onDepartmentClick feeds onViewDepartment and
            // onDepartmentPromoClick feeds onPromoItemClick.
            DepartmentsList(
                userStatus = userStatus,
                departments = departmentState.departmentList,
                onViewDepartment = onDepartmentClick,
                onViewAllDepartments = onViewAllDepartments,
                onPromoItemClick = onDepartmentPromoClick,
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
