/*
 * Collects the address flow until its first emission, which cancels the given scope.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step1

import kotlinx.coroutines.CoroutineScope

internal suspend fun NonFoodCheckout1ViewModel.collectUserAddress(scope: CoroutineScope) {
    getAddressUseCase
        .getAddressFlow()
        .collect(CancelScopeCollector(scope))
}
