package com.cysanex.fid.android.cms.presentation.analytics

import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.product.presentation.models.extensions.getDisplayablePriceForAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.AddToCart
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.AddToWishlist
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.RemoveFromCart
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.RemoveFromWishlist
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.SelectItem
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.ViewItemList
import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductSourceAnalytics
import com.cysanex.fid.android.shared.analytics.utils.toEcommerceItem
import com.cysanex.fid.android.shared.analytics.utils.toEcommerceItemList
import com.cysanex.fid.android.shared.feature.coupons.sharedui.getOfferDisplayed
import com.cysanex.fid.android.shared_core.extension.formatForAnalytics
import javax.inject.Inject

/**
 * Every event from this class is sent with parc "evenements", and each title goes through
 * formatForAnalytics first.
 */
class MobileEditorialAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : MobileEditorialAnalytics {

    override fun sendScreenView(title: String) {
        analyticManager.sendScreenView(
            parc = "evenements",
            title = title.formatForAnalytics()
        )
    }

    override fun sendAddToCartEvent(
        title: String,
        product: ProductPlp,
        quantity: Int,
        index: Int
    ) {
        // The variant is the displayed offer's price for the given quantity. It falls back to 0.0f
        // when there is no displayed offer.
        val displayedOffer = product.getOfferDisplayed()
        analyticManager.sendEcommerceEvent(
            AddToCart(
                parc = "evenements",
                title = title.formatForAnalytics(),
                modele = "edito-bloc-produit",
                variant = displayedOffer?.getDisplayablePriceForAnalytics(quantity) ?: 0.0f,
                item = product.toEcommerceItem(
                    index,
                    quantity,
                    ProductSourceAnalytics.CLASSIC
                )
            )
        )
    }

    override fun sendRemoveFromCartEvent(
        title: String,
        product: ProductPlp,
        quantity: Int,
        index: Int
    ) {
        // This builds the variant the same way as the add-to-cart event, so both sides of a cart
        // change report matching prices.
        val displayedOffer = product.getOfferDisplayed()
        analyticManager.sendEcommerceEvent(
            RemoveFromCart(
                parc = "evenements",
                title = title.formatForAnalytics(),
                modele = "edito-bloc-produit",
                variant = displayedOffer?.getDisplayablePriceForAnalytics(quantity) ?: 0.0f,
                item = product.toEcommerceItem(
                    index,
                    quantity,
                    ProductSourceAnalytics.CLASSIC
                )
            )
        )
    }

    /**
     * Unlike the see-all event, here the block title is the section and the CTA label is the
     * label.
     */
    override fun sendCtaClickEvent(title: String, blockTitle: String, ctaLabel: String) {
        analyticManager.sendInteraction(
            name = "evenements_cta",
            parc = "evenements",
            title = title.formatForAnalytics(),
            chapitre = "evenements",
            section = blockTitle.formatForAnalytics(),
            libelle = ctaLabel.formatForAnalytics()
        )
    }

    override fun sendAddToWishlistEvent(
        title: String,
        product: ProductPlp,
        promoIndex: Int
    ) {
        // The wishlist variant uses the price without a quantity, unlike the cart events.
        val displayedOffer = product.getOfferDisplayed()
        analyticManager.sendEcommerceEvent(
            AddToWishlist(
                parc = "evenements",
                title = title.formatForAnalytics(),
                modele = "edito-bloc-produit",
                variant = displayedOffer?.getDisplayablePriceForAnalytics() ?: 0.0f,
                item = product.toEcommerceItem(
                    promoIndex,
                    source = ProductSourceAnalytics.CLASSIC
                )
            )
        )
    }

    override fun sendRemoveFromWishlistEvent(
        title: String,
        product: ProductPlp
    ) {
        val displayedOffer = product.getOfferDisplayed()
        analyticManager.sendEcommerceEvent(
            RemoveFromWishlist(
                parc = "evenements",
                title = title.formatForAnalytics(),
                modele = "edito-bloc-produit",
                variant = displayedOffer?.getDisplayablePriceForAnalytics() ?: 0.0f
            )
        )
    }

    /**
     * The section is always "edito-bloc-produit", and blockTitle goes into the label as
     * "voirtout-<blockTitle>". The whole label is formatted, so the prefix is formatted too.
     */
    override fun sendSeeAllClickEvent(title: String, blockTitle: String) {
        analyticManager.sendInteraction(
            name = "evenements_voirtout",
            parc = "evenements",
            title = title.formatForAnalytics(),
            chapitre = "evenements",
            section = "edito-bloc-produit",
            libelle = "voirtout-$blockTitle".formatForAnalytics()
        )
    }

    override fun sendViewItemListEvent(title: String, products: List<PlpItemData>) {
        // Each ViewItemList event carries at most 10 products. indexInitialShift = chunk index ×
        // 10 keeps item positions running on across events. For example, 23 products give three
        // events of 10, 10 and 3 items, and the third starts at shift 20. An empty list sends no
        // event.
        products.map { it.productPlp }.chunked(10).forEachIndexed { index, chunk ->
            analyticManager.sendEcommerceEvent(
                ViewItemList(
                    parc = "evenements",
                    title = title.formatForAnalytics(),
                    modele = "edito-bloc-produit",
                    item = chunk.toEcommerceItemList(
                        indexShift = 1,
                        indexInitialShift = index * 10,
                        source = ProductSourceAnalytics.CLASSIC
                    )
                )
            )
        }
    }

    override fun sendSelectItemEvent(
        title: String,
        product: ProductPlp,
        index: Int
    ) {
        analyticManager.sendEcommerceEvent(
            SelectItem(
                parc = "evenements",
                title = title.formatForAnalytics(),
                modele = "edito-bloc-produit",
                item = product.toEcommerceItem(
                    index,
                    source = ProductSourceAnalytics.CLASSIC
                )
            )
        )
    }
}
