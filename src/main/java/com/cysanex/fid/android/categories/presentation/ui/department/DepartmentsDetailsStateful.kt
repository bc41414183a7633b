/*
 * Renders a department's detail page from view model state and turns taps into analytics calls
 * plus navigation callbacks. The stateful composable collects the state and, once a category name
 * is present, registers a resume observer for screen tracking and draws the stateless screen. That
 * screen builds a scaffold with back and search actions and a list that holds the top section. Tap
 * events come back up as Redirection values, and the stateful layer dispatches them by subtype to
 * the matching navigation lambda. A preview feeds the stateless screen sample data.
 */
package com.cysanex.fid.android.categories.presentation.ui.department

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.cysanex.fid.android.categories.presentation.analytics.DepartmentsAnalyticsViewModel
import com.cysanex.fid.android.categories.presentation.viewmodel.department.CategoryItem
import com.cysanex.fid.android.categories.presentation.viewmodel.department.DepartmentsDetailsViewModel
import com.cysanex.fid.android.categories.presentation.viewmodel.department.DepartmentState as Redirection
import com.cysanex.fid.android.design.components.compose.m3.NavigationActionHeader
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import com.cysanex.fid.android.R

@Composable
fun DepartmentsDetailsStateful(
    viewModel: DepartmentsDetailsViewModel = hiltViewModel(),
    analytics: DepartmentsAnalyticsViewModel,
    onSearchIconClick: () -> Unit,
    onBackPressed: () -> Unit,
    navigateToDepartmentsDetails: (ProductCategory, String) -> Unit,
    navigateToPlpDepartment: (ProductCategory, String) -> Unit,
    navigateToQuery: (String, String) -> Unit,
    navigateToWebView: (String, String) -> Unit,
) {
    // collectAsState makes each new state emission trigger recomposition, so the screen follows
    // view model updates.
    val state by viewModel.state.collectAsState()


    state.apply {
        // While productCategoryName is null nothing is emitted, not even the scaffold, so the page
        // stays blank until a name arrives; the check also lets the name pass as a non-null String
        // below.
        if (this.productCategoryName != null) {
            // trackScreen runs on every resume, not just the first composition, so coming back to
            // this page from another one logs the screen again.
            EventLifecycleObserver(
                lifecycleOwner = LocalLifecycleOwner.current,
                onResume = {
                    analytics.trackScreen(this.productCategoryName)
                }
            )
            DepartmentsDetailsScreen(
                categoryName = this.productCategoryName,
                productCategories = this.categoryItems,
                seeAllItemRedirection = this.seeAllItem,
                onRedirection = {
                    when (it) {
                        is Redirection.DepartmentDetails -> {
                            // Only the DepartmentDetails and WebView branches record analytics
                            // here; PlpDepartment and Query navigate untracked, while the see-all
                            // path records its own PLP click below.
                            analytics.trackDepartmentClick(title = it.productCategory.name)
                            navigateToDepartmentsDetails(it.productCategory, it.parentDepartment)
                        }

                        is Redirection.PlpDepartment -> {
                            // The same navigateToPlpDepartment callback also serves onSeeAllClick,
                            // so both routes reach the same destination with the same two
                            // arguments.
                            navigateToPlpDepartment(it.productCategory, it.parentDepartment)
                        }

                        is Redirection.Query -> {
                            navigateToQuery(it.name, it.query)
                        }

                        is Redirection.WebView -> {
                            // Entries 2, 3 and 4 of categoryNamesByLevel feed the level fields; a
                            // null entry becomes an empty string, so a category that only has a
                            // level 2 name sends level3 and level4 as "".
                            analytics.trackWebViewClick(
                                categoryLevel = it.productCategory.level,
                                departmentDetail = it.productCategory.name,
                                item = it.parentDepartment,
                                level2 = it.productCategory.categoryNamesByLevel[2].orEmpty(),
                                level3 = it.productCategory.categoryNamesByLevel[3].orEmpty(),
                                level4 = it.productCategory.categoryNamesByLevel[4].orEmpty()
                            )
                            // The click is tracked before navigating, so the event is logged
                            // before the page is left.
                            navigateToWebView(it.title, it.url)
                        }
                    }
                },
                onSeeAllClick = {
                    analytics.trackPlpDepartmentClick(it.productCategory.id)
                    navigateToPlpDepartment(it.productCategory, it.parentDepartment)
                },
                onSearchIconClick = onSearchIconClick,
                onBackPressed = onBackPressed
            )
        }
    }
}

/**
 * Stateless counterpart that receives data and callbacks only; the empty-lambda defaults let the
 * preview leave out the handlers it does not need.
 */
@Composable
private fun DepartmentsDetailsScreen(
    categoryName: String,
    productCategories: List<CategoryItem>,
    seeAllItemRedirection: Redirection.PlpDepartment?,
    onRedirection: (Redirection) -> Unit = {},
    onSeeAllClick: (Redirection.PlpDepartment) -> Unit = {},
    onSearchIconClick: () -> Unit = {},
    onBackPressed: () -> Unit = {},
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            NavigationActionHeader(
                categoryName,
                navigationDescription = stringResource(R.string.accessibility_back_to_previous_page),
                onNavigationClicked = onBackPressed,
                actions = {
                    IconButton(onClick = onSearchIconClick) {
                        // With a null contentDescription the icon carries no accessibility label
                        // of its own.
                        Icon(imageVector = Icons.Filled.Search, contentDescription = null)
                    }
                }
            )
        },
        containerColor = ColorPalette.color62
    ) { paddingValue ->
        LazyColumn(modifier = Modifier.padding(paddingValue).padding(horizontal = 32.dp)) {
            // The whole top section sits in a single lazy item, so it is composed as one block
            // rather than row by row.
            item {
                DepartmentsDetailsTopSection(
                    productCategories = productCategories,
                    seeAllItemRedirection = seeAllItemRedirection,
                    onRedirection = onRedirection,
                    onSeeAllClick = onSeeAllClick
                )
            }
        }
    }
}


@Preview
@Composable
private fun DepartmentsDetailsScreenPreview() {
    oneAppThemeM3 {
        // Uses sample lists, with the second entry of packageAndMealSet cast to PlpDepartment as
        // the see-all redirection.
        DepartmentsDetailsScreen(categoryName = "Epicerie",
            productCategories = handBagCategorySample(),
            seeAllItemRedirection = packageAndMealSet()[1] as Redirection.PlpDepartment,
            onRedirection = {},
            onBackPressed = {})
    }
}
