/*
 * Draws the catalogue landing screen as one pull-to-refresh lazy list. The list starts with the
 * store service header, then a one-ad banner or a spacer, then content chosen by the catalogue
 * state: sections, a retry screen or a loading screen. The list's scroll state is shared with a
 * derived flag that sends the banner's view callback when scrolling stops with the banner on
 * screen. A refresh indicator is laid over the list while it is being pulled or refreshed.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.catalog.CatalogStoreService
import app.catalog2.CatalogSection
import app.catalog2.CatalogsItem as CatalogItem
import resources.R
import preview.ThemePreview as DefaultPreviews
import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogSectionsState
import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogListComponent
import com.cysanex.fid.android.catalogs.presentation.ui.clp.OneAdBannerUiState
import com.cysanex.fid.android.design.theme.material3.Typography
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.catalog.CatalogsType

@Composable
fun StoreAndCatalogsComponent(
    modifier: Modifier = Modifier,
    service: CatalogStoreService,
    isFromDrive: Boolean,
    catalogState: CatalogSectionsState,
    oneAdBannerState: OneAdBannerUiState,
    pullRefreshState: PullRefreshState,
    isRefreshing: Boolean,
    onEditServiceClicked: () -> Unit = {},
    onRetryClicked: () -> Unit = {},
    onOneAdClicked: (
        target: String,
        promotionTitle: String,
        promotionSummary: String,
        promotionCode: String
    ) -> Unit = { _, _, _, _ -> },
    onOneAdViewed: (
        viewBeaconUrl: String,
        promotionTitle: String,
        promotionCode: String
    ) -> Unit = { _, _, _ -> },
    onCatalogClicked: (catalogItem: CatalogItem, isFlyer: Boolean) -> Unit = { _, _-> },

    ) {
    // One state serves both the LazyColumn and the visibility check below; the string
    // "oneAdBanner" checked there must stay equal to the banner item's key, or the view callback
    // never fires.
    val state = rememberLazyListState()

    if (oneAdBannerState is OneAdBannerUiState.BannerState) {
        // True when the state flag holds and the one-ad banner item is among the visible items
        val oneAdInView by remember {
            // derivedStateOf makes readers recompose only when the boolean flips, not on every
            // scroll frame or layout pass.
            derivedStateOf {
                !state.isScrollInProgress && state.layoutInfo.visibleItemsInfo.any { it.key == "oneAdBanner" }
            }
        }
        if (oneAdInView) {
            // The effect starts each time oneAdInView turns true and is dropped when it turns
            // false. Scrolling the banner away and back, then stopping, therefore reports a second
            // view. Null banner fields are sent as empty strings.
            LaunchedEffect(Unit) {
                onOneAdViewed(
                    oneAdBannerState.onViewBeacon.orEmpty(),
                    oneAdBannerState.promotionName.orEmpty(),
                    oneAdBannerState.prometionId.orEmpty()
                )
            }
        }

    } else if (oneAdBannerState == OneAdBannerUiState.NoBannerState) {
    }

    // Pull-to-refresh goes on the outer Box, while the caller's modifier goes to the LazyColumn
    // and the banner item.
    Box(
        modifier = Modifier.pullRefresh(pullRefreshState),
        contentAlignment = Alignment.Center
    ) {
        LazyColumn(
            modifier = modifier.fillMaxWidth().fillMaxHeight(),
            state = state
        ) {
            // The service header is always the first row, whatever the banner and catalogue states
            // are.
            item(key = "CatalogsServiceSetComponent") {
                StoreAndCatalogsServiceItem(
                    service = service,
                    isFromDrive = isFromDrive,
                    onEditServiceClicked = onEditServiceClicked
                ).invoke(this)
            }

            if (oneAdBannerState is OneAdBannerUiState.BannerState) {
                // With no mobile image, no banner row is added. The visibility check then never
                // matches, so no view is reported.
                oneAdBannerState.mobileBackgroundImage?.let {
                    item(key = "oneAdBanner") {
                        StoreAndCatalogsOneAdItem(
                            modifier = modifier,
                            imageUrl = it,
                            onOneAdClicked = onOneAdClicked,
                            oneAdBannerState = oneAdBannerState
                        ).invoke(this)
                    }
                }
            } else if (oneAdBannerState == OneAdBannerUiState.NoBannerState) {
                item(key = "spacer") {
                    Spacer(modifier = Modifier.size(16.dp))
                }
            }

            when (catalogState) {
                is CatalogSectionsState.CatalogsSectionList -> {
                    // Rows are keyed by section position, so a reordered section keeps the row
                    // identity of the section that was at that index. Each row's click handler is
                    // built from the outer callback and that index.
                    itemsIndexed(
                        items = catalogState.listSections,
                        key = { index, _ ->
                            index
                        }) { index, catalogCategory ->
                        CatalogSectionItem(
                            catalogCategory = catalogCategory,
                            onCatalogClicked = StoreAndCatalogsCatalogSelected(onCatalogClicked, index)
                        )
                    }
                }

                // Empty and Error both show the same retry screen under different keys, and both
                // route the button to onRetryClicked.
                CatalogSectionsState.Empty -> {
                    item(key = "StateScreen") {
                        StateScreen(onButtonClicked = onRetryClicked)
                    }
                }

                // Refreshing and Retrying both show the loading screen as an unkeyed row.
                CatalogSectionsState.Refreshing -> {
                    item { CatalogsLoadingScreen() }
                }

                CatalogSectionsState.Error -> {
                    item(key = "StateScreenError") {
                        StateScreen(
                            onButtonClicked = onRetryClicked
                        )
                    }
                }

                CatalogSectionsState.Retrying -> {
                    item { CatalogsLoadingScreen() }
                }
            }
        }

        // progress is above zero only while the user is pulling. When the pull is released and no
        // refresh runs, the indicator is removed.
        if (pullRefreshState.progress > 0 || isRefreshing) {
            PullRefreshIndicator(
                refreshing = isRefreshing,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    }
}

/**
 * One section of the list: its title, then its catalogues two by two. A click names the catalogue.
 */
@Composable
private fun CatalogSectionItem(
    catalogCategory: CatalogSection,
    onCatalogClicked: (CatalogItem) -> Unit,
) {
    // The title row and the catalogue grid stack vertically, so the grid sits under its heading.
    Column {
        // The magazines' list writes its own title.
        if (catalogCategory.typeCatalog != CatalogsType.MAGAZINE) {
            Text(
                text = catalogCategory.typeCatalog.toStringResource(),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                style = Typography.bodyLargeBold,
            )
        }
        // Card clicks pass the tapped item to the handler that StoreAndCatalogsComponent built for
        // this section.
        CatalogListComponent(listCatalogs = catalogCategory.listCatalog, onCardClicked = onCatalogClicked)
    }
}

@DefaultPreviews
@Composable
private fun StoreAndCatalogsComponentError() {
    oneAppThemeM3 {
    }
}

@DefaultPreviews
@Composable
private fun StoreAndCatalogsComponentPreviewLoading() {
    oneAppThemeM3 {
    }
}

@DefaultPreviews
@Composable
private fun StoreAndCatalogsComponentPreviewWithCatalogs() {
    oneAppThemeM3 {
    }
}

/**
 * Maps each catalogue type to its localized section title; being composable, it has to be called
 * during composition.
 */
@Composable
private fun CatalogsType.toStringResource(): String {
    // The when covers all three types without an else branch. A new CatalogsType value therefore
    // stops this from compiling until it gets a title. The MAGAZINE branch is not reached from
    // CatalogSectionItem, which skips that title.
    return when (this) {
        CatalogsType.TRENDING -> {
            stringResource(R.string.catalog_currrent_section_title)
        }
        CatalogsType.UPCOMING -> {
            stringResource(R.string.catalog_soon_section_title)
        }
        CatalogsType.MAGAZINE -> {
            stringResource(R.string.catalog_magazine_section_title)
        }
    }
}
