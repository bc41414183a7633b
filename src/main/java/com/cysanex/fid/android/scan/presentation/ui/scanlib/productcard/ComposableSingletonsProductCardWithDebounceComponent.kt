/*
 * Provides one composable lambda that renders ProductCardWithDebounceComponent with two items
 * already in the cart, content arguments filled in and an RI discount.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.productcard

import android.net.Uri
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.scan.domain.model.DiscountDomain
import com.cysanex.fid.android.scan.domain.model.DiscountType

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsProductCardWithDebounceComponent {
    val lambda1325873101: @Composable (() -> Unit) =
        @Composable {
            // This is the only sample in these objects with isGlobeALaUne set to true. unitPrice
            // and the discount value use a decimal comma (40,95 €, 0,57 €) while price keeps a
            // dot, so the card shows the strings exactly as given.
            ProductCardWithDebounceComponent(
                inCartNumber = 2,
                title = "Title Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                imageUri = Uri.EMPTY,
                price = "37.95 €",
                unitPrice = "40,95 €",
                isStoreBrandProduct = false,
                isGlobeALaUne = true,
                inPickingList = false,
                hasContent = true,
                onProductCardClick = {},
                onAdd = {},
                origin = "france",
                packaging = "le flacon de 51g",
                discountData = DiscountDomain(
                    value = "0,57 €",
                    label = DiscountType.RI
                ),
            )
        }
}
