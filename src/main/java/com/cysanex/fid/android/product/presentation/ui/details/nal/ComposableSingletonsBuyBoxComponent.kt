/*
 * Holds ready-made composable content lambdas: a free-delivery label, a column showing the buy box
 * twice, Surface wrappers around that column and around the delivery component, and a seller info
 * box with fixed sample values. Each lambda is stored in a val of the object, so every caller
 * reuses the same instance.
 */
package com.cysanex.fid.android.product.presentation.ui.details.nal

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.bodyMBold
import com.cysanex.fid.android.domain.models.offer.generateOfferForPreview
import com.cysanex.fid.android.domain.models.product.detail.PdpUserService
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.product.presentation.viewmodel.details.ui.MarketplaceSellerInfoBoxComponent
import com.cysanex.fid.android.shared.R

// Shared composable lambdas used by BuyBoxComponent and its previews.
internal object `ComposableSingletons$BuyBoxComponentKt` {

    /**
     * The label text comes from the shared string resource and is drawn in SeaGreen with the bold
     * body style.
     */
    internal val `lambda$1403458141`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.pdp_available_product_free_delivery),
            color = DsColor.SeaGreen,
            style = bodyMBold
        )
    }

    internal val `lambda$620543519`: @Composable () -> Unit = {
        Column {
            // This variant passes a Drive user service, while the next one passes null, so both
            // buy box states appear together, each with quantity 1 of a maximum of 3 and no-op
            // callbacks.
            BuyBoxAlComponent(
                offer = generateOfferForPreview(""),
                productPdp = fakeProduct,
                quantity = 1,
                maxQuantity = 3,
                isLoading = false,
                userService = PdpUserService("Demo Market", StoreServiceType.Drive),
                onQuantityChange = { _, _ -> },
                onAddToCart = {}
            )

            BuyBoxAlComponent(
                offer = generateOfferForPreview(""),
                productPdp = fakeProduct,
                quantity = 1,
                maxQuantity = 3,
                isLoading = false,
                userService = null,
                onQuantityChange = { _, _ -> },
                onAddToCart = {}
            )
        }
    }

    /**
     * The column is given as Surface content so both variants draw on the surface background.
     */
    internal val `lambda$-1315095100`: @Composable () -> Unit = {
        Surface(content = `lambda$620543519`)
    }

    internal val `lambda$-1081680268`: @Composable () -> Unit = {
        EcartDeliveryComponent()
    }

    /**
     * The delivery component is wrapped in a Surface in the same way.
     */
    internal val `lambda$802556143`: @Composable () -> Unit = {
        Surface(content = `lambda$-1081680268`)
    }

    /**
     * Fixed sample seller data with a rating of 4.7 from 20 reviews; clicks do nothing.
     */
    internal val `lambda$-597600807`: @Composable () -> Unit = {
        MarketplaceSellerInfoBoxComponent(
            sellerName = "DEMO SELLER",
            rating = 4.7,
            reviewsCount = 20,
            onClick = {}
        )
    }
}
