/*
 * Backs the photo confirmation screen: it caches the product photo when the item goes to the cart,
 * resets the item's basket entry on back, and publishes the item's 1-based position among unknown
 * items. Each action reads the basket once with first() rather than observing it, all inside
 * viewModelScope.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.photoconfirmation

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.scan.domain.interactors.GetBudgetBoxBasketFlowUseCase
import com.cysanex.fid.android.scan.domain.interactors.SaveProductPhotoInCacheUseCase
import com.cysanex.fid.android.scan.domain.interactors.UpdateItemBudgetBoxUseCase
import com.cysanex.fid.android.scan.domain.model.Item
import com.cysanex.fid.android.scan.presentation.ui.scanlib.common.getPhotoDateFromPhotoFileName
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class PhotoConfirmationViewModel @Inject constructor(
    private val getBudgetBoxBasketFlowUseCase: GetBudgetBoxBasketFlowUseCase,
    private val updateItemBudgetBoxUseCase: UpdateItemBudgetBoxUseCase,
    private val saveProductPhotoInCacheUseCase: SaveProductPhotoInCacheUseCase,
) : ViewModel() {

    /**
     * Holds 1 until onViewDisplayed finishes, then becomes 0 if the EAN is not among the unknown
     * items.
     */
    private var _productIndexFlow = MutableStateFlow<Int>(1)
    val productIndexFlow: StateFlow<Int>
        get() = _productIndexFlow.asStateFlow()

    fun onAddToCartClicked(ean: String, photoUri: Uri) {
        viewModelScope.launch {
            saveProductPhotoInCacheUseCase(ean, photoUri)
        }
    }

    fun onBottomSheetOriginBackClicked(ean: String) {
        viewModelScope.launch {
            // Falls back to quantity 0 when the basket is null or has no item whose gtin matches
            // the EAN.
            val quantity = getBudgetBoxBasketFlowUseCase.invoke().first()
                ?.items?.find { it.gtin == ean }?.quantity ?: 0
            updateItemBudgetBoxUseCase.invoke(UpdateItemBudgetBoxUseCase.Params(ean, quantity, 0))
        }
    }

    fun onViewDisplayed(ean: String) {
        viewModelScope.launch {
            val unknownItemsMap = getBudgetBoxBasketFlowUseCase.invoke()
                .first()?.items
                ?.filterIsInstance<Item.RegularItem>()
                ?.filter { it.unknownItem }
                ?.sortedBy { it.photoUri.getPhotoDateFromPhotoFileName() }
                ?.map { it.gtin }

            // With unknown gtins [A, B, C] and EAN B, indexOf gives 1 and the value becomes 2; a
            // null basket gives an empty list, so the value is 0.
            _productIndexFlow.value = (unknownItemsMap ?: emptyList()).indexOf(ean) + 1
        }
    }
}
