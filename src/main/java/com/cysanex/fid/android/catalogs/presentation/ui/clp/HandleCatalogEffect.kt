/*
 * Turns one CatalogEffect into its matching action: a navigation callback, opening the tutorial
 * sheet, an analytics event or a tab change. Most branches just call a lambda the caller supplies.
 * SwitchSelectedTab writes into the shared MutableState the caller observes. The function must run
 * in a coroutine because opening the sheet suspends.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.catalogs.domain.models.CatalogsGraphArgs

internal suspend fun handleCatalogEffect(
    effect: CatalogEffect,
    analytics: CatalogsHandleAnalytics,
    onNavigateDriveSelection: () -> Unit,
    onNavigateToSignIn: () -> Unit,
    tutorialBottomSheetState: ModalBottomSheetState,
    onNavigateToCatalogDetails: (CatalogsGraphArgs.CdpArgs) -> Unit,
    onNavigateToShowBasketSimulate: () -> Unit,
    onNavigateToShowClcvConflict: () -> Unit,
    selectedTabState: MutableState<Int>
) {
    when (effect) {
        CatalogEffect.ShowCatalogList -> {
            // The drive-selection tag is sent before navigating, so it is recorded even when
            // navigation leaves this screen.
            analytics.sendTagSelectDrive()
            onNavigateDriveSelection()
        }

        CatalogEffect.ShowPromotions  -> onNavigateToSignIn()

        CatalogEffect.ShowHelp        -> {
            // show() suspends until the sheet is shown, so the tutorial screen-view event is sent
            // only afterwards and is skipped if the coroutine is cancelled first.
            tutorialBottomSheetState.show()
            analytics.sendTutoScreenView()
        }

        is CatalogEffect.NavigateToBooklet -> {
            // Field names differ from the args: isFromOnGoingCatalog fills isFromTrending, and
            // catalogNotFoundedInService fills catalogsNotFoundInService.
            onNavigateToCatalogDetails(
                CatalogsGraphArgs.CdpArgs(
                    catalogId                  = effect.catalogId,
                    isFromTrending             = effect.isFromOnGoingCatalog,
                    storeType                  = effect.storeType,
                    storeFormat                = effect.storeFormat,
                    storeName                  = effect.storeName,
                    catalogsNotFoundInService  = effect.catalogNotFoundedInService,
                    animatedUrl                = effect.animatedUrl,
                    isFromRecommendedCatalog   = effect.isFromRecommendedCatalog
                )
            )
        }

        CatalogEffect.ShowBasketSimulate -> onNavigateToShowBasketSimulate()

        is CatalogEffect.SwitchSelectedTab -> selectedTabState.value = effect.tabIndex

        is CatalogEffect.ShowCatalogFilter -> onNavigateToShowClcvConflict()
    }
}
