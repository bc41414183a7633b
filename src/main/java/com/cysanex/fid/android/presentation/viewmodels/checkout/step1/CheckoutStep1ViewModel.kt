/*
 * Extension helpers drive CheckoutStep1ViewModel's state: they set the loading flag from a count,
 * forward a flag change, and swap in a new basket list only while navigation state is Content.
 * validateBody starts a coroutine in the given scope that collects the address tunnel data, hands
 * the first emission to ValidationResultCollector, and stops there. Meanwhile it reads the store
 * service and user profile and sends a BasketValidationForAddressThrowable on errorChannel.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.step1

import app.basket.substitution.BasketState
import app.basket3.BasketProductConsolidated
import com.cysanex.fid.android.core.io.BasketValidationForAddressThrowable
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.account.Phone
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.product.Gtin
import account.models.AddressTunnelData
import accountinfo.toAddress
import accountinfo.toPhone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ValidationResultCollector(
    private val onCheckDone: () -> Unit,
    private val scope: CoroutineScope
) {

    suspend fun handleState(state: AddressTunnelData) {
        // CODE Ã€ EXECUTER UNE FOIS
        onCheckDone()
        // Here scope is the launched coroutine's own scope, so cancelling it ends the collect
        // after the first emission and onCheckDone runs once.
        scope.cancel()
    }
}



private fun CheckoutStep1ViewModel.invokeWithCount(
    count: Int
) {


    // Loading shows only when count exceeds 1: a count of 1 gives false and 2 gives true.
    isLoadingState.value = count > 1

}


private fun CheckoutStep1ViewModel.invokeWithFlag(
    flag: Boolean
) {

    onFlagChanged(flag)

}


private fun CheckoutStep1ViewModel.collectBasketList(
    list: List<BasketProductConsolidated>
) {

    // Any state other than Content is returned unchanged, so the new list is dropped.
    navigationState.update { currentState ->
        when (currentState) {
            is BasketState.Content -> currentState.copy(basketList = list)
            else -> currentState
        }
    }

}


private class ProductNameComparator : Comparator<BasketProductConsolidated> {
    override fun compare(a: BasketProductConsolidated, b: BasketProductConsolidated) =
        compareValues(a.productPlp2.name, b.productPlp2.name)
}


/**
 * The returned predicate does a linear contains over unavailableIds for each product.
 */
private fun isUnavailable(
    unavailableIds: List<Gtin>
): (BasketProductConsolidated) -> Boolean = { unavailableIds.contains(it.productPlp2.gtin) }


private suspend fun CheckoutStep1ViewModel.validateBody(
    scope: CoroutineScope,
    onCheckDone: () -> Unit,
) {

    // Waits for the first address check result, then stops listening
    scope.launch {
        val collector = ValidationResultCollector(onCheckDone, this)
        addressTunnelProvider.dataFlow().collect { collector.handleState(it) }
    }

    val store: ServiceSelection? = fetchStoreServiceFor()
    val activePhone: Phone? = currentUserProfile()?.toPhone()
    val activeAddress: Address? = currentUserProfile()?.toAddress()
    val activeMail: Phone? = currentUserProfile()?.toPhone()

    // A null store gives a null first argument, and the fourth argument is true when the profile
    // yields no phone.
    this.errorChannel.send(
        BasketValidationForAddressThrowable(
            store?.store,
            false,
            true,
            activePhone == null,
            activeAddress,
            activeMail
        )
    )
}
