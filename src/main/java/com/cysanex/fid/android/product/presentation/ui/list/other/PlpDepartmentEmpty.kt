/*
 * Renders the empty state of a department product list: the view model's category flow and sign-in
 * flag are collected as Compose state, and a message plus the loaded categories go to
 * PlpListEmpty, whose category clicks are routed to the promo, sign-in, frequent-purchases or
 * department callback.
 */
package com.cysanex.fid.android.product.presentation.ui.list.other

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpViewModel
import resource.Resource
import resource.dataOrNull
import com.cysanex.fid.android.R as AppR

@Composable
fun PlpDepartmentEmpty(
    @StringRes messageRes: Int = AppR.string.unavailable_products_department, viewModel: PlpViewModel = hiltViewModel(), navigateToDepartment: (ProductCategory) -> Unit, navigateToPromo: () -> Unit, navigateToSignIn: () -> Unit, navigateToFrequentPurchases: () -> Unit
) {
    // Starts as Resource.Loading, so the first composition shows no categories until the flow
    // emits.
    val categoriesState by viewModel.categories.collectAsState(Resource.Loading)
    // The click handler below reads this value from the latest recomposition, so it routes by the
    // current sign-in state.
    val isUserConnected by viewModel.isUserConnected.collectAsStateWithLifecycle()

    val message = stringResource(id = messageRes)
    // When dataOrNull yields null, the list falls back to empty, so PlpListEmpty always receives a
    // non-null list.
    val categories = categoriesState.dataOrNull() as List<ProductCategory>? ?: emptyList()
    PlpListEmpty(
        message = message, productCategories = categories, onProductCategoryClick = {
            // "PROMO" and "ACHAT" categories open dedicated screens; purchases require a signed-in user
            when (it.id) {
                "PROMO" -> navigateToPromo()
                "ACHAT" -> when {
                    !isUserConnected -> navigateToSignIn()
                    else -> navigateToFrequentPurchases()
                }

                else -> navigateToDepartment(it)
            }
        })
}
