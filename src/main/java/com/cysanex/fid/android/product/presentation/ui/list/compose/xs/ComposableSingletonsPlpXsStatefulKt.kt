/*
 * Keeps a fixed set of composable lambdas as fields of a single object, so each lambda is built
 * once and the same instance is reused wherever it is referenced. Four of them have empty bodies
 * and emit nothing. The rest render the loading component, the error component, six shimmer
 * placeholder cards inside a flow row, or a sample screen with two products. The lambdas share no
 * state and can be used in any order.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose.xs

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.cysanex.fid.android.design.components.compose.ShimmerProductCardXs
import com.cysanex.fid.android.design.components.compose.productcards.xs.previewDiscount
import com.cysanex.fid.android.design.components.compose.productcards.xs.previewOffer
import com.cysanex.fid.android.design.components.compose.productcards.xs.previewProductPlp
import com.cysanex.fid.android.domain.models.delivery.DeliveryMode
import com.cysanex.fid.android.domain.models.offer.OfferFlag
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.offer.Price
import com.cysanex.fid.android.domain.models.offer.emptyPrices
import com.cysanex.fid.android.domain.models.offer.ProductNutriScore
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductReference
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData

/**
 * Because these are vals of an object, each lambda is created when the object is first accessed
 * and is then shared by every caller.
 */
internal object ComposableSingletonsPlpXsStatefulKt {

    /**
     * An empty composable body draws nothing, so it can fill a content slot that must be given but
     * should show no UI.
     */
    internal val `lambda$1479702242`: @Composable () -> Unit = {}

    internal val `lambda$_82317822`: @Composable () -> Unit = {}

    /**
     * Calls the loading component with no arguments, so every parameter takes its default value.
     */
    internal val `lambda$_1993829758`: @Composable () -> Unit = {
        PlpXsLoadingComponent()
    }

    internal val `lambda$1488495090`: @Composable () -> Unit = {}

    /**
     * Calls the error component with no arguments, so its defaults apply, including for any action
     * it offers.
     */
    internal val `lambda$_947513586`: @Composable () -> Unit = {
        PlpXsErrorComponent()
    }

    // Placeholder cards shown while the list is loading
    internal val `lambda$837874561`: @Composable FlowRowScope.() -> Unit = {
        repeat(6) {
            // The FlowRowScope receiver means the caller's flow row lays out the six cards and
            // wraps them onto new lines as the width runs out.
            ShimmerProductCardXs()
        }
    }

    /**
     * Passes the bare Modifier companion, an empty modifier that adds no size, padding or other
     * layout change.
     */
    internal val `lambda$_1598015215`: @Composable () -> Unit = {
        PlpXsLoadingComponent(Modifier)
    }

    /**
     * The trailing lambda is an empty handler, so whatever the error component triggers through it
     * has no effect.
     */
    internal val `lambda$1493194821`: @Composable () -> Unit = {
        PlpXsErrorComponent {}
    }

    // Preview content with two sample products
    internal val `lambda$1038618509`: @Composable () -> Unit = {
        PlpXsScreen(
            items = mapOf(
                null to listOf(
                    PlpItemData(previewProductPlp().copy(Gtin("8")), 3),
                    PlpItemData(
                        previewProductPlp().copy(
                            Gtin("8"),
                            title = "Title Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                            brand = "ASUS",
                            packaging = "la barquette de 1,45Kg",
                            offers = listOf(
                                previewOffer().copy(
                                    OfferIdentifier(Gtin("8"), ProductReference("toto")),
                                    prices = emptyPrices().copy(0.0, 37.95, pricePerUnit = "5,17\u20ac/KG"),
                                    discounts = listOf(
                                        previewDiscount().copy(
                                            PromoType.PROMO,
                                            "3 achet\u00e9s = 1 offert",
                                            price = Price(3795),
                                            isApplicable = true
                                        )
                                    ),
                                    isMarketplace = false,
                                    isOutOfStock = false,
                                    saleMode = "Vendu au d\u00e9tail",
                                    origin = "france"
                                )
                            ),
                            isSponsored = false,
                            isAvailable = true,
                            deliveryModes = listOf(DeliveryMode.DELIVERY),
                            flags = listOf(
                                OfferFlag.LABEL_ROUGE,
                                OfferFlag.CLP_CORROSIVE,
                                OfferFlag.PHENYLALANINE_FREE
                            ),
                            nutriScore = ProductNutriScore.A,
                            hasVariants = true
                        ),
                        2
                    )
                )
            ),
            isLoaded = true,
            isLastPage = true,
            onFilterToggled = { _, _ -> }
        )
    }

    /**
     * Like the other empty lambdas, invoking this emits no UI.
     */
    internal val `lambda$132316914`: @Composable () -> Unit = {}
}
