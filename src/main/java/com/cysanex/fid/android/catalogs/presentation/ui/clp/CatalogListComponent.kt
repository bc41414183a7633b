/*
 * Lays out catalog items as a two-column grid inside a Column, with a bold section title above it
 * when the list is treated as magazines. The list is split into pairs, and each pair becomes a Row
 * where BoxCatalogItem gives every card an equal weighted share of the width. A lone last item is
 * matched by a weighted Spacer, so it keeps the same width as paired cards. A tap on a card passes
 * that item straight to the caller's onCardClicked. A preview draws the grid inside the app theme
 * with four sample items.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

import android.content.res.Configuration
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.catalogs.R
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_l
import app.catalog2.CatalogsItem
import com.cysanex.fid.android.domain.models.catalog.type.CatalogStoreFormat
import com.cysanex.fid.android.domain.models.catalog.CatalogsType

/**
 * The modifier is applied only to the outer Column, not to the rows or the cards.
 */
@Composable
fun CatalogListComponent(
    modifier: Modifier = Modifier,
    listCatalogs: List<CatalogsItem>,
    onCardClicked: (CatalogsItem) -> Unit
) {
    // Only the first item decides, so a mixed list that starts with a TRENDING item shows no
    // title. An empty list gives null, which never equals MAGAZINE, so it shows no title either.
    val isMagazine = listCatalogs.firstOrNull()?.catalogType == CatalogsType.MAGAZINE
    // Example: 5 items give [[0,1],[2,3],[4]]; every chunk holds one or two items and never zero,
    // so couple[0] below always exists.
    val rows = listCatalogs.chunked(2)

    Column(
        modifier = modifier
    ) {
        if (isMagazine) {
            Text(
                text = stringResource(R.string.catalog_magazine_section_title),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                style = body_l,
                fontWeight = FontWeight.Bold,
            )
        }
        // This spacer is drawn whether or not the title is shown, so the grid always starts 8dp
        // lower.
        Spacer(modifier = Modifier.height(8.dp))

                // An empty list yields no rows, leaving the Column with only the spacer and
                // possibly the title.
                rows.forEach { couple ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp)
                        ) {

                        BoxCatalogItem(
                            scope = this,
                            item = couple[0],
                            onCardClicked = onCardClicked
                        )

                        // With an odd count only the last chunk has a single item, so only that
                        // row takes the else branch.
                        if (couple.size > 1) {
                            BoxCatalogItem(
                                scope = this,
                                item = couple[1],
                                onCardClicked = onCardClicked
                            )
                        } else {
                            // Takes the second half of the row, so the lone card stays half-width
                            // instead of stretching across the full row.
                            Spacer(modifier = Modifier.weight(1f))
                        }
                    }
                }

    }
}

/**
 * The RowScope is passed in explicitly because Modifier.weight resolves only with a RowScope
 * receiver, which scope.apply supplies.
 */
@Composable
private fun BoxCatalogItem(
    scope: RowScope,
    item: CatalogsItem,
    onCardClicked: (CatalogsItem) -> Unit
) {
    scope.apply {
        // Each card gets weight 1, so two cards, or a card and the spacer, split the padded row
        // width evenly.
        Row(modifier = Modifier.weight(1f)) {
            CatalogItemComponent(
                item = item,
                modifier = Modifier.padding(horizontal = 8.dp),
                onCardClicked = onCardClicked
            )
        }
    }
}


/**
 * The first item is a trending one, so this preview shows no magazine title even though the list holds
 * magazines.
 */
@Preview(device = Devices.PIXEL_6, uiMode= Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun CatalogListComponentPreview() {
    // The sample list starts with TRENDING items, so isMagazine is false and the title branch is
    // not exercised here.
    OneAppThemeM3() {
        CatalogListComponent(
            listCatalogs =
           listOf(
                CatalogsItem(
                    catalogId = "-1",
                    catalogName = "Les offres incroyables",
                    catalogType = CatalogsType.TRENDING,
                    imageUrl = "https://images.example/catalog/1044x1600",
                    designation = "",
                    formatedStartDate = "",
                    formatedEndDate = "Jusqu'au 23/03",
                    storeFormat = CatalogStoreFormat.HYPER,
                    hasLocalContent = false,
                    hasPersonalizedContent = false,
                    animatedCatalogUrl = ""
                ),
                CatalogsItem(
                    catalogId = "-2",
                    catalogName = "Les offres incroyables",
                    catalogType = CatalogsType.TRENDING,
                    imageUrl = "https://images.example/catalog/1044x1600",
                    designation = "",
                    formatedStartDate = "",
                    formatedEndDate = "Jusqu'au 29/03",
                    storeFormat = CatalogStoreFormat.HYPER,
                    hasLocalContent = false,
                    hasPersonalizedContent = false,
                    animatedCatalogUrl = ""
                ),
                CatalogsItem(
                    catalogId = "-3",
                    catalogName = "Les offres incroyables",
                    catalogType = CatalogsType.MAGAZINE,
                    imageUrl = "https://images.example/catalog/1044x1600",
                    designation = "",
                    formatedStartDate = "",
                    formatedEndDate = "Jusqu'au 30/03",
                    storeFormat = CatalogStoreFormat.HYPER,
                    hasLocalContent = false,
                    hasPersonalizedContent = false,
                    animatedCatalogUrl = ""
                ),
                CatalogsItem(
                    catalogId = "-4",
                    catalogName = "Les offres incroyables",
                    catalogType = CatalogsType.MAGAZINE,
                    imageUrl = "https://images.example/catalog/1044x1600",
                    designation = "",
                    formatedStartDate = "",
                    formatedEndDate = "Jusqu'au 30/03",
                    storeFormat = CatalogStoreFormat.HYPER,
                    hasLocalContent = false,
                    hasPersonalizedContent = false,
                    animatedCatalogUrl = ""
                ),
            ),
            onCardClicked = {}
        )

    }
}
