/*
 * Renders the frequent-purchases row as a pager of products, with the page count worked out from
 * the products state (zero unless it is a success state). Add-to-basket taps take one of three
 * paths. If no service is set, the service selection is shown. If the product's quantity is zero,
 * one unit is added through the view model. Otherwise the product bottom sheet is chosen and the
 * modal sheet opened. Item taps and the view-all action go straight to the callbacks passed in.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import app.plp.model.PlpItemData
import com.cysanex.fid.android.presentation.ui.home.BottomSheetViewType
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModel
import com.cysanex.fid.android.presentation.viewmodels.home.ProductsState
import com.cysanex.fid.android.presentation.viewmodels.home.ServiceState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FrequentPurchasesItemContent(
    private val onFrequentPurchasesProductItemClicked: (PlpItemData, Int) -> Unit,
    private val onFrequentPurchasesViewAllClicked: () -> Unit,
    private val frequentPurchases: State<ProductsState>,
    private val onShowServiceSelection: () -> Unit,
    private val viewModel: HomePageViewModel,
    private val bottomSheetViewType: MutableState<BottomSheetViewType?>,
    private val coroutineScope: CoroutineScope,
    private val homeServiceState: State<ServiceState?>,
    private val modalSheetState: ModalBottomSheetState

) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The count is remembered state so the pager's pageCount lambda always reads the latest
        // value across recompositions.
        val pageCount = remember { mutableIntStateOf(0) }
        // Four products per pager page
        pageCount.intValue = (frequentPurchases.value as? ProductsState.ProductsSuccess)?.products?.let { products ->
            val remainder = if (products.size % 4 == 0) 0 else 1
            // Rounds up: 9 products give 9/4 = 2 plus remainder 1, so 3 pages; 8 products give
            // exactly 2; an empty list gives 0.
            val pages = products.size / 4 + remainder
            pages
        } ?: 0
        HomePager(
            pagerState = rememberPagerState(pageCount = { pageCount.intValue }),
            homeOffersState = frequentPurchases.value,
            onAddToBasketClick = { product: PlpItemData, index: Int ->
                when {
                    // This check runs first, so a product already in the basket still leads to
                    // service selection when no service is set.
                    homeServiceState.value !is ServiceState.ServiceSet -> {
                        onShowServiceSelection()
                    } // Ask for a service first when none is set
                    // A product with quantity zero is added directly as one unit, with no sheet
                    // shown.
                    product.quantity == 0 -> viewModel.addProductToBasket(
                        product = product,
                        totalAmount = 0,
                        quantity = 1,
                        index = index,
                        sectionName = "mes-achats-frequents"
                    )

                    else -> {

                        // The sheet type is set before the sheet is shown so the sheet has its
                        // product, index and section name when it opens.
                        bottomSheetViewType.value = BottomSheetViewType.ProductBottomSheetType(
                            product = product,
                            index = index,
                            sectionName = "mes-achats-frequents"
                        )
                        // show() suspends while the sheet animates, so it runs in the given
                        // coroutine scope instead of inside the click lambda.
                        coroutineScope.launch { modalSheetState.show() }
                    }
                }
            },
            handleItemClick = { product: PlpItemData, index: Int ->
                onFrequentPurchasesProductItemClicked(product, index)
            },
            onViewAllProductsClicked = onFrequentPurchasesViewAllClicked,
        )
    }
}
