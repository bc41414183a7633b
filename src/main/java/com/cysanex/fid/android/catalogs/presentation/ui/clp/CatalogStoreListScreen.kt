/*
 * Shows the physical-store page of the catalogs list and reports its screen views to analytics.
 * CatalogStoreListStateful collects the view model's store state, catalogs state and ad banner
 * state, builds the pull-to-refresh state and passes everything to CatalogStoreListScreen.
 * CatalogStoreListScreen holds no view model: it renders from its parameters and sends every user
 * action as a CatalogEvent through actioner. The store state chooses the layout (no-store prompt,
 * store with catalogs, or loading), while the catalogs state drives the refresh status and the
 * analytics events. The previews call the stateless screen with fixed states.
 */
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
import app.catalog.CatalogStoreService
import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.CatalogTab
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.CatalogStoreType
import com.cysanex.fid.android.catalogs.presentation.ui.clp.component.CatalogsLoadingScreen
import com.cysanex.fid.android.catalogs.presentation.ui.clp.component.CatalogsStoreNotSetComponent
import com.cysanex.fid.android.catalogs.presentation.ui.clp.component.StoreAndCatalogsComponent
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import com.cysanex.fid.android.shared.util.events.SingleEventCoroutineLauncher

/**
 * Each collectAsState below recomposes this function when its flow emits, so the launchers and the
 * screen receive the current values on the next composition.
 */
@Composable
fun CatalogStoreListStateful(
    viewModel: CatalogsViewModel,
    analytics: CatalogsHandleAnalytics,
    actioner: (CatalogEvent) -> Unit
) {
    // The local names are crossed with the view model's: physicalStoreState holds
    // storeSectionsState and chooses the layout, while physicalStoreCatalogsState holds the view
    // model's physicalStoreState, the catalogs load state.
    val physicalStoreState by viewModel.storeSectionsState.collectAsState()
    val physicalStoreCatalogsState by viewModel.physicalStoreState.collectAsState()
    val oneAdBannerState by viewModel.oneAdBannerState.collectAsState()

    // refreshing follows the catalogs state, so the indicator is on only while that state is
    // Refreshing. onRefresh fetches only when a store is known: with WithServiceUIState for store
    // id X it calls fetchCatalog(X, PHYSICAL_STORE). In Shown or Hidden the as? cast yields null,
    // so the pull does nothing.
    val pullRefreshState = rememberPullRefreshState(refreshing = physicalStoreCatalogsState is CatalogSectionsState.Refreshing, onRefresh = {
        (physicalStoreState as? CatalogUiState.WithServiceUIState)?.storeService?.store?.id?.let {
            // The type here is PHYSICAL_STORE even for a store with drive service, whereas the
            // retry callback in CatalogStoreListScreen passes the type derived from
            // hasDriveService().
            viewModel.fetchCatalog(it, CatalogStoreType.PHYSICAL_STORE)
        }
    })

    // The launcher's input is the catalogs state. filterCondition excludes Retrying and Refreshing, so
    // only a settled result (list, empty or error) reaches analytics.
    SingleEventCoroutineLauncher(
        state = physicalStoreCatalogsState,
        filterCondition = { physicalStoreCatalogsState !is CatalogSectionsState.Retrying && physicalStoreCatalogsState !is CatalogSectionsState.Refreshing },
        completeAction = {
            when (physicalStoreCatalogsState) {
                is CatalogSectionsState.CatalogsSectionList -> {
                    // A loaded list is reported as a view of the trending tab of the
                    // physical-store catalogs.
                    analytics.sendCatalogsScreenView(
                        CatalogStoreType.PHYSICAL_STORE, CatalogTab.TRENDING
                    )
                }

                is CatalogSectionsState.Empty -> {
                    // Empty and Error each have their own screen-view event. Retrying and
                    // Refreshing are already removed by the filter, so the else branch only sees
                    // other states.
                    analytics.sendEmptyScreenViewMag()
                }

                is CatalogSectionsState.Error -> {
                    analytics.sendErrorScreenViewMag()
                }

                else -> {
                    // Do nothing
                }
            }
            true
        }
    )
    // A second launcher keyed on the same catalogs state, but its filter reads the store state. It
    // passes once the store state is no longer Hidden, and only Shown (no store set) sends the
    // empty screen view. The no-store prompt is therefore reported with the same event as an empty
    // catalog list.
    SingleEventCoroutineLauncher(
        state = physicalStoreCatalogsState,
        filterCondition = {
            physicalStoreState !is CatalogUiState.Hidden
        },
        completeAction = {
            if (physicalStoreState is CatalogUiState.Shown) {
                analytics.sendEmptyScreenViewMag()
            }
            true
        }
    )

    val lifecycleOwner = LocalLifecycleOwner.current

    // No action is taken on lifecycle events
    EventLifecycleObserver(
        lifecycleOwner = lifecycleOwner,
    )

    // isRefreshing repeats the condition given to rememberPullRefreshState, so the flag the
    // component receives matches the state behind the pull gesture.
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
 * Stateless counterpart of CatalogStoreListStateful, so the previews can drive it with fixed
 * states. physicalStoreState selects one of three layouts, and the catalogs, banner and refresh
 * values are only used in the WithServiceUIState branch.
 */
@Composable
fun CatalogStoreListScreen(
    physicalStoreState: CatalogUiState,
    physicalStoreCatalogsState: CatalogSectionsState,
    oneAdBannerState: OneAdBannerUiState,
    pullRefreshState: PullRefreshState,
    isRefreshing: Boolean,
    actioner: (CatalogEvent) -> Unit
) {
    when (physicalStoreState) {
        CatalogUiState.Shown -> {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top
            ) {
                // With no store set, tapping the service prompt sends OnRefresh, the same event
                // the store branch below sends when its service is edited.
                CatalogsStoreNotSetComponent(
                    modifier = Modifier,
                    onServiceClicked = {
                        actioner(CatalogEvent.OnRefresh)
                    }
                )
            }
        }

        is CatalogUiState.WithServiceUIState -> {

            val service = physicalStoreState.storeService
            // Example: if hasDriveService() returns true, type is PHYSICAL_STORE_DOES_DRIVE. That
            // type then goes out with the retry, banner and catalog-click events.
            val type = if (service.hasDriveService()) {
                CatalogStoreType.PHYSICAL_STORE_DOES_DRIVE
            } else {
                CatalogStoreType.PHYSICAL_STORE
            }
            // isFromDrive stays false even when type is the drive variant, so the component is
            // told only whether the page came from drive. The store type reaches the view model
            // only through the events.
            StoreAndCatalogsComponent(
                modifier = Modifier,
                service = service,
                isFromDrive = false,
                catalogState = physicalStoreCatalogsState,
                oneAdBannerState = oneAdBannerState,
                pullRefreshState = pullRefreshState,
                isRefreshing = isRefreshing,
                onEditServiceClicked = {
                    actioner(CatalogEvent.OnRefresh)
                },
                onRetryClicked = {
                    actioner(CatalogEvent.OnRetryClicked(service.store.id, type))
                },
                onOneAdClicked = { beaconUrl, redirectUrl, name, id ->
                    actioner(
                        CatalogEvent.OnOneAddBannerClicked(
                            onClickBeacon = beaconUrl,
                            redirectUrl = redirectUrl,
                            storeType = type,
                            promotionName = name,
                            promotionId = id
                        )
                    )
                },
                onOneAdViewed = { beaconUrl, name, id ->
                    actioner(
                        CatalogEvent.OneAdBannerViewed(
                            onViewBeacon = beaconUrl,
                            storeType = type,
                            promotionName = name,
                            promotionId = id
                        )
                    )
                },
                onCatalogClicked = { catalog, hasAccess ->
                    actioner(
                        CatalogEvent.OnCatalogClicked(
                            catalogItem = catalog,
                            storeType = type,
                            isFromOnGoingCatalog = hasAccess,
                            storeService = service
                        )
                    )
                }
            )
        }


        // Hidden shows the loading screen. The second analytics launcher also waits while the
        // store state is Hidden.
        CatalogUiState.Hidden -> {
            CatalogsLoadingScreen()
        }


    }
}


/**
 * Stacks the no-store prompt above a store with catalogs in one preview. The Shown case ignores
 * the catalogs state, and the second screen receives Refreshing as its catalogs state while
 * isRefreshing is false.
 */
@Preview
@Composable
fun CatalogStoreListScreenPreview() {
    oneAppThemeM3 {
        Column {
            CatalogStoreListScreen(
                physicalStoreState = CatalogUiState.Shown,
                physicalStoreCatalogsState = CatalogSectionsState.Refreshing,
                oneAdBannerState = OneAdBannerUiState.NoBannerState,
                pullRefreshState = rememberPullRefreshState(refreshing = false, onRefresh = {}),
                isRefreshing = false,
                actioner = {}
            )

            CatalogStoreListScreen(
                physicalStoreState = CatalogUiState.WithServiceUIState(
                    storeService = CatalogStoreService(Store(id = "0261", name = "Preview"), null)
                ),
                physicalStoreCatalogsState = CatalogSectionsState.Refreshing,
                oneAdBannerState = OneAdBannerUiState.NoBannerState,
                pullRefreshState = rememberPullRefreshState(refreshing = false, onRefresh = {}),
                isRefreshing = false,
                actioner = {}
            )
        }
    }
}

/**
 * A store whose catalogs state is Empty, the state that makes the live screen send
 * sendEmptyScreenViewMag. No analytics run here, because the stateless screen has none.
 */
@Preview
@Composable
fun EmptyScreenPreview() {
    oneAppThemeM3 {
        CatalogStoreListScreen(
            physicalStoreState = CatalogUiState.WithServiceUIState(
                storeService = CatalogStoreService(Store(id = "0261", name = "Preview"), null)
            ),
            physicalStoreCatalogsState = CatalogSectionsState.Empty,
            oneAdBannerState = OneAdBannerUiState.NoBannerState,
            pullRefreshState = rememberPullRefreshState(refreshing = false, onRefresh = {}),
            isRefreshing = false,
            actioner = {}
        )
    }
}

/**
 * Same setup as EmptyScreenPreview but with the Error catalogs state, which the live screen
 * reports through sendErrorScreenViewMag.
 */
@Preview
@Composable
fun ErrorScreenPreview() {
    oneAppThemeM3 {
        CatalogStoreListScreen(
            physicalStoreState = CatalogUiState.WithServiceUIState(
                storeService = CatalogStoreService(Store(id = "0261", name = "Preview"), null)
            ),
            physicalStoreCatalogsState = CatalogSectionsState.Error,
            oneAdBannerState = OneAdBannerUiState.NoBannerState,
            pullRefreshState = rememberPullRefreshState(refreshing = false, onRefresh = {}),
            isRefreshing = false,
            actioner = {}
        )
    }
}
