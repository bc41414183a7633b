package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import catalogs.R
import com.cysanex.fid.android.catalogs.presentation.models.OfferAvailability
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.Typography.underlineBodySmall
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.Product2
import availability.availabilityOf

/**
 * Composable qui affiche la disponibilité in-store et drive d'un produit
 * @param modifier Modifier pour customiser le style
 * @param isAvailableForDrive true si le [Product2] est disponible pour un retrait drive
 * @param isAvailableForStore true si le [Product2] est disponible pour une récupération dans le magasin
 */
@Composable
fun StockComponent(
    modifier: Modifier = Modifier,
    isAvailableForDrive: Boolean? = false,
    isAvailableForStore: Boolean = false,
    storeName: String,
) {
    // The border comes before the padding, so the 16dp padding sits inside the 1dp rounded border.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(BorderStroke(1.dp, ColorPalette.color19), RoundedCornerShape(4.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Drive availability
        isAvailableForDrive?.let { availableForDrive ->
            StockTextComponent(
                text = if (availableForDrive) {
                    stringResource(R.string.catalog_stock_drive_available)
                } else {
                    // Only the drive "not available" message takes the store name. The drive
                    // "available" message has no format argument.
                    stringResource(R.string.catalog_stock_drive_not_available, storeName)
                },
                isAvailable = availableForDrive
            )
        }

        // Store availability
        StockTextComponent(
            modifier = Modifier.padding(vertical = 4.dp),
            text = if (isAvailableForStore) {
                stringResource(R.string.catalog_stock_store_available, storeName)
            } else {
                stringResource(R.string.catalog_stock_store_not_available, storeName)
            },
            isAvailable = isAvailableForStore
        )

        // Stock refresh time message
        Text(
            text = stringResource(R.string.catalog_stock_refresh_time),
            fontSize = 12.sp
        )
    }
}

/**
 * Composable qui affiche la disponibilité in-store/Drive d'un produit
 * @param modifier Modifier pour customiser le style
 * @param isFromDrive true si le produit a été choisi depuis le parcours click & collect
 * @param product [Product2] que l'on veut afficher
 * @param storeName [String] Le nom complet du store
 */
@Composable
fun StockComponent(
    modifier: Modifier = Modifier,
    isFromDrive: Boolean,
    product: Product2,
    storeName: String,
) {
    // First available offer for each channel
    val offerDrive: Offer? = product.offers.firstOrNull {
        // Only an offer on the "DRIVE_CLCV" channel whose availability is Available counts for
        // drive. An offer with a null channelType never matches, and an empty offers list gives
        // null, which shows as not available.
        it.channelType?.name == "DRIVE_CLCV" && it.availabilityOf() == OfferAvailability.Available
    }
    // Store availability follows the same rule on the "PHYSICAL_STORE" channel. Offers on any
    // other channel are ignored by both checks.
    val offerStore: Offer? = product.offers.firstOrNull {
        it.channelType?.name == "PHYSICAL_STORE" && it.availabilityOf() == OfferAvailability.Available
    }

    // Drive availability is passed as null when the product was not chosen from click & collect,
    // so the drive line is hidden rather than shown as unavailable. Store availability is always
    // shown.
    StockComponent(
        modifier = modifier,
        isAvailableForDrive = if (isFromDrive) offerDrive != null else null,
        isAvailableForStore = offerStore != null,
        storeName = storeName
    )
}

/**
 * Composable qui affiche la disponibilité in-store/Drive d'un produit
 */
@Preview(showBackground = true)
@Composable
fun StockComponentPreview() {
    // These previews need the mocked product list to hold at least three items. first() and [2]
    // throw on a shorter list.
    oneAppThemeM3 {
        StockComponent(
            isFromDrive = false,
            product = ProductCatalogMocked.getProductsInfo().first(),
            storeName = "M A G A S I N"
        )
    }
}

/**
 * This preview uses the product at index 2 for the unavailable case, so it depends on that entry's
 * offers.
 */
@Preview(showBackground = true)
@Composable
fun StockComponentUnavailablePreview() {
    oneAppThemeM3 {
        StockComponent(
            isFromDrive = false,
            product = ProductCatalogMocked.getProductsInfo()[2],
            storeName = "M A G A S I N"
        )
    }
}

@Preview(showBackground = true)
@Composable
fun StockComponentMixPreview() {
    oneAppThemeM3 {
        StockComponent(
            isFromDrive = true,
            product = ProductCatalogMocked.getProductsInfo().first(),
            storeName = "M A G A S I N"
        )
    }
}

@Preview(showBackground = true)
@Composable
fun StockComponentMix2Preview() {
    oneAppThemeM3 {
        StockComponent(
            isFromDrive = true,
            product = ProductCatalogMocked.getProductsInfo()[1],
            storeName = "M A G A S I N"
        )
    }
}

@Preview(showBackground = true)
@Composable
fun StockComponentMagasinPreview() {
    oneAppThemeM3 {
        StockComponent(
            isFromDrive = false,
            product = ProductCatalogMocked.getProductsInfo()[1],
            storeName = "M A G A S I N"
        )
    }
}

/**
 * Composable qui affiche un [String] coloré en fonction du niveau de stock
 * @param modifier Modifier pour customiser le style
 * @param text [String] que l'on veut afficher
 * @param isAvailable [Boolean] qui indique si le [String] doit être de style UNAVAILABLE ou AVAILABLE
 */
@Composable
fun StockTextComponent(
    modifier: Modifier = Modifier,
    text: String,
    isAvailable: Boolean
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The dot is decorative with no content description, so the text must carry the
        // availability state. Padding is applied before size, so the dot stays 8dp and the gap
        // adds to it: the image is 16dp wide in all.
        Image(
            painter = painterResource(id = if (isAvailable) R.drawable.dot_dell_green else R.drawable.dot_dark_red),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 8.dp)
                .size(8.dp)
        )
        Text(
            text = text,
            color = if (isAvailable) ColorPalette.color29 else ColorPalette.color41,
            style = underlineBodySmall
        )
    }
}
