/*
 * Composes StoreAndCatalogsComponent with fixed inputs: an empty Store wrapped in
 * CatalogStoreService, the Error sections state, the NoBanner UI state and a no-op callback. A
 * remembered boolean drives a pull-refresh state. Its refresh callback sets the flag true and then
 * false within one call, so by the next recomposition the flag reads false again.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp.component

import androidx.compose.foundation.layout.d
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.catalog.CatalogStoreService
import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogSectionsState
import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogUiState
import com.cysanex.fid.android.domain.models.service.models.Store

internal object ComposableSingletonsStoreAndCatalogsComponentKt6 {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun invoke() {

        // Track refreshing state
        val refreshing = remember { mutableStateOf(false) }
        val isRefreshing by refreshing
        // The callback is remembered, so the same instance stays bound to this refreshing state
        // across recompositions.
        val onRefresh: Function0<Unit> = remember {
            ComposableSingletonsStoreAndCatalogsComponentKt6PullRefreshState11(refreshing)
        }
        val pullRefreshState = rememberPullRefreshState(
            refreshing = isRefreshing,
            onRefresh = onRefresh,
        )
        // The arguments are positional, so their order must match the component's parameters.
        // isRefreshing and pullRefreshState both reflect the same flag.
        StoreAndCatalogsComponent(
            Modifier.d(),
            CatalogStoreService(Store(), null),
            false,
            CatalogSectionsState.Error,
            CatalogUiState.NoBanner,
            pullRefreshState,
            isRefreshing,
            ComposableSingletonsStoreAndCatalogsComponentKt61,
        )
    }
}
