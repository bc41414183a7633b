/*
 * Turns each physical-store event from a flow into a UI action. Most events become a navigation
 * callback, and the rest show a snackbar, a vibration with a toast, or a sign-in request. The
 * instance is given to a flow's collect, so emit runs once per event on the collecting coroutine.
 * Every branch except the game error finishes inside emit. The two State parameters are read when
 * an event arrives, so the current tab and debug flag are used rather than their values at
 * construction.
 */
package com.cysanex.fid.android.presentation.ui.home.screen

import android.content.Context
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

import com.cysanex.fid.android.R
import com.cysanex.fid.android.catalogs.data.repositories.CatalogsArgsRepository
import com.cysanex.fid.android.catalogs.domain.models.CatalogsGraphArgs
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showCustomSnackbar
import com.cysanex.fid.android.presentation.models.HomeSelectedPage
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreEvents
import com.cysanex.fid.android.scan.domain.model.DallaBexStoreInfo
import com.cysanex.fid.android.scan.presentation.ui.scanlib.common.performVibration
import com.cysanex.fid.android.scan.presentation.ui.scanlib.validation.ValidationScanlibScreenType
import com.cysanex.fid.android.shared.feature.physicalstore.navigation.PhysicalStoreMapType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Holds the navigation lambdas plus the context, scope, snackbar host and catalog-args repository
 * that the events need; it keeps no state of its own.
 */
class PhysicalStoreEventCollector(
    private val onCouponsClick: (HomeSelectedPage) -> Unit,
    private val onOpenGameWebView: (
        gameUrl: String,
        webViewTitle: String,
        screenName: String,
        bannerHeaderKey: String,
        bannerHeaderValue: String
    ) -> Unit,
    private val scope: CoroutineScope,
    private val onBasketSimulate: () -> Unit,
    private val onNavigateToAnimatedCatalog: (catalogId: String) -> Unit,
    private val catalogsArgsRepository: CatalogsArgsRepository,
    private val onNavigateToCatalogDetails: (catalogId: String) -> Unit,
    private val onNavigateToPhysicalStoreMap: (PhysicalStoreMapType) -> Unit,
    private val onNavigateToDallaBex: (store: DallaBexStoreInfo) -> Unit,
    private val onNavigateToScanlibStoreValidation: (screen: ValidationScanlibScreenType, storeName: String) -> Unit,
    private val onRequireSignIn: () -> Unit,
    private val context: Context,
    private val currentHomeSelectedPage: State<HomeSelectedPage>,
    private val snackbarHostState: SnackbarHostState,
    private val isScanlibDebugModeEnabled: State<Boolean>,
) : FlowCollector<PhysicalStoreEvents> {
    override suspend fun emit(events: PhysicalStoreEvents) {
        // Data events are matched by type; game error, sign-in and debug message are matched as
        // single objects by equality.
        when (events) {
            is PhysicalStoreEvents.OnCouponsClicked -> {
                // Passes the tab that is selected at the moment of the click.
                onCouponsClick(currentHomeSelectedPage.value)
            }

            is PhysicalStoreEvents.OpenGameWebView -> {
                onOpenGameWebView(
                    events.gameUrl,
                    events.webViewTitle,
                    events.screenName,
                    events.bannerHeaderKey,
                    events.bannerHeaderValue
                )
            }

            PhysicalStoreEvents.ShowGameError -> {
                // showCustomSnackbar is a suspend call, so launching it in the outer scope lets
                // emit return at once and later events are not held back while it runs.
                scope.launch {
                    val title = context.getString(R.string.general_an_error_occurred)
                    snackbarHostState.showCustomSnackbar(
                        title = title,
                        variant = Variant.Error
                    )
                }
            }

            is PhysicalStoreEvents.ShowBasketSimulate -> {
                onBasketSimulate()
            }

            is PhysicalStoreEvents.NavigateToBooklet -> {
                // apply exposes the event's fields unqualified while building the args; the args
                // object is used only on the non-animated path.
                events.apply {
                    val cdpArgs = CatalogsGraphArgs.CdpArgs(
                        catalogId = catalogId,
                        isFromLeaflets = isFromOnGoingCatalog,
                        storeType = storeType,
                        storeFormat = storeFormat,
                        storeName = storeName,
                        catalogServiceFail = catalogNotFoundedInService,
                        cdpMiniUrlPS = animatedUrl
                    )
                    // With an empty animatedUrl, the args are stored and catalog details open.
                    // With any non-empty URL, the animated catalog opens with that URL and cdpArgs
                    // is discarded.
                    if (events.animatedUrl.isNotEmpty()) {
                        onNavigateToAnimatedCatalog(events.animatedUrl)
                    } else {
                        // The args object stays in the repository, and only the id it returns is
                        // handed to the navigation callback.
                        val argsId = catalogsArgsRepository.putArgs<CatalogsGraphArgs.CdpArgs>(cdpArgs)
                        onNavigateToCatalogDetails(argsId)
                    }
                }
            }

            is PhysicalStoreEvents.NavigateToPhysicalStoreMap -> {
                onNavigateToPhysicalStoreMap(events.type)
            }

            is PhysicalStoreEvents.NavigateToDallaBex -> {
                onNavigateToDallaBex(events.store)
            }

            is PhysicalStoreEvents.NavigateToScanlibStoreValidation -> {
                onNavigateToScanlibStoreValidation(events.screen, events.storeName)
            }

            PhysicalStoreEvents.RequireSignIn -> {
                onRequireSignIn()
            }

            PhysicalStoreEvents.DisplayDebugModeForScanlibMessage -> {
                // The vibration fires on every such event, whichever message follows.
                performVibration(context)

                // Reads the debug flag now: true selects the enabled text and false the disabled
                // text, shown as a long toast.
                @StringRes val message = if (isScanlibDebugModeEnabled.value) {
                    R.string.physical_store_quick_access_scanlib_debug_enabled
                } else {
                    R.string.physical_store_quick_access_scanlib_debug_disabled
                }
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
        }
    }
}
