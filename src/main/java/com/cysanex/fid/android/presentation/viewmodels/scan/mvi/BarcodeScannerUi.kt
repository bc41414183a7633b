/*
 * Defines the MVI contract for the barcode scanner screen: the states the view renders, one-off
 * events such as navigation or errors, and the user actions sent to the view model.
 */
package com.cysanex.fid.android.presentation.viewmodels.scan.mvi

import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.shared.base.MVI

object BarcodeScannerUi {
    /**
     * Sealed with four singleton states, so a when over UiState can be exhaustive without an else
     * branch.
     */
    sealed interface UiState : MVI.State {
        object ReadyForScan : UiState
        object ProductNotFound : UiState
        object Loading : UiState
        object OnboardingTutorial : UiState
    }

    sealed interface UiEvent : MVI.Event {
        /**
         * Event to signal that we should navigate
         * @param navigateToNonFoodPdp true if the navigation should be toward NonFoodPdp
         * false to navigate to FoodPdp
         */
        data class NavigateToPdp(
            val offerProductModel: OfferProductModel,
            val navigateToNonFoodPdp: Boolean
        ) : UiEvent
        data class NavigateToProductPage(
            val offerProductModel: OfferProductModel,
        ) : UiEvent
        data class Error(val throwable: Throwable) : UiEvent
    }

    /**
     * Unlike UiState and UiEvent this is not sealed, so a when over UserAction needs an else
     * branch.
     */
    interface UserAction : MVI.Intent {
        data class ProductScanned(
            val ean: String,
        ) : UserAction
        object Reset : UserAction
        data class ShowProductDetails(
            val offerProductModel: OfferProductModel,
        ) : UserAction
        object ShowTutorial : UserAction
    }
}
