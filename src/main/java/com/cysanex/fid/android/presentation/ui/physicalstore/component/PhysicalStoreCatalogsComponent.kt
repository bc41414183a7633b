/*
 * Renders the catalogs section of the physical store screen from a PhysicalStoreViewState.
 * PhysicalStoreCatalogsComponent picks one body by state and passes its callbacks straight
 * through: a scrolling row of catalog items with a "view all" link, a tappable fallback card for
 * Error, or a banner while Loading. Every body starts with the same catalog section title drawn by
 * sectionTitle. A shimmer placeholder layout of a title bar and three cover blocks is also
 * defined, and each body has a preview wrapped in oneAppTheme.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.catalog2.CatalogItem
import com.cysanex.fid.android.R
import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogItemComponent
import com.cysanex.fid.android.design.components.compose.BannerMedium
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.Dimension
import com.cysanex.fid.android.design.theme.brandFontFamily
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.design.theme.material3.bodyLargeMedium
import com.cysanex.fid.android.presentation.ui.physicalstore.sectionTitle
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreViewState

/**
 * The caller's modifier goes only to the outer container of the chosen body. onViewOthersClicked
 * is used only in the Error branch. The banner shown while Loading reuses onViewAllClicked, so
 * tapping it goes to the same handler as the "view all" link.
 */
@Composable
fun PhysicalStoreCatalogsComponent(
    modifier: Modifier = Modifier,
    catalogsState: PhysicalStoreViewState,
    onViewAllClicked: () -> Unit = {},
    onViewOthersClicked: () -> Unit = {},
    onCatalogItemClicked: (CatalogItem) -> Unit
) {
    // The else branch means any state other than CatalogItems, Error or Loading draws nothing, so
    // the section takes no space.
    when (catalogsState) {
        is PhysicalStoreViewState.CatalogItems -> {
            PhysicalStoreCatalogItemsComponent(
                modifier = modifier,
                items = catalogsState.items,
                onViewAllClicked = onViewAllClicked,
                onCatalogItemClicked = onCatalogItemClicked
            )
        }

        // Error is matched by equality rather than with is, so it is expected to be a single
        // object.
        PhysicalStoreViewState.Error -> {
            PhysicalStoreNoCatalogsComponent(
                modifier = modifier,
                onViewOthersClicked = onViewOthersClicked
            )
        }

        is PhysicalStoreViewState.Loading -> {
            PhysicalStoreCatalogBannerComponent(
                modifier = modifier,
                onCatalogBannerClicked = onViewAllClicked
            )
        }

        else -> {}
    }
}

/**
 * A header row sits above a horizontally scrolling row of catalog cards. An empty list still shows
 * the header and its "view all" link, with an empty row beneath.
 */
@Composable
fun PhysicalStoreCatalogItemsComponent(
    modifier: Modifier = Modifier,
    items: List<CatalogItem>,
    onViewAllClicked: () -> Unit = {},
    onCatalogItemClicked: (CatalogItem) -> Unit
) {
    Column(
        modifier = modifier,
    ) {
        // SpaceBetween pushes the title to the start and the "view all" text to the end. The two
        // padding calls stack, giving 16dp at the sides and 16dp below.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            sectionTitle(
                title = stringResource(id = R.string.physical_store_screen_catalog_title),
            )

            // Only the text itself is clickable, so the tap area is just the size of the label,
            // not the whole row.
            Text(
                modifier = Modifier.clickable { onViewAllClicked() },
                text = stringResource(id = R.string.physical_store_screen_catalog_view_all),
                style = TextStyle(
                    fontFamily = brandFontFamily,
                    fontWeight = FontWeight.Bold,
                    fontSize = Dimension.textL
                ),
                color = colorResource(id = R.color.view_all_text)
            )
        }

        // contentPadding rather than a padding modifier keeps the first and last cards inset by
        // 16dp while letting scrolled content run to the screen edges.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Keys come from each item's id, so ids must be unique within the list, because
            // LazyRow rejects duplicate keys. Stable keys also keep each card's state attached to
            // its item when the list changes. Each card is wrapped in a Box with a 4dp shadow on
            // an 8dp rounded shape.
            items(
                items = items,
                key = { it.id }
            ) { item ->
                Box(
                    modifier = Modifier
                        .shadow(
                            elevation = 4.dp,
                            shape = RoundedCornerShape(8.dp),
                            spotColor = ColorPalette.color31
                        )
                ) {
                    // The click callback goes to CatalogItemComponent unchanged, so the clicked
                    // CatalogItem comes from there.
                    CatalogItemComponent(
                        Modifier,
                        item,
                        true,
                        onCatalogItemClicked
                    )
                }
            }
        }
    }
}

@Composable
fun PhysicalStoreNoCatalogsComponent(
    modifier: Modifier = Modifier,
    onViewOthersClicked: () -> Unit = {}
) {
    // The outer 16dp padding is applied after the caller's modifier, so it insets the title and
    // the card inside any size the caller sets.
    Column(
        modifier = modifier
            .padding(16.dp),
    ) {
        sectionTitle(
            modifier = Modifier.padding(bottom = 16.dp),
            title = stringResource(id = R.string.physical_store_screen_catalog_title),
        )

        // Modifier order matters here. clip comes before background so the fill has rounded
        // corners, and before clickable so the ripple stays inside them. The vertical padding
        // comes last, so the padded area is part of the tap target.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(RoundedCornerShape(8.dp))
                .background(ColorPalette.color20)
                .clickable { onViewOthersClicked() }
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription makes accessibility services skip the image; the text
            // below carries the meaning.
            Image(
                painter = painterResource(id = R.drawable.noun_home_2172419_1),
                contentDescription = null
            )
            Text(
                text = stringResource(R.string.physical_store_screen_catalog_view_others),
                style = bodyLargeMedium,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
fun PhysicalStoreCatalogBannerComponent(
    modifier: Modifier = Modifier,
    onCatalogBannerClicked: () -> Unit
) {
    // Horizontal and bottom padding are chained after the caller's modifier, insetting both the
    // title and the banner.
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 4.dp),
    ) {
        sectionTitle(
            title = stringResource(id = R.string.physical_store_screen_catalog_title)
        )

        // The top padding separates the banner from the title by 8dp. The click goes to
        // onCatalogBannerClicked, which the dispatcher fills with onViewAllClicked.
        BannerMedium(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            title = stringResource(id = R.string.physical_store_screen_catalog_banner_title),
            action = stringResource(id = R.string.physical_store_screen_catalog_banner_button_text),
            isWeb = true,
            iconResource = R.drawable.quill_rich_text_link_external,
            background = colorResource(id = R.color.brand_stone_secondary),
            onClick = onCatalogBannerClicked
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PhysicalStoreCatalogBannerComponentPreview() {
    oneAppTheme {
        PhysicalStoreCatalogBannerComponent(onCatalogBannerClicked = { })
    }
}

@Composable
fun PhysicalStoreCatalogBannerLoadingComponent() {
    // This layout only uses fixed sizes and has no parameters, so it looks the same regardless of
    // data.
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Padding comes before clip, so the rounded shimmer bar sits 16dp in from each side and is
        // not cut off at the edges.
        Box(
            modifier = Modifier
                .height(32.dp)
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(8.dp))
                .dsShimmer(isLoading = true)
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Each of the three covers is 156dp wide and followed by a 16dp spacer. With the 16dp
        // start padding, that is 16 + 3 × (156 + 16) = 532dp. The Row does not scroll, so anything
        // past the available width is cut off.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp),
        ) {
            // Shimmering placeholders for three catalog covers
            for (i in 0..2) {
                Box(
                    modifier = Modifier
                        .height(288.dp)
                        .width(156.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .dsShimmer(isLoading = true)
                )
                Spacer(modifier = Modifier.width(16.dp))
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PhysicalStoreCatalogBannerLoadingComponentPreview() {
    oneAppTheme {
        PhysicalStoreCatalogBannerLoadingComponent()
    }
}

@Preview(showBackground = true)
@Composable
private fun PhysicalStoreCatalogItemsComponentPreview() {
    oneAppTheme {
        // An empty list previews only the header row; no catalog cards appear.
        PhysicalStoreCatalogItemsComponent(
            items = emptyList(),
            onCatalogItemClicked = { },
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PhysicalStoreNoCatalogsComponentPreview() {
    oneAppTheme {
        // The preview shows the fallback card with a no-op click handler.
        PhysicalStoreNoCatalogsComponent(onViewOthersClicked = {})
    }
}
