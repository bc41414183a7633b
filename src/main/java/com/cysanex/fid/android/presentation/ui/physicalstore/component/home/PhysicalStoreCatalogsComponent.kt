/*
 * Draws the catalog section of a physical store home screen from a PhysicalStoreCatalogUiState.
 * PhysicalStoreCatalogsComponent is the entry point: it switches on the state and hands off to a
 * horizontal row of catalog cards, a "no catalogs" tile or a promotional banner, and draws nothing
 * for any other state. The shimmer loading layout is not reached through that switch, so a caller
 * has to show it separately. Callbacks pass down unchanged: onClick serves both the "see all" link
 * and the banner, while onNoCatalogsClick reaches only the empty-state tile.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.component.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogItemComponent
import com.cysanex.fid.android.design.components.compose.BannerMedium
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.theme.Dimension
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.title_h4
import com.cysanex.fid.android.design.theme.m3.title_s_mainPrimary
import com.cysanex.fid.android.design.theme.ubuntuFonts
import app.catalog2.CatalogsItem
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreCatalogUiState

/**
 * Banner shown for the Banner state: the shared section subtitle on a light blue strip, followed
 * by a medium banner card.
 */
@Composable
internal fun PhysicalStoreCatalogBannerComponent(
    onClick: () -> Unit,
) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(DsColor.lightBlue)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.physical_store_catalog_subtitle),
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 4.dp),
            color = DsColor.mainPrimary,
            style = title_h4,
        )

        Spacer(Modifier.height(16.dp))

        // The empty lambda and the true flag are passed positionally as they stand; the caller's
        // action arrives only through the named onClick.
        BannerMedium(
            Modifier.fillMaxWidth(),
            stringResource(R.string.home_catalog_banner_store_title),
            {},
            true,
            description = stringResource(R.string.home_catalog_banner_store_description),
            drawableId = R.drawable.ds_ic_catalog_banner,
            backgroundColor = colorResource(id = R.color.ds_grey_80),
            onClick = onClick
        )
    }
}


@Preview(showBackground = true)
@Composable
private fun PhysicalStoreCatalogBannerComponentPreview() {
    OneAppThemeM3 {
        PhysicalStoreCatalogBannerComponent(
            onClick = {}
        )
    }
}

/**
 * Shimmer skeleton for the loading phase, with no background of its own. It has a title-height bar
 * and three card-sized blocks in a plain non-scrolling Row. The Row asks for 16 + 3 × (156 + 16) =
 * 532dp, because a trailing spacer also follows the last block.
 */
@Composable
fun PhysicalStoreCatalogBannerLoadingComponent() {

        Column(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalAlignment = Alignment.Start
        ) {
            // clip comes before dsShimmer, so whatever dsShimmer draws stays inside the 8dp
            // rounded shape.
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(32.dp)
                    .clip(shape = RoundedCornerShape(8.dp))
                    .dsShimmer(true)
            )
            Spacer(Modifier.height(16.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp),
            ) {
                repeat(3) {
                    Box(
                        Modifier.height(288.dp)
                            .width(156.dp)
                            .clip(shape = RoundedCornerShape(8.dp))
                            .dsShimmer(true)
                    )
                    Spacer(Modifier.width(16.dp))
                }
            }
        }
    }

@Preview(showBackground = true)
@Composable
private fun PhysicalStoreCatalogBannerLoadingComponentPreview() {
    OneAppThemeM3 {
        PhysicalStoreCatalogBannerLoadingComponent(

        )
    }
}

/**
 * Header row with the subtitle and a "see all" link, above a lazily composed horizontal list of
 * catalog cards. An empty list leaves only the header and the spacer.
 */
@Composable
internal fun PhysicalStoreCatalogItemsComponent(
    list:List<CatalogsItem>,
    onClick: () -> Unit = {},
    onCatalogItemClicked: (CatalogsItem) -> Unit,
) {

    Column(
        Modifier
            .background(DsColor.lightBlue)
            .padding(vertical = 8.dp),
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title whatever width the link leaves, and with maxLines = 1 and
            // Ellipsis a long title is cut short instead of pushing "see all" off the row.
            Text(
                text = stringResource(R.string.physical_store_catalog_subtitle),
                modifier = Modifier.weight(1f),
                color = DsColor.mainPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = title_h4,
            )

            // padding is applied before clickable, so the 16dp gap to the title is not part of the
            // tap target.
            Text(
                text = stringResource(R.string.physical_store_catalog_see_all),
                modifier = Modifier
                    .padding(start = 16.dp)
                    .clickable { onClick() },
                color = colorResource(R.color.ds_primary),
                style = TextStyle(
                    fontFamily = ubuntuFonts,
                    fontWeight = FontWeight.Bold,
                    fontSize = Dimension.fontSizeM
                )
            )
        }

        Spacer(Modifier.height(16.dp))

        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {

            // catalogId is used as the item key so that cards keep their composition state when
            // the list changes. Lazy lists require unique keys, so two items with the same
            // catalogId make the list throw at runtime.
            items(
                count = list.size,
                key = { it -> list[it].catalogId }
            ) { index ->
                val item = list[index]
                // sizeIn caps each card at 160dp wide without forcing a minimum. The shadow uses
                // the same 8dp rounded shape, so it follows the card's corners.
                Box (
                    modifier = Modifier
                        .sizeIn(maxWidth = 160.dp)
                        .shadow(4.dp, shape = RoundedCornerShape(8.dp), spotColor = DsColor.greyShadow),
                    contentAlignment = Alignment.TopStart
                ) {
                    CatalogItemComponent(
                        modifier = Modifier,
                        item = item,
                        onCardClicked = onCatalogItemClicked
                    )
                }
            }
        }
    }
}



/**
 * The empty list renders only the header, because the LazyRow has no items to show.
 */
@Preview(showBackground = true)
@Composable
private fun PhysicalStoreCatalogItemsComponentPreview() {
    OneAppThemeM3 {
        PhysicalStoreCatalogItemsComponent(
            list = emptyList(),
            onCatalogItemClicked = {},
        )
    }
}

/**
 * Stateless dispatcher: it holds no state, and each recomposition with a new catalogsState swaps
 * in the matching layout. onClick is shared by the items and banner branches.
 */
@Composable
fun PhysicalStoreCatalogsComponent(
    catalogsState : PhysicalStoreCatalogUiState,
    onClick: () -> Unit = {},
    onNoCatalogsClick: () -> Unit = {},
    onCatalogItemClicked: (CatalogsItem) -> Unit,
) {


    // Empty is matched by equality, with no `is`. The else branch makes every state not listed
    // here, such as a loading one, compose nothing.
    when(catalogsState){
        is PhysicalStoreCatalogUiState.CatalogItems -> {
            PhysicalStoreCatalogItemsComponent(
                list = catalogsState.items,
                onClick = onClick,
                onCatalogItemClicked = onCatalogItemClicked
            )
        }
        PhysicalStoreCatalogUiState.Empty -> {
            PhysicalStoreNoCatalogsComponent(
                onClick = onNoCatalogsClick
            )
        }
        is PhysicalStoreCatalogUiState.Banner -> {
            PhysicalStoreCatalogBannerComponent(
                onClick = onClick
            )
        }
        else -> {}
    }

}


/**
 * Placeholder for the Empty state: the same subtitle above a rounded grey tile with an image and a
 * "not available" message. The whole tile is tappable.
 */
@Composable
internal fun PhysicalStoreNoCatalogsComponent(
    onClick: () -> Unit = {},
) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(DsColor.lightBlue)
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Text(
            text = stringResource(id = R.string.physical_store_catalog_subtitle),
            modifier = Modifier.padding(vertical = 4.dp),
            color = DsColor.mainPrimary,
            style = title_h4,
        )

        Spacer(Modifier.height(16.dp))

        // clip precedes background and clickable, so both the grey fill and the press indication
        // keep the rounded corners. padding comes after clickable, so the vertical padding is
        // inside the tap area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(shape = RoundedCornerShape(8.dp))
                .background(DsColor.grey80)
                .clickable { onClick() }
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,

        ){

            // A null contentDescription marks the image as decorative for accessibility services.
            // The text below carries the message.
            Image(
                painter = painterResource(R.drawable.ic_catalog_empty_image),
                contentDescription = null
            )

            Text(
                text = stringResource(R.string.physical_store_catalog_not_available),
                fontWeight = FontWeight.Medium,
                style = title_s_mainPrimary,
                textAlign = TextAlign.Center
            )


        }
    }

}

/**
 * Uses the default no-op onClick, so tapping the tile in the preview does nothing.
 */
@Preview(showBackground = true)
@Composable
private fun PhysicalStoreNoCatalogsComponentPreview() {
    OneAppThemeM3 {
        PhysicalStoreNoCatalogsComponent(

        )
    }
}
