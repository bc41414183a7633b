package com.cysanex.fid.android.presentation.viewmodels.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.plp.model.PlpItemData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HomePageViewModel : ViewModel() {

    // Starts the concurrent loads of the home page in the given scope
    private fun CoroutineScope.initialLoad() {
        launch { loadHomeContent() }
        launch { loadCustomerData() }
        launch { loadBasketContent() }
        launch { loadStoreData() }
        launch { loadPromotions() }
        launch { loadLoyaltyData() }
        launchObservers(this)

        // Runs in viewModelScope, not the receiver scope, so cancelling that scope leaves this
        // refresh running; refreshJob keeps the handle.
        refreshJob = viewModelScope.launch {
            refreshHomeData()
        }
        prepareHomeState()
        launch { fetchFrequentlyPurchasedProducts() }
    }

    private inner class FrequentPurchasesCollector : kotlinx.coroutines.flow.FlowCollector<List<PlpItemData>> {
        override suspend fun emit(value: List<PlpItemData>) {
            // Always show purchases immediately
            frequentPurchases.value = ProductsState.ProductsSuccess(value)

            // Add to basket only if not waiting for cart data
            if (!waitingForCartData) {
                // Skipped while waitingForCartData is set; the list is still shown above, and the
                // refresh flag is set only when products were added.
                basketRepository.addProducts(value, "mes-achats-frequents")
                shouldRefreshAfterCartData = true
            }
        }
    }
}
