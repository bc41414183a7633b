/*
 * Holds one composable lambda for the label of the card's detail button and three preview lambdas.
 * Each preview builds a StorePoint around a hard-coded Store and renders PhysicalStoreCard at 330
 * by 172 dp with empty click callbacks. The previews differ only in id, name, bannerCode, distance
 * and isPriceScan, so each shows the same card in another state. Because the lambdas are vals of
 * an object, each is created once and the same instance is reused on every use.
 */
package com.cysanex.fid.android.shared.feature.physicalstore.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.m3.button_xs
import com.cysanex.fid.android.domain.models.physicalstore.StorePoint
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreCoordinates
import com.cysanex.fid.android.shared.R

// Shared composable content of PhysicalStoreCard: the detail button label and the card previews.
object ComposableSingletonsPhysicalStoreCardKt {
    /**
     * The RowScope receiver lets this be passed wherever row-scoped content is expected. maxLines
     * = 1 keeps the label to a single line in the button_xs style.
     */
    internal val `lambda$1157899759`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.physical_store_detail_button),
            maxLines = 1,
            style = button_xs
        )
    }

    /**
     * First preview: the SUPERMARCHES FRANCE banner with the largest distance, 12500f, in standard
     * (not price-scan) mode.
     */
    internal val `lambda$721863785`: @Composable () -> Unit = {
        val storePoint = StorePoint(
            store = Store(
                id = "1",
                name = "Sample Supermarket",
                address = com.cysanex.fid.android.domain.models.service.models.StoreAddress(
                    coordinates = StoreCoordinates(
                        latitude = "48.8049",
                        longitude = "2.1204"
                    ),
                    line1 = "1 rue de l'Exemple",
                    city = "Exempleville",
                    zipCode = "00000"
                ),
                bannerCode = "SUPERMARCHES FRANCE"
            )
        )
        PhysicalStoreCard(
            modifier = Modifier.Companion.size(330.dp, 172.dp),
            storePoint = storePoint,
            distance = 12500f,
            isPriceScan = false,
            onDetailClick = {},
            onStoreSelected = {}
        )
    }

    /**
     * Same layout and address as the first preview, but with the PROXIMITE banner and a shorter
     * distance of 1200f, so the two cards can be compared.
     */
    internal val `lambda$-1265686851`: @Composable () -> Unit = {
        val storePoint = StorePoint(
            store = Store(
                id = "2",
                name = "Sample Corner Shop",
                address = com.cysanex.fid.android.domain.models.service.models.StoreAddress(
                    coordinates = StoreCoordinates(
                        latitude = "48.8049",
                        longitude = "2.1204"
                    ),
                    line1 = "1 rue de l'Exemple",
                    city = "Exempleville",
                    zipCode = "00000"
                ),
                bannerCode = "PROXIMITE"
            )
        )
        PhysicalStoreCard(
            modifier = Modifier.size(330.dp, 172.dp),
            storePoint = storePoint,
            distance = 1200f,
            isPriceScan = false,
            onDetailClick = {},
            onStoreSelected = {}
        )
    }

    /**
     * The only preview with isPriceScan = true. It also passes a distance of 0f and an empty
     * bannerCode, so the card is shown with inputs unlike the other two. Its coordinates are given
     * as strings, as in the other previews.
     */
    internal val `lambda$2095926108`: @Composable () -> Unit = {
        val storePoint = StorePoint(
            store = Store(
                id = "3",
                name = "Titre",
                address = com.cysanex.fid.android.domain.models.service.models.StoreAddress(
                    coordinates = StoreCoordinates(
                        latitude = "48.8049",
                        longitude = "2.1204"
                    ),
                    line1 = "1 rue de l'Exemple",
                    city = "Exempleville",
                    zipCode = "00000"
                ),
                bannerCode = ""
            )
        )
        PhysicalStoreCard(
            modifier = Modifier.size(330.dp, 172.dp),
            storePoint = storePoint,
            distance = 0f,
            isPriceScan = true,
            onDetailClick = {},
            onStoreSelected = {}
        )
    }
}
