/*
 * Renders five product cards side by side in one preview row, each built from the shared sample
 * product, offer, price and discount factories with only the fields under test overridden through
 * data-class copy. Every card uses the search listing type and varies one group of inputs, such as
 * the promotion type and label, wishlist and carousel flags, the selected schedule session, the
 * current versus previous quantity, or the stock state of the offer. No state is shared between
 * the cards, so each can be edited or removed on its own.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.design.components.compose.plp.PlpType
import com.cysanex.fid.android.design.components.compose.productcards.xs.promoDiscount
import com.cysanex.fid.android.design.components.compose.productcards.xs.sampleOffer
import com.cysanex.fid.android.design.components.compose.productcards.xs.sampleProduct
import com.cysanex.fid.android.domain.models.delivery.DeliveryMode
import com.cysanex.fid.android.domain.models.offer.OfferFlag
import com.cysanex.fid.android.domain.models.offer.ProductNutriScore
import com.cysanex.fid.android.domain.models.offer.PromoType
import price.DiscountAmount
import price.samplePrices

/**
 * A composable with no parameters, so it must be called from another composable or a preview host;
 * all data it shows is built inline, so it needs no state holder.
 */
@Composable
fun NewProductCardSComponentPreview() {
    // The content lambda emits the cards in source order, so reordering the calls below reorders
    // the row.
    RowPreview {
        // First card: a single main offer with a TA-type discount, the shipping message on,
        // schedule session 1, and a current quantity of 2 against a previous quantity of 0, so it
        // is the only card with a quantity change between the two values.
        NewProductCardSComponent(
            modifier = Modifier,
            product = sampleProduct().let {
                // The copy keeps every field of the sample product except the ones named here;
                // offers is replaced by a list of exactly one entry, so pricing, origin and
                // discount come only from that entry.
                it.copy(
                    title = "Title Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                    weight = "le flacon de 51g",
                    offers = listOf(
                        sampleOffer().copy(
                            pricing = samplePrices().copy(
                                startingPrice = 0.0,
                                salePrice = 37.95,
                                pricePerUnit = "2,13€/KG"
                            ),
                            mainOffer = true,
                            origin = "france",
                            discounts = listOf(
                                promoDiscount().copy(
                                    type = PromoType.TA,
                                    displayPrice = DiscountAmount(3795),
                                    label = "Vu en catalogue"
                                )
                            )
                        )
                    ),
                    isSponsored = false,
                    isAvailable = true,
                    modeDeliveries = listOf(DeliveryMode.DELIVERY),
                    nutriScore = ProductNutriScore.A,
                    offerFlags = listOf(
                        OfferFlag.LABEL_ROUGE,
                        OfferFlag.CLP_CORROSIVE,
                        OfferFlag.PHENYLALANINE_FREE
                    )
                )
            },
            plpType = PlpType.SEARCH,
            isShowShippingMessage = true,
            selectedScheduleSession = 1,
            currentqty = 2.0,
            previousQty = 0.0,
        )
        // Second card: a brand name, a mixed seller name and a PROMO-type discount with isMixed
        // set, shown with both the wishlist and carousel flags on and schedule session 5; both
        // quantities are zero.
        NewProductCardSComponent(
            modifier = Modifier,
            product = sampleProduct().let {
                // The flags, nutri-score and delivery mode match the first card, so this card
                // differs from it mainly in brand, weight, seller name and promotion.
                it.copy(
                    brand = "ASUS",
                    title = "Title Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                    weight = "la barquette de 1,45Kg",
                    offers = listOf(
                        sampleOffer().copy(
                            pricing = samplePrices().copy(
                                startingPrice = 0.0,
                                salePrice = 37.95,
                                pricePerUnit = "5,17€/KG"
                            ),
                            mainOffer = true,
                            mixedSellerName = "Vendu au détail",
                            origin = "france",
                            discounts = listOf(
                                promoDiscount().copy(
                                    type = PromoType.PROMO,
                                    label = "3 achetés = 1 offert",
                                    displayPrice = DiscountAmount(3795),
                                    isMixed = true
                                )
                            )
                        )
                    ),
                    isSponsored = false,
                    isAvailable = true,
                    modeDeliveries = listOf(DeliveryMode.DELIVERY),
                    nutriScore = ProductNutriScore.A,
                    offerFlags = listOf(
                        OfferFlag.LABEL_ROUGE,
                        OfferFlag.CLP_CORROSIVE,
                        OfferFlag.PHENYLALANINE_FREE
                    )
                )
            },
            plpType = PlpType.SEARCH,
            isWishList = true,
            isFromCarousel = true,
            selectedScheduleSession = 5,
            currentqty = 0.0,
            previousQty = 0.0,
        )
        // Third card: an RD-type discount with isMixed set, wishlist on but carousel left at its
        // default, and schedule session 0, the lowest session value used in this row.
        NewProductCardSComponent(
            modifier = Modifier,
            product = sampleProduct().let {
                // Origin and seller name are not set on this offer, so they keep whatever values
                // the sample offer factory supplies.
                it.copy(
                    title = "Title Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                    weight = "la barquette de 1,45Kg",
                    offers = listOf(
                        sampleOffer().copy(
                            pricing = samplePrices().copy(
                                startingPrice = 0.0,
                                salePrice = 37.95,
                                pricePerUnit = "5,17€/KG"
                            ),
                            mainOffer = true,
                            discounts = listOf(
                                promoDiscount().copy(
                                    type = PromoType.RD,
                                    label = "10% cagnottés",
                                    displayPrice = DiscountAmount(3795),
                                    isMixed = true
                                )
                            )
                        )
                    ),
                    isSponsored = false,
                    isAvailable = true,
                    modeDeliveries = listOf(DeliveryMode.DELIVERY),
                    nutriScore = ProductNutriScore.A,
                    offerFlags = listOf(
                        OfferFlag.LABEL_ROUGE,
                        OfferFlag.CLP_CORROSIVE,
                        OfferFlag.PHENYLALANINE_FREE
                    )
                )
            },
            plpType = PlpType.SEARCH,
            isWishList = true,
            selectedScheduleSession = 0,
            currentqty = 0.0,
            previousQty = 0.0,
        )
        // Fourth card: the unmodified sample product with modifier, shipping, wishlist, carousel
        // and session left at their parameter defaults, giving a baseline to compare the other
        // cards against.
        NewProductCardSComponent(
            product = sampleProduct(),
            plpType = PlpType.SEARCH,
            currentqty = 0.0,
            previousQty = 0.0,
        )
        // Fifth card: the only offer is marked out of stock, with schedule session 1 and zero
        // quantities.
        NewProductCardSComponent(
            product = sampleProduct().let {
                // Replacing offers drops every offer the sample product had, so the out-of-stock
                // entry is the only one the card receives; the other product fields stay as the
                // factory built them.
                it.copy(
                    offers = listOf(
                        sampleOffer().copy(
                            isOutOfStock = true
                        )
                    )
                )
            },
            plpType = PlpType.SEARCH,
            selectedScheduleSession = 1,
            currentqty = 0.0,
            previousQty = 0.0,
        )
    }
}
