package com.cysanex.fid.android.catalogs.presentation.ui.clp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.CatalogStoreType
import com.cysanex.fid.android.catalogs.presentation.ui.clp.component.CatalogsLoadingScreen
import com.cysanex.fid.android.catalogs.presentation.ui.clp.component.CatalogsStoreNotSetComponent
import com.cysanex.fid.android.catalogs.presentation.ui.clp.component.StoreAndCatalogsComponent
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import com.cysanex.fid.android.shared.util.events.SingleEventCoroutineLauncher

/**
 * Collects the view model's flows, handles refresh and analytics side effects, and hands plain
 * state to the stateless screen.
 */
@Composable
fun CatalogStoreListStateful(
    viewModel: CatalogsViewModel,
    analytics: CatalogsTrackingHandler,
    actioner: (CatalogEvent) -> Unit
) {
    // The store-level state (CatalogUiState) chooses which branch CatalogStoreListScreen renders.
    val physicalStoreState by viewModel.storeSectionsState.collectAsState()
    // The catalogs-level state (CatalogSectionsState) drives the spinner, the section list and the
    // tracking below.
    val physicalStoreCatalogsState by viewModel.physicalStoreState.collectAsState()
    val oneAdBannerState by viewModel.oneAdBannerState.collectAsState()

    // Pull-to-refresh only fetches when a store is set (WithServiceUIState); otherwise onRefresh
    // does nothing. The fetch always uses PHYSICAL_STORE, whatever hasDriveService reports.
    val pullRefreshState = rememberPullRefreshState(refreshing = physicalStoreCatalogsState is CatalogSectionsState.Refreshing, onRefresh = {
        (physicalStoreState as? CatalogUiState.WithServiceUIState)?.storeService?.getStore()?.id?.let {
            viewModel.fetchCatalog(it, CatalogStoreType.PHYSICAL_STORE)
        }
    })

    // The launcher's input is the catalogs state. isEnabled excludes Loading and Refreshing, so
    // only a settled result (list, empty or error) reaches analytics.
    SingleEventCoroutineLauncher(
        input = physicalStoreCatalogsState,
        isEnabled = { physicalStoreCatalogsState !is CatalogSectionsState.Loading && physicalStoreCatalogsState !is CatalogSectionsState.Refreshing },
        launch = {
            when (physicalStoreCatalogsState) {
                is CatalogSectionsState.CatalogsSectionList -> {
                    analytics.trackCatalogList(
                        CatalogStoreType.PHYSICAL_STORE
                    )
                }

                is CatalogSectionsState.Empty -> {
                    analytics.trackEmptyCatalogs()
                }

                is CatalogSectionsState.Error -> {
                    analytics.trackCatalogsError()
                }

                else -> {
                    // Do nothing
                }
            }
            true
        }
    )
    // This launcher also takes the catalogs state as input. It tracks an empty list when no store
    // is set (Shown), because that branch never shows catalogs. Hidden is excluded.
    SingleEventCoroutineLauncher(
        input = physicalStoreCatalogsState,
        isEnabled = {
            physicalStoreState !is CatalogUiState.Hidden
        },
        launch = {
            if (physicalStoreState is CatalogUiState.Shown) {
                analytics.trackEmptyCatalogs()
            }
            true
        }
    )

    val lifecycleOwner = LocalLifecycleOwner.current

    // No action is taken on lifecycle events
    EventLifecycleObserver(
        lifecycleOwner = lifecycleOwner,
        handler = {}
    )

    // isRefreshing comes from the same check as the pull-refresh state, so the indicator and the
    // list agree.
    CatalogStoreListScreen(
        physicalStoreState = physicalStoreState,
        physicalStoreCatalogsState = physicalStoreCatalogsState,
        oneAdBannerState = oneAdBannerState,
        pullRefreshState = pullRefreshState,
        isRefreshing = physicalStoreCatalogsState is CatalogSectionsState.Refreshing,
        actioner = actioner
    )
}

/**
 * Stateless renderer that only reads its arguments. Every user action goes out through actioner as
 * a CatalogEvent.
 */
@Composable
fun CatalogStoreListScreen(
    physicalStoreState: CatalogUiState,
    physicalStoreCatalogsState: CatalogSectionsState,
    oneAdBannerState: CatalogUiState2,
    pullRefreshState: PullRefreshState,
    isRefreshing: Boolean,
    actioner: (CatalogEvent) -> Unit
) {
    when (physicalStoreState) {
        // No store is selected. Tapping the prompt sends OnRefresh instead of opening a picker
        // directly.
        CatalogUiState.Shown -> {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top
            ) {
                CatalogsStoreNotSetComponent(
                    modifier = Modifier,
                    onClick = {
                        actioner(CatalogEvent.OnRefresh)
                    }
                )
            }
        }

        is CatalogUiState.WithServiceUIState -> {

            val service = physicalStoreState.storeService
            // This type goes into the retry, banner and catalog-click events, so stores with a
            // drive service report PHYSICAL_STORE_DOES_DRIVE.
            val type = if (service.hasDriveService()) {
                CatalogStoreType.PHYSICAL_STORE_DOES_DRIVE
            } else {
                CatalogStoreType.PHYSICAL_STORE
            }
            StoreAndCatalogsComponent(
                modifier = Modifier,
                service = service,
                isLoading = false,
                sections = physicalStoreCatalogsState,
                oneAdBanner = oneAdBannerState,
                pullRefreshState = pullRefreshState,
                isRefreshing = isRefreshing,
                onServiceNotSetClick = {
                    actioner(CatalogEvent.OnRefresh)
                },
                onRetryClick = {
                    actioner(CatalogEvent.OnRetryClicked(service.getStore().id, type))
                },
                onOneAdBannerClicked = { beaconUrl, redirectUrl, name, id ->
                    actioner(
                        CatalogEvent.OnOneAddBannerClicked(
                            beaconUrl = beaconUrl,
                            redirectUrl = redirectUrl,
                            type = type,
                            name = name,
                            id = id
                        )
                    )
                },
                onOneAdBannerViewed = { beaconUrl, name, id ->
                    actioner(
                        CatalogEvent.OneAdBannerViewed(
                            beaconUrl = beaconUrl,
                            type = type,
                            name = name,
                            id = id
                        )
                    )
                },
                onCatalogClicked = { catalog, hasAccess ->
                    actioner(
                        CatalogEvent.OnCatalogClicked(
                            catalog = catalog,
                            type = type,
                            hasAccess = hasAccess,
                            service = service
                        )
                    )
                }
            )
        }


        // While the store state is Hidden, only the loading screen is shown.
        CatalogUiState.Hidden -> {
            CatalogsLoadingScreen()
        }


    }
}


/**
 * Stacks the no-store and store-set layouts in one Column. Each has its own idle pull-refresh
 * state.
 */
@Preview
@Composable
fun CatalogStoreListScreenPreview() {
    oneAppThemeM3 {
        Column {
            CatalogStoreListScreen(
                physicalStoreState = CatalogUiState.Shown,
                physicalStoreCatalogsState = CatalogSectionsState.Loading,
                oneAdBannerState = CatalogUiState2.Loading(),
                pullRefreshState = rememberPullRefreshState(refreshing = false, onRefresh = {}),
                isRefreshing = false,
                actioner = {}
            )

            CatalogStoreListScreen(
                physicalStoreState = CatalogUiState.WithServiceUIState(
                    storeService = PreviewData.buildPhysicalStoreFidService()
                ),
                physicalStoreCatalogsState = CatalogSectionsState.Loading,
                oneAdBannerState = CatalogUiState2.Loading(),
                pullRefreshState = rememberPullRefreshState(refreshing = false, onRefresh = {}),
                isRefreshing = false,
                actioner = {}
            )
        }
    }
}

/**
 * Store set, but the catalog request returned no sections.
 */
@Preview
@Composable
fun EmptyScreenPreview() {
    oneAppThemeM3 {
        CatalogStoreListScreen(
            physicalStoreState = CatalogUiState.WithServiceUIState(
                storeService = PreviewData.buildPhysicalStoreFidService()
            ),
            physicalStoreCatalogsState = CatalogSectionsState.Empty,
            oneAdBannerState = CatalogUiState2.Loading(),
            pullRefreshState = rememberPullRefreshState(refreshing = false, onRefresh = {}),
            isRefreshing = false,
            actioner = {}
        )
    }
}

/**
 * Store set, but the catalog request failed. The throwable is a sample value for rendering.
 */
@Preview
@Composable
fun ErrorScreenPreview() {
    oneAppThemeM3 {
        CatalogStoreListScreen(
            physicalStoreState = CatalogUiState.WithServiceUIState(
                storeService = PreviewData.buildPhysicalStoreFidService()
            ),
            physicalStoreCatalogsState = CatalogSectionsState.Error(throwable = Throwable("Error")),
            oneAdBannerState = CatalogUiState2.Loading(),
            pullRefreshState = rememberPullRefreshState(refreshing = false, onRefresh = {}),
            isRefreshing = false,
            actioner = {}
        )
    }
}
