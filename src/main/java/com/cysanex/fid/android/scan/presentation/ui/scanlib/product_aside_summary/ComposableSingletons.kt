/*
 * Holds three composable lambdas as fields of one object, so each lambda is built once and the
 * same instance is handed out on every recomposition. Two of them take a LazyItemScope receiver,
 * so they can only run as lazy list item content: an info banner and a header title above a
 * divider. The third builds two sample RegularItem entries and renders ProductAsideSummaryScreen
 * with no-op close and select callbacks. The sample entries differ only in itemId, and each uses
 * Uri.EMPTY as its image.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.product_aside_summary

import android.net.Uri

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.BodyM
import com.cysanex.fid.android.design.theme.m3.BodyMBold
import com.cysanex.fid.android.scan.R
import com.cysanex.fid.android.scan.domain.model.Item

/**
 * Each val is set once, when the object is first touched. Callers therefore get a stable lambda
 * reference instead of a new one on each composition. The header's divider copies the default
 * divider color and keeps its RGB while halving its alpha.
 */
internal object ComposableSingletons {
    // Info banner with an icon and the summary description
    internal val descriptionItem: @Composable LazyItemScope.() -> Unit = {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .background(DsColor.blueExtraLight, RoundedCornerShape(8.dp))
                .padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // In the banner's modifier chain, the 16dp horizontal padding comes before the
            // background, which insets the rounded blue box from the list edges. The 8dp padding
            // comes after the background, which insets this icon and the text inside the box. A
            // null contentDescription marks the icon as decorative, so accessibility services read
            // only the text.
            Image(
                painter = painterResource(R.drawable.ic_info_filled),
                contentDescription = null,
            )
            // This text is placed 10dp to the right of the icon by spacedBy. It is centered
            // vertically against the icon.
            Text(
                text = stringResource(R.string.scanlib_product_aside_summary_description),
                style = BodyM,
            )
        }
    }

    // Header title followed by a half-transparent divider
    internal val headerItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.scanlib_product_aside_summary_header_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            style = BodyMBold,
        )

        HorizontalDivider(
            color = DividerDefaults.color.copy(alpha = 0.5f),
        )
    }

    // Preview content with sample items
    internal val previewContent: @Composable () -> Unit = {
        val items: List<Item> =
            listOf(
                Item.RegularItem(
                    itemId = "12345",
                    quantity = 1,
                    name = "Jus Ananas Bio 1L",
                    totalAmount = "5,00 €",
                    storeDiscount = "-€",
                    netAmount = "3,99 €",
                    netUnitaryPriceFormated = "3,99 €",
                    multiUnitPromotionApplied = true,
                    multiUnitOffer = false,
                    unitOfMeasurement = "UNIT",
                    totalQuantityPurchased = 2.0,
                    unitaryPriceFormated = 3.99,
                    appliedDiscount = emptyList(),
                    imageUri = Uri.EMPTY,
                    notForSale = false,
                ),
                Item.RegularItem(
                    itemId = "123456789",
                    quantity = 1,
                    name = "Jus Ananas Bio 1L",
                    totalAmount = "5,00 €",
                    storeDiscount = "-€",
                    netAmount = "3,99 €",
                    netUnitaryPriceFormated = "3,99 €",
                    multiUnitPromotionApplied = true,
                    multiUnitOffer = false,
                    unitOfMeasurement = "UNIT",
                    totalQuantityPurchased = 2.0,
                    unitaryPriceFormated = 3.99,
                    appliedDiscount = emptyList(),
                    imageUri = Uri.EMPTY,
                    notForSale = false,
                ),
            )
        ProductAsideSummaryScreen(
            items = items,
            onClose = {},
            onSelectItem = { _, _ -> },
        )
    }
}
