/*
 * Renders the booklet detail screen from the catalog UI state. A details state shows either an
 * expiration error screen or the page pager with a reader bar, an error state shows an error
 * screen whose button sends OnEventWithoutData, and a loading state shows a loading component. The
 * stateful wrapper collects the view model's catalog and banner flows, reads the store type and
 * passes them in. Page views are reported through PageChangeCollector each time the pager's
 * current page changes, but only while the reader slider is not being dragged.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.screen

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.res.stringResource

import app.catalog.items.CatalogsDetails

import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.CatalogStoreType
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.component.CatalogPagesComponent
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.component.CatalogsBookletsLoadingComponent
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.component.CatalogReaderComponent
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.viewmodel.CatalogsDetailsViewModel
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.viewmodel.CatalogsUiState
import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogBannerUiState
import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogsHandleAnalytics
import com.cysanex.fid.android.catalogs.presentation.ui.clp.component.StateScreen

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@Composable
internal fun CatalogsBookletsScreen(
    oneAdBannerState: CatalogBannerUiState,
    state: PagerState?,
    analytics: CatalogsHandleAnalytics,
    catalogUiState: CatalogsUiState,
    actioner: (CatalogsDetailsEvent) -> Unit,
    storeType: CatalogStoreType
) {
    // Set by the reader slider callback. While it is true, the page-change effect below collects
    // nothing, so dragging the slider sends no page views.
    var isReaderSliding by remember { mutableStateOf(false) }

    //  CatalogsUiState.CatalogsUiDetails
    if (catalogUiState is CatalogsUiState.CatalogsUiDetails) {
        // Recomputed on each recomposition, so it compares against the clock at that moment.
        val isExpired = isBookletExpired(catalogUiState.catalogsDetails)

        if (isExpired) {
            // Keyed on the UI state, so the error view is sent once per details state, not on
            // every recomposition.
            LaunchedEffect(catalogUiState) {
                analytics.sendErrorBookletScreenView()
            }
             StateScreen(
                message = stringResource(resources.R.string.catalog_booklet_expiration_error_screen_title),
                subtitleText = stringResource(resources.R.string.catalog_booklet_expiration_error_screen_subtitle),
                iconId = resources.R.drawable.catalog_empty_image,
                buttonText = stringResource(resources.R.string.catalog_see_other_catalogs),
                onButtonClicked = { actioner(CatalogsDetailsEvent.OnDefaultEvent) }
            )
        } else {
            // Quand le pager change de page
            LaunchedEffect(state, isReaderSliding) {
                // Any change of isReaderSliding restarts this effect. True cancels the running
                // collection, and false starts a new one. snapshotFlow emits the current page at
                // once, so the page where the slider was released is reported.
                if (!isReaderSliding) {
                    snapshotFlow { state?.currentPage }
                       .collect(PageChangeCollector(analytics, catalogUiState, storeType))
                }
            }
            //  Contenu normal du booklet
            Scaffold(
                bottomBar = {
                    val settledPage = state?.settledPage ?: 0
                    CatalogReaderComponent(
                        state = state,
                        numberOfPage = catalogUiState.catalogsDetails.pageCount,
                        onSliderValueChange = { isReaderSliding = it },
                        onPageQuickAccessClicked = { actioner(CatalogsDetailsEvent.OnQuickAccessClicked) }
                    )
                }
            ) { paddingValue ->
                CatalogPagesComponent(
                    paddingValue = paddingValue,
                    pagerState = state,
                    oneAdBannerState = oneAdBannerState,
                    actioner = actioner,
                    state = catalogUiState
                )
            }
        }

    }
    // 2️ÈTAT : ERREUR GLOBALE
    else if (catalogUiState == CatalogsUiState.CatalogsUiError) {
        // Keyed on Unit, so the error view is sent only once while this branch stays in
        // composition.
        LaunchedEffect(Unit) {
            analytics.sendErrorBookletScreenView()
        }
        StateScreen(
            message = stringResource(resources.R.string.catalog_booklet_error_screen_title),
            subtitleText = stringResource(resources.R.string.catalog_error_screen_subtitle),
            iconId = resources.R.drawable.catalog_empty_image,
            onButtonClicked = { actioner(CatalogsDetailsEvent.OnEventWithoutData) },
        )
    }
    // 3ÈTAT : LOADING
    else if (catalogUiState == CatalogsUiState.CatalogsUiLoading) {
        CatalogsBookletsLoadingComponent()
    }



}

@Composable
internal fun CatalogsBookletsStateful(
    viewModel: CatalogsDetailsViewModel,
    state: PagerState?,
    analytics: CatalogsHandleAnalytics,
    actioner: (CatalogsDetailsEvent) -> Unit
) {
    // collectAsState recomposes this function whenever either view model flow emits a new value.
    val catalogState by viewModel.catalogsState.collectAsState()
    val oneAdBannerState by viewModel.oneAdBannerState.collectAsState()

    //  StoreType récupéré depuis cdpArgs
    val storeType = viewModel.cdpArgs.storeType

    CatalogsBookletsScreen(
        oneAdBannerState = oneAdBannerState,
        state = state,
        analytics = analytics,
        catalogUiState = catalogState,
        actioner = actioner,
        storeType = storeType, //  <-- passage du storeType
    )
}

// A booklet without a readable expiration date is treated as expired.
private fun isBookletExpired(details: CatalogsDetails): Boolean {
    val expirationDateStr = details.information.formatedEndPublicationDate
    if (expirationDateStr.isNullOrBlank()) return true

    return try {
        // The pattern carries no zone, so the text is read in the device's default time zone. It
        // also has no milliseconds, so the parsed time has zero milliseconds.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.FRANCE)
        // The parsed day is moved to 23:59:59, so the booklet stays valid through its whole end
        // date. For example, an end value at 08:00 counts as expired only after 23:59:59 of that
        // same day.
        val calendar = Calendar.getInstance().apply {
            time = format.parse(expirationDateStr)
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
        }
        // True only when that end-of-day time is strictly earlier than now.
        calendar.before(Calendar.getInstance())
    } catch (e: Exception) {
        // A parse failure counts as expired, the same as a blank date.
        true
    }
}
