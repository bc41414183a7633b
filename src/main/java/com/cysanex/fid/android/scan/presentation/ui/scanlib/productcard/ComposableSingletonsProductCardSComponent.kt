/*
 * Holds one RowScope lambda that renders four ProductCardSComponent cards one after another. All
 * four share the title, an empty Uri for the image and no-op onAdd and onProductCardClick
 * callbacks. They vary in price, packaging, discount type and flag arguments, and each card leaves
 * some parameters to the component's defaults.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.productcard

import android.net.Uri
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.scan.domain.model.DiscountDomain
import com.cysanex.fid.android.scan.domain.model.DiscountType

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsProductCardSComponent {
    /**
     * Empty composable body that emits nothing when invoked.
     */
    val lambda789872274: @Composable (() -> Unit) =
        @Composable {
        }

    val lambda1574605457: @Composable (RowScope.() -> Unit) =
        @Composable {
            // First card: price and unitPrice hold the same string, with an RI discount and the
            // store-brand flag set.
            ProductCardSComponent(
                modifier = Modifier,
                title = "Title Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                imageUri = Uri.EMPTY,
                price = "37.95 €",
                unitPrice = "37.95 €",
                origin = "france",
                packaging = "le flacon de 51g",
                discountData = DiscountDomain(
                    value = "0.57 €",
                    label = DiscountType.RI
                ),
                isStoreBrandProduct = true,
                onAdd = {},
                onProductCardClick = {},
                hasContent = true
            )
            // Second card is the only one passing highlightedTitle (5) and isGlobeALaUne (false).
            // Its unitPrice differs from its price, and it carries an RD discount.
            ProductCardSComponent(
                modifier = Modifier,
                title = "Title Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                imageUri = Uri.EMPTY,
                price = "37.95 €",
                unitPrice = "39.90 €",
                origin = "france",
                packaging = "la barquette de 1,45Kg",
                discountData = DiscountDomain(
                    value = "0.57 €",
                    label = DiscountType.RD
                ),
                highlightedTitle = 5,
                isStoreBrandProduct = true,
                isGlobeALaUne = false,
                onAdd = {},
                onProductCardClick = {},
                hasContent = true
            )
            // Third card omits unitPrice and isStoreBrandProduct and is the only one with
            // inPickingList set to true.
            ProductCardSComponent(
                modifier = Modifier,
                title = "Title Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                imageUri = Uri.EMPTY,
                price = "37.95 €",
                origin = "france",
                packaging = "le bocal de 185g",
                discountData = DiscountDomain(
                    value = "0.57 €",
                    label = DiscountType.RD
                ),
                inPickingList = true,
                onAdd = {},
                onProductCardClick = {},
                hasContent = true
            )
            // Fourth card repeats the first's RI discount but uses a different unitPrice and
            // packaging, and sets isStoreBrandProduct explicitly to false.
            ProductCardSComponent(
                modifier = Modifier,
                title = "Title Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                imageUri = Uri.EMPTY,
                price = "37.95 €",
                unitPrice = "39.90 €",
                origin = "france",
                packaging = "la boite de 275g",
                discountData = DiscountDomain(
                    value = "0.57 €",
                    label = DiscountType.RI
                ),
                isStoreBrandProduct = false,
                onAdd = {},
                onProductCardClick = {},
                hasContent = true
            )
        }
}
