/*
 * Renders the drive catalogs list. Based on a CatalogUiState it shows a drive-not-set prompt, the
 * store-and-catalogs content or a loading screen, and it turns each user action into a
 * CatalogEvent tagged with the drive store type. The stateful entry collects three flows from
 * CatalogsViewModel. It then builds a pull-to-refresh state that refetches the current store's
 * catalogs, sends analytics screen views as the collected states change, and hands drawing to the
 * stateless screen. Every action goes out through the caller's actioner, except pull-to-refresh,
 * which calls the view model directly.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.CatalogStoreType
import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.CatalogTab
import com.cysanex.fid.android.catalogs.presentation.ui.clp.component.CatalogsDriveNotSetComponent
import com.cysanex.fid.android.catalogs.presentation.ui.clp.component.StoreAndCatalogsComponent
import com.cysanex.fid.android.catalogs.presentation.ui.clp.component.CatalogsLoadingScreen
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.shared.util.events.SingleEventCoroutineLauncher

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CatalogDriveListScreen(
    driveState: CatalogUiState,
    driveCatalogsState: CatalogSectionsState,
    criteoBannerState: OneAdBannerUiState,
    pullRefreshState: PullRefreshState,
    isRefreshing: Boolean,
    actioner: (CatalogEvent) -> Unit
) {
    // Any CatalogUiState other than Shown, WithServiceUIState and Hidden falls to the empty else
    // branch and draws nothing.
    when (driveState) {
        CatalogUiState.Shown -> {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top
            ) {
                // In the Shown state the only action offered is this component's click, which is
                // sent as OnBackPressed, the same event the edit-service click sends below.
                CatalogsDriveNotSetComponent(Modifier) {
                    actioner(CatalogEvent.OnBackPressed)
                }
            }
        }

        is CatalogUiState.WithServiceUIState -> {
            // Captured once so the retry and catalog-click lambdas reuse this service's store id
            // and state when they fire.
            val storeServiceUiState = driveState.storeService
            StoreAndCatalogsComponent(
                modifier = Modifier,
                service = storeServiceUiState,
                isFromDrive = true,
                catalogState = driveCatalogsState,
                oneAdBannerState = criteoBannerState,
                onEditServiceClicked = { actioner(CatalogEvent.OnBackPressed) },
                onRetryClicked = {
                    actioner(
                        CatalogEvent.OnRetryClicked(
                            storeServiceUiState.store.id,
                            CatalogStoreType.DRIVE
                        )
                    )
                },
                onOneAdClicked = { onClickBeacon, redirectUrl, criteoPartnerBannerName, criteoPartnerBannerAdName ->
                    actioner(
                        CatalogEvent.OnOneAddBannerClicked(
                            onClickBeacon,
                            redirectUrl,
                            CatalogStoreType.DRIVE,
                            criteoPartnerBannerName,
                            criteoPartnerBannerAdName
                        )
                    )
                },
                onOneAdViewed = { criteoPartnerBannerName, criteoPartnerBannerAdName,
                                         viewBeacon ->
                    actioner(
                        CatalogEvent.OneAdBannerViewed(
                            criteoPartnerBannerName,
                            CatalogStoreType.DRIVE,
                            criteoPartnerBannerAdName,
                            viewBeacon
                        )
                    )
                }, onCatalogClicked = { catalogItem, isOnGoingCatalog ->
                    actioner(
                        CatalogEvent.OnCatalogClicked(
                            catalogItem,
                            CatalogStoreType.DRIVE,
                            isOnGoingCatalog,
                            storeServiceUiState
                        )
                    )
                },
                pullRefreshState = pullRefreshState,
                isRefreshing = isRefreshing
            )
        }

        // Hidden shows the loading screen rather than leaving the area empty.
        CatalogUiState.Hidden -> {
            CatalogsLoadingScreen()
        }

        else -> {}
    }
}

@Preview(name = "default", showBackground = true)
@Composable
private fun CatalogDriveListScreenPreview() {
    oneAppThemeM3 {
        // Previews the Shown branch with empty sections, no banner, a non-refreshing no-op pull
        // state and a no-op actioner.
        CatalogDriveListScreen(CatalogUiState.Shown, CatalogSectionsState.Empty, OneAdBannerUiState.NoBannerState, rememberPullRefreshState(false, {}), false, {})
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun CatalogsDriveListStateful(
    viewModel: CatalogsViewModel,
    analytics: CatalogsHandleAnalytics,
    actioner: (CatalogEvent) -> Unit
) {
    // driveUiState holds viewModel.driveSectionsState and is passed on as driveState, while
    // driveCatalogsUiState holds viewModel.driveState and is passed as driveCatalogsState. The
    // type checks below depend on this pairing.
    val driveUiState = viewModel.driveSectionsState.collectAsState()
    val driveCatalogsUiState = viewModel.driveState.collectAsState()
    val criteoBannerUiState = viewModel.oneAdBannerState.collectAsState()

    // The refreshing flag follows the Refreshing sections state. onRefresh reads the UI state when
    // the gesture happens and fetches only when it is WithServiceUIState with a store id, so a
    // pull in Shown or Hidden does nothing.
    val pullToRefreshState = rememberPullRefreshState(
        refreshing = driveCatalogsUiState.value is CatalogSectionsState.Refreshing,
        onRefresh = {
            val storeService =
                (driveUiState.value as? CatalogUiState.WithServiceUIState)?.storeService
            storeService?.store?.id?.let {
                viewModel.fetchCatalog(it, CatalogStoreType.DRIVE)
            }
        }
    )

    // Tracks the displayed catalogs state once per state change
    driveCatalogsUiState.value.let {
        // Retrying and Refreshing are filtered out, so reloading a list that is already shown does
        // not report another screen view. A section list reports a catalogs view for the TRENDING
        // tab, Error and Empty report the drive error and empty views, and any other state reports
        // nothing.
        SingleEventCoroutineLauncher(
            state = it,
            filterCondition = {
                (driveCatalogsUiState.value !is CatalogSectionsState.Retrying) &&
                    (driveCatalogsUiState.value !is CatalogSectionsState.Refreshing)
            },
            completeAction = {
                when (driveCatalogsUiState.value) {
                    is CatalogSectionsState.CatalogsSectionList ->
                        analytics.sendCatalogsScreenView(CatalogStoreType.DRIVE, CatalogTab.TRENDING)

                    is CatalogSectionsState.Error ->
                        analytics.sendErrorScreenViewDrive()

                    is CatalogSectionsState.Empty ->
                        analytics.sendEmptyScreenViewDrive()

                    else -> {}
                }
                true
            }
        )
    }

    driveUiState.value.let {
        // Hidden is filtered out, and only Shown, where no drive is set, reports an empty screen
        // view. WithServiceUIState passes the filter but sends nothing.
        SingleEventCoroutineLauncher(
            state = it,
            filterCondition = { driveUiState.value !is CatalogUiState.Hidden },
            completeAction = {
                if (driveUiState.value is CatalogUiState.Shown)
                    analytics.sendEmptyScreenViewDrive()
                true
            }
        )
    }

    // isRefreshing is derived from the same Refreshing check as the pull state's refreshing flag,
    // so the indicator and the content agree.
    CatalogDriveListScreen(
        driveState = driveUiState.value,
        driveCatalogsState = driveCatalogsUiState.value,
        criteoBannerState = criteoBannerUiState.value,
        pullRefreshState = pullToRefreshState,
        isRefreshing = driveCatalogsUiState.value is CatalogSectionsState.Refreshing,
        actioner = actioner
    )
}
