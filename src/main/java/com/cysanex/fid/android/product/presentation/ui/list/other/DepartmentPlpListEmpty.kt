/*
 * Shows the empty state of a department product listing and offers other categories to browse
 * instead. It reads the available categories and the signed-in flag from PlpViewModel and passes
 * the categories to PlpListEmpty. Each category tap is routed by its code to one of the navigation
 * callbacks.
 */
package com.cysanex.fid.android.product.presentation.ui.list.other

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpViewModel
import res.R
import resource.Resource
import resource.dataOrNull

@Composable
fun DepartmentPlpListEmpty(
    viewModel: PlpViewModel = hiltViewModel(),
    navigateToDepartment : (ProductCategory) -> Unit,
    navigateToPromo: () -> Unit,
    navigateToSignIn: () -> Unit,
    navigateToFrequentPurchases: () -> Unit
) {
    // collectAsState needs an initial value, so Resource.Loading stands until the flow first
    // emits.
    val categoriesAvailable by viewModel.availableCategories.collectAsState(Resource.Loading)
    // This is read inside the click lambda, so an "ACHAT" tap checks the sign-in state at the time
    // of the tap.
    val isUserConnected by viewModel.isUserConnected.collectAsStateWithLifecycle()

    // Whenever dataOrNull gives null, the categories fall back to an empty list.
    PlpListEmpty(
        title = stringResource(R.string.unavailable_products_department),
        categories = categoriesAvailable.dataOrNull() ?: emptyList(),
        onClickCategory = { category ->
            // Frequent purchases ("ACHAT") require a signed-in user
            when (category.code) {
                "PROMO" -> navigateToPromo()
                "ACHAT" -> if(!isUserConnected) navigateToSignIn() else navigateToFrequentPurchases()
                else -> navigateToDepartment(category)
            }
        }
    )
}
