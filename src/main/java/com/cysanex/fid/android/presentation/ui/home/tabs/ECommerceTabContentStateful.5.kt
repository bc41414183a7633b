/*
 * Builds pieces of the home e-commerce tab. It adds a service-choice item to a lazy list, shows a
 * frequent-purchases carousel driven by a caller-owned pager state, and shows the latest order's
 * status when the home state carries order data. Every click is passed straight to caller-supplied
 * lambdas, and nothing here holds its own state.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.presentation.ui.home.fequentlyPurchase.frequentlyPurchaseComponent
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModel
import com.cysanex.fid.android.presentation.viewmodels.home.HomeState
import com.cysanex.fid.android.presentation.viewmodels.home.ProductsState
import com.cysanex.fid.android.presentation.viewmodels.home.ServiceState
import app.plp.model.PlpItemData

// The service choice block is only shown while no service has been set.
fun LazyListScope.serviceChoiceSection(state: ServiceState , onHandleActionDriveClick:()->Unit,
                                               onHandleActionDeliveryClick:()->Unit,
                                               onHandleActionLEXClick:()->Unit,) {

    when(state){
        ServiceState.NotSet ->{
            // The fixed key gives this item a stable identity across recompositions and must stay
            // unique within the enclosing lazy list.
            item(key = "SetServicesBlock") {
                // Both 16dp spacers sit inside the same item, so the padding appears and
                // disappears together with the block.
                Spacer(modifier = Modifier.height(16.dp))
                oneAppThemeM3 {
                    ServiceChoiceContent(
                        onServiceDeliveryClick = { onHandleActionDeliveryClick() },
                        onServiceDriveClick = { onHandleActionDriveClick() },
                        onServiceLEXClick = { onHandleActionLEXClick() },
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
        is ServiceState.ServiceSet -> {
        }
        // Like ServiceSet, this emits nothing, so no item is added to the list.
        ServiceState.UnInitialized -> {

        }
    }
}

/**
 * The expression body fills the full width and wraps each callback in a lambda that forwards its
 * arguments unchanged.
 */
@Composable
fun FrequentPurchasesBlock(
    pagerState: PagerState,
    frequentPurchases: ProductsState,
    onAddToBasket: (PlpItemData, Int) -> Unit,
    onItemClicked: (PlpItemData, Int) -> Unit,
    onViewAllClicked: () -> Unit,
) = frequentlyPurchaseComponent(
        modifier = Modifier.fillMaxWidth(),
        state = pagerState,
        frequentPurchases = frequentPurchases,
        onAddToBasket = { product, index -> onAddToBasket(product, index) },
        onItemClicked = { product, index -> onItemClicked(product, index) },
        onViewAllClicked = { onViewAllClicked() },
    )

@Composable
fun HandleOrderListResult(
    viewModel: HomePageViewModel,
    orderState: HomeState,
    onOrderWithdrawalClick: (String) -> Unit,
    onExpandAdditionalOrderBackdrop: (String) -> Unit
) {

    // Any other HomeState renders nothing.
    when(orderState){
        is HomeState.OrderState ->{
            // Destructuring takes the state's first component, the home order model.
            val(homeOrderModel) = orderState

            // The 24dp spacer below is emitted only when a last order exists, so there is no gap
            // without an order.
            if (homeOrderModel.readLastOrderModel() != null){
                    val orderModel = homeOrderModel.readLastOrderModel()
                    // A second read returns a nullable value again, so let is used to get a
                    // non-null order for display.
                    orderModel?.let {
                        displayOrderStatus(
                            viewModel = viewModel,
                            homeOrderModel = homeOrderModel,
                            orderModel = it,
                            onOrderWithdrawalClick = onOrderWithdrawalClick,
                            onExpandAdditionalOrderBackdrop = onExpandAdditionalOrderBackdrop
                        )
                    }

                Spacer(modifier = Modifier.height(24.dp))

            }
        }

        else ->{

        }

    }



}
