/*
 * Hilt-injected ViewModel for the product details screen that hands the screen a flow of the
 * scanned product and clears that product when the user closes. It keeps no state of its own, and
 * each action goes straight to a use case.
 */
package com.cysanex.fid.android.scan.presentation.ui.dallabex.product_details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.models.product.scan.ScanProduct
import com.cysanex.fid.android.scan.domain.interactors.ClearScannedProductFromCacheUseCase
import com.cysanex.fid.android.scan.domain.interactors.GetScannedProductInCacheUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class DallaBexProductDetailsViewModel
    @Inject
    constructor(
        private val getScannedProductInCacheUseCase: GetScannedProductInCacheUseCase,
        private val clearScannedProductFromCacheUseCase: ClearScannedProductFromCacheUseCase,
    ) : ViewModel() {
        // Each call invokes the use case again and returns its flow as is, so collectors get null
        // whenever the use case emits it.
        fun getScannedProductFlow(): Flow<ScanProduct?> = getScannedProductInCacheUseCase.invoke()

        fun onCloseClicked() {
            // The clear call runs in a coroutine so this method returns at once; viewModelScope is
            // cancelled when the ViewModel is cleared.
            viewModelScope.launch {
                clearScannedProductFromCacheUseCase.invoke()
            }
        }
    }
