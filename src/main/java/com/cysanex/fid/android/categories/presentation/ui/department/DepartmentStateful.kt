/*
 * Picks which departments screen to show from the view model's department list state, and routes
 * department taps. Data is fetched when the lifecycle owner is created and again on retry from the
 * error screen, and a screen view is tracked on each resume. On success, taps are dispatched by
 * category id: two reserved ids go to promotions and coupons. Every other category goes to a
 * department or a child-department destination, depending on whether it has children.
 */
package com.cysanex.fid.android.categories.presentation.ui.department

import resource.Resource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.R
import com.cysanex.fid.android.categories.presentation.viewmodel.department.DepartmentsViewModel
import com.cysanex.fid.android.design.components.compose.ErrorMessageFullScreen
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import com.cysanex.fid.android.categories.presentation.analytics.DepartmentsAnalyticsViewModel

@Composable
fun DepartmentStateful(
    model: DepartmentsViewModel = hiltViewModel(),
    departmentsAnalyticsViewModel: DepartmentsAnalyticsViewModel,
    onSearchIconClick: () -> Unit,
    onSearchBarClick: () -> Unit,
    onScanIconClick: () -> Unit,
    navigateToCoupons: () -> Unit,
    navigateToPromotions: (ProductCategory) -> Unit,
    navigateToDepartment: (ProductCategory) -> Unit,
    navigateToChildDepartment: (ProductCategory) -> Unit,
) {
    // Recomposes whenever the view model's state flow emits a new UI state.
    val uiState by model.uiState.collectAsState()

    EventLifecycleObserver(
        LocalLifecycleOwner.current,
        onResume = {
            departmentsAnalyticsViewModel.trackScreenView()
        },
        onCreate = model::fetchData
    )

    // Idle is handled like Loading, so the loading screen shows until the first fetch result
    // arrives.
    when (val departments = uiState.departmentListState) {
        Resource.Loading, Resource.Idle -> {
            DepartmentLoadingScreen(onSearchIconClick, onSearchBarClick, onScanIconClick)
        }
        is Resource.Success -> {
            val onDepartmentNavigation: (ProductCategory) -> Unit = {
                when (it.id) {
                    "PROMO" -> {
                        departmentsAnalyticsViewModel.trackPromotionsClick()
                        navigateToPromotions(it)
                    }
                    "COUPONS" -> {
                        departmentsAnalyticsViewModel.trackCouponsClick()
                        navigateToCoupons()
                    }
                    else -> {
                        // A category without children opens the department directly and records no
                        // department click; in this branch, only categories with children call
                        // trackDepartmentClick before navigating.
                        if (it.children.isEmpty()) {
                            navigateToDepartment(it)
                        } else {
                            departmentsAnalyticsViewModel.trackDepartmentClick(it.name)
                            navigateToChildDepartment(it)
                        }
                    }
                }
            }
            DepartmentScreen(
                departments.data,
                onSearchIconClick,
                onSearchBarClick,
                onScanIconClick,
                onDepartmentClick = onDepartmentNavigation
            )
        }
        is Resource.Error -> {
            ErrorMessageFullScreen(
                iconId = R.drawable.ic_rayons_pb,
                message = stringResource(R.string.department_loading_error)
            ) {
                // Retry reruns the same fetch that onCreate triggers.
                model.fetchData()
            }
        }
    }
}
