/*
 * Runs the scanner as an MVI view model: each user action goes through processIntent, which
 * publishes UI states and emits one-shot events. A private FirstVisit action sent at creation
 * decides whether the tutorial appears. A scan goes through Loading and then either to
 * ProductNotFound, or back to ReadyForScan with a navigation or error event. The scanner is
 * therefore ready again after every outcome but a miss, which stays until Reset.
 */
package com.cysanex.fid.android.presentation.viewmodels.scan

import com.cysanex.fid.android.domain.interactors.additionalorder.GetAdditionalOrderContextUseCase
import com.cysanex.fid.android.domain.interactors.product.list.GetOfferProductListUseCase
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.presentation.models.mapper.OfferListModelDataMapper
import com.cysanex.fid.android.presentation.viewmodels.scan.mvi.BarcodeScannerUi.UiEvent
import com.cysanex.fid.android.presentation.viewmodels.scan.mvi.BarcodeScannerUi.UiState
import com.cysanex.fid.android.presentation.viewmodels.scan.mvi.BarcodeScannerUi.UserAction
import com.cysanex.fid.android.scan.domain.interactors.GetScanTutorialHasBeenShownUseCase
import com.cysanex.fid.android.scan.domain.interactors.UpdateScanTutorialHasBeenShownUseCase
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The product scanner: a scanned EAN is looked up among the offers (with the loyalty card's prices, in the
 * additional order's store service when one is running); the offer found is sent to its product page, none
 * leaves the scanner on "product not found". The tutorial shows on the first visit and when asked.
 */
@HiltViewModel
class BarcodeScannerViewModel @Inject constructor(
    private val offerProductListUseCase: GetOfferProductListUseCase,
    private val loyaltyPreferencesStorage: LoyaltyPreferencesStorage,
    private val updateScanTutorialHasBeenShownUseCase: UpdateScanTutorialHasBeenShownUseCase,
    private val getScanTutorialHasBeenShownUseCase: GetScanTutorialHasBeenShownUseCase,
    private val getAdditionalOrderContextUseCase: GetAdditionalOrderContextUseCase,
) : BaseMVIViewModel<UiState, UserAction>(UiState.ReadyForScan) {

    init {
        // Sent as an intent so that the tutorial check runs through processIntent like every other
        // action.
        sendIntent(FirstVisit)
    }

    override suspend fun processIntent(intent: UserAction) {
        when (intent) {
            // A failed read counts as already shown, so an error skips the tutorial instead of
            // showing it.
            FirstVisit -> if (getScanTutorialHasBeenShownUseCase().getOrDefault(true).not()) showTutorial()
            is UserAction.ProductScanned -> findProduct(intent.ean)
            is UserAction.ShowProductDetails -> emitEvent(
                UiEvent.NavigateToPdp(intent.offerProductModel, navigateToNonFoodPdp = intent.offerProductModel.product?.isNotFood == true)
            )
            // Shows the tutorial even when it has already been seen; showTutorial marks it as seen
            // again.
            UserAction.ShowTutorial -> showTutorial()
            UserAction.Reset -> publishState(UiState.ReadyForScan)
        }
    }

    private suspend fun showTutorial() {
        // The state is published before the flag is saved, so the tutorial appears whatever the
        // save returns.
        publishState(UiState.OnboardingTutorial)
        updateScanTutorialHasBeenShownUseCase(true)
    }

    private suspend fun findProduct(ean: String) {
        publishState(UiState.Loading)
        // Null when the context read fails or holds no service, and the lookup then runs without a
        // store service.
        val facilityServiceId = getAdditionalOrderContextUseCase().getOrNull()?.facilityServiceId?.value
        offerProductListUseCase(
            GetOfferProductListUseCase.Param(listOf(ean), loyaltyPreferencesStorage.hasLoyaltyCard(), facilityServiceId)
        ).onSuccess { offers ->
            val offer = OfferListModelDataMapper().transform(offers).filterIsInstance<OfferProductModel>().firstOrNull()
            // The first OfferProductModel among the mapped offers is used; offers that map to no
            // OfferProductModel count as not found.
            if (offer == null) {
                publishState(UiState.ProductNotFound)
            } else {
                // The state returns to ReadyForScan before the navigation event is emitted.
                publishState(UiState.ReadyForScan)
                emitEvent(UiEvent.NavigateToProductPage(offer))
            }
        }.onFailure { throwable ->
            publishState(UiState.ReadyForScan)
            emitEvent(UiEvent.Error(throwable))
        }
    }

    /** The first visit's tutorial check, sent once at creation. */
    private object FirstVisit : UserAction
}
