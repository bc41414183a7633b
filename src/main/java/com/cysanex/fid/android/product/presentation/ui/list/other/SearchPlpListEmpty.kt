/*
 * Builds the empty search result: a bold heading followed on a new line by the searched text, plus
 * category tags from the view model. Tags stay empty until the categories flow delivers data. A
 * tap routes by category id: "PROMO" goes to promotions, "ACHAT" goes to sign-in or to frequent
 * purchases depending on the connection state, and any other id opens that department.
 */
package com.cysanex.fid.android.product.presentation.ui.list.other

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpViewModel
import com.cysanex.fid.android.R
import resource.Resource
import resource.dataOrNull

/**
 * PLP list empty state adapted for search context.
 * Reuses [PlpViewModel] to load categories for department tags.
 * UI is delegated to [PlpListEmptyContent].
 */
@Composable
internal fun SearchPlpListEmpty(
    searchText: String,
    viewModel: PlpViewModel = hiltViewModel(),
    navigateToDepartment: (ProductCategory) -> Unit,
    navigateToPromo: () -> Unit,
    navigateToSignIn: () -> Unit,
    navigateToFrequentPurchases: () -> Unit
) {
    // The explicit Loading initial value lets the first composition run before the flow emits
    // anything.
    val categoriesState = viewModel.categories.collectAsState(initial = Resource.Loading)
    // No initial value is passed because collectAsStateWithLifecycle takes it from a StateFlow's
    // current value.
    val isConnectedState = viewModel.isUserConnected.collectAsStateWithLifecycle()

    val message = buildAnnotatedString {
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(stringResource(id = R.string.search_result_empty_2))
        }
        // A carriage return and line feed put the search text on its own line under the bold
        // heading.
        append("\r\n")
        append(searchText)
    }

    val source = categoriesState.unwrapCategoriesResult()
    // orEmpty turns a null result into an empty list, so no tags are shown until data is
    // available.
    val departments = source.dataOrNull().orEmpty()

    PlpListEmpty(
        message = message,
        productCategories = departments,
        onProductCategoryClick = { category ->
            when (category.id) {
                "PROMO" -> navigateToPromo()
                "ACHAT" -> {
                    // The state is read inside the click lambda, so the check uses the connection
                    // value at tap time, not at composition.
                    if (!isConnectedState.unwrapBoolean()) navigateToSignIn() else navigateToFrequentPurchases()
                }
                else -> navigateToDepartment(category)
            }
        }
    )
}

private fun State<Resource<List<ProductCategory>>>.unwrapCategoriesResult() = value
private fun State<Boolean>.unwrapBoolean() = value
