/*
 * Builds fixed lists of product-card and list-item models for a demo screen, with placeholder
 * text, prices written as zeroed euro strings and one shared image reference.
 * getAllDummyProductCards is the entry point: it joins the XS section from
 * getProductCardsXsDummyList with the S section from getAllSDummyProductCards. Those two assemble
 * smaller builders, and each of those returns one card per variant. Context is used only to raise
 * short Toasts from click callbacks, so a click shows a message and changes no state. The
 * functions share no mutable state and can be called in any order, and each call builds new model
 * objects.
 */
package com.cysanex.fid.android.design.demo.ui.fake_content

import android.content.Context
import android.widget.Toast
import app.design.config.R
import app.listing.ProductCardTypeResolver
import com.cysanex.fid.android.design.components.widgets.picker.StandardPickerComponent
import com.cysanex.fid.android.design.components.widgets.productcard.ContentComponent.ContentComponentState
import com.cysanex.fid.android.design.components.widgets.productcard.ImageComponent
import com.cysanex.fid.android.design.components.widgets.productcard.ImageComponent.ImageComponentState
import com.cysanex.fid.android.design.components.widgets.productcard.LabelComponent
import com.cysanex.fid.android.design.components.widgets.productcard.LabelComponent.LabelComponentState.LabelComponentInfoState
import com.cysanex.fid.android.design.components.widgets.productcard.LabelComponent.LabelComponentState.LabelComponentTextState
import com.cysanex.fid.android.design.components.widgets.productcard.PriceComponent
import com.cysanex.fid.android.design.components.widgets.productcard.PriceComponent.PriceComponentState
import com.cysanex.fid.android.design.components.widgets.productcard.PriceComponent.PriceComponentState.PriceComponentDiscountState
import com.cysanex.fid.android.design.components.widgets.productcard.PriceComponent.PriceComponentState.PriceComponentSimpleState
import com.cysanex.fid.android.design.components.widgets.productcard.PriceComponent.PriceComponentState.PriceComponentSmallState
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardSComponent.ProductCardSState
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardXsComponent.ProductCardXsState
import com.cysanex.fid.android.design.components.widgets.productcard.list.ProductCardListButton
import com.cysanex.fid.android.design.components.widgets.productcard.list.ProductCardListTitle
import com.cysanex.fid.android.design.components.widgets.productcard.lozenge.LozengeContent
import com.cysanex.fid.android.design.components.widgets.productcard.lozenge.LozengeListComponent.LozengeListModel
import com.cysanex.fid.android.domain.models.product.CustomerReview

/**
 * Image reference passed as imageInfo to every ImageComponentState built in this file, so all
 * cards show the same picture and changing it here changes every card in each list. Each image
 * state pairs it with size S and low-vision mode off, whether the card itself is XS or S. Being
 * internal, it is readable from other files in the same module as well.
 */
internal const val DEFAULT_IMAGE_URL = "https://www.shop.example/media/200x200/Photosite/PRODUITS_FRAIS_TRANSFORMATION/FRUITS_ET_LEGUMES/3523680432437_PHOTOSITE_20210509_171550_0.jpg"

/**
 * Returns the full demo feed, with the XS section first and the S section after it. Counting what
 * the builders return, the XS part holds 16 entries (two titles, eight variant cards, two buttons,
 * three picker-block cards and one picker) and the S part holds 16 cards, so the result has 32
 * entries. The XS part ends with a title, so that title is the one that heads the S cards appended
 * after it. Every callback lambda in these lists captures the Context passed in, so the Context
 * stays referenced for as long as the returned list is held.
 */
internal fun getAllDummyProductCards(context: Context): List<ProductCardTypeResolver> {
    // Adding a List<ProductCardSState> to a List<ProductCardTypeResolver> compiles only because
    // the S states are ProductCardTypeResolver subtypes and Kotlin's List is covariant. As a
    // result, the S cards join the feed without any conversion. The plus operator allocates a new
    // list and leaves both inputs untouched. Nothing here removes duplicates or reorders entries,
    // so the feed keeps exactly the order each builder produced.
    return getProductCardsXsDummyList(context) +getAllSDummyProductCards(context)
}

/**
 * Lays out the XS section as one flat, ordered list. Headers, buttons and a picker sit between the
 * cards as their own entries rather than being nested, since all of them share the
 * ProductCardTypeResolver type. The same four XS variants appear twice, first with
 * isXsLayoutNeeded true and then with false, so each variant is present in both layout settings
 * one after the other. Order is the only structure this list has, so moving an entry in the
 * expression below moves it within the returned list and relative to the headers around it.
 */
internal fun getProductCardsXsDummyList(context: Context): List<ProductCardTypeResolver> {
    // Order of the concatenation, traced: one title, four XS cards with the layout flag true, the
    // same four with it false, an add-all button, three cards and a picker from
    // getProductCardXsComponentWithPicker, a second add-all button, and a closing title, 16
    // entries in all. The two buttons are separate ButtonModel instances with identical text and
    // an onClick that only shows a Toast. The numbers inside the title strings are literal text
    // and are not computed from the entries that follow them.
    return listOf(
        ProductCardListTitle.TitleModel("Epicerie salée (15)")
    ) + getProductCardsXsDummyListAllVariants(context = context,  isXsLayoutNeeded = true)+
            getProductCardsXsDummyListAllVariants(context = context, isXsLayoutNeeded = false)+
            listOf(
                ProductCardListButton.ButtonModel("Tout ajouter au panier", onClick = {
                    Toast.makeText(context, "Tout ajouter Clicked!", Toast.LENGTH_SHORT).show()
                })
            ) +
            getProductCardXsComponentWithPicker(context)+
            listOf(
                ProductCardListButton.ButtonModel("Tout ajouter au panier", onClick = {
                    Toast.makeText(context, "Tout ajouter Clicked!", Toast.LENGTH_SHORT).show()
                })
            ) +listOf(
        ProductCardListTitle.TitleModel("Produits frais (15)")
    )

}

/**
 * Builds the S section by calling the two S builders twice each with different flags, which gives
 * 16 cards in four runs of four. The flag names differ from the fields they feed. isSold is passed
 * into each card's isQuantityVisible, while quantityVisible is passed into
 * showRecoveryTagUnderAntiInflation. The declared return type is the concrete ProductCardSState
 * list, which getAllDummyProductCards widens when it appends this list to the XS section.
 */
internal fun getAllSDummyProductCards(context: Context): List<ProductCardSState> {
    // Trace of the four runs. First come ids 8 to 11 with quantity 0 and isQuantityVisible true.
    // Next come ids 12, 13, 15 and 14 with quantities 1, 26, 1 and 1 and the recovery-tag flag
    // false. Then ids 8 to 11 repeat with isQuantityVisible false. Last, ids 12, 13, 15 and 14
    // repeat with the recovery-tag flag true. The with-quantity builder never sets
    // isQuantityVisible, so those eight cards take whatever default the state classes declare for
    // it.
    return getProductCardsSDummyListNoQuantity(context)+
            getProductCardsSDummyListWithQuantity(context)+
            getProductCardsSDummyListNoQuantity(context, isSold = false)+
            getProductCardsSDummyListWithQuantity(context, quantityVisible = true)
}

/**
 * Builds the block placed between the two add-all buttons: three XS cards followed by a picker
 * entry. The cards are two ProductCardXsDefaultState items with isCapped set and a
 * ProductCardXsPromoState between them, carrying three, two and one lozenge icons respectively.
 * None of them passes isXsLayoutNeeded, so their layout flag comes from the state classes' default
 * rather than from a caller. All three have lowVision and isInteractive false and
 * progressPercentage 0, and their cap and item clicks only raise Toasts.
 */
internal fun getProductCardXsComponentWithPicker(context: Context): List<ProductCardTypeResolver> {
    // The promo card uses a range price with separate new and old price strings, while the two
    // default cards use a simple price, all at PriceComponent.Size.SMALL. The picker is a
    // StandardPickerComponent.UiModel in the secondary variant, built from a prefix icon, a label,
    // a value text and a tint, and no click callback is passed to it here. It sits in the same
    // list as the cards because the declared element type is ProductCardTypeResolver, so both
    // kinds of entry must share that type.
    return  listOf(
        ProductCardXsState.ProductCardXsDefaultState(
            id = "1",
            imageData = ImageComponentState(
                imageInfo = DEFAULT_IMAGE_URL,
                size = ImageComponent.Size.S,
                isLowVisionModeActivated = false
            ),
            progressPercentage = 0,
            price = PriceComponentSimpleState(
                price = "00,00€",
                size = PriceComponent.Size.SMALL
            ),
            productTitle = FakeContent.loremIpsum,
            isCapped = true,
            lozengeContent = LozengeListModel(
                listLozenge = listOf(

                    LozengeContent.LozengeIcon(
                        icon = R.drawable.ds_lozenge_added_sugar_free
                    ),
                    LozengeContent.LozengeIcon(
                        icon = R.drawable.ds_lozenge_aop
                    ),
                    LozengeContent.LozengeIcon(
                        icon = R.drawable.ds_lozenge_clp_explosive
                    )
                )
            ),
            onCapClick = {
                Toast.makeText(context, "ATC Button Clicked!", Toast.LENGTH_SHORT).show()
            },
            onItemClick = {
                Toast.makeText(context, "Card Clicked!", Toast.LENGTH_SHORT).show()
            },
            lowVision = false,
            isInteractive = false
        ),
        ProductCardXsState.ProductCardXsPromoState(
            promoLabelInfo = LabelComponentInfoState(
                message = "Promo"
            ),
            id = "2",
            imageData = ImageComponentState(
                imageInfo = DEFAULT_IMAGE_URL,
                size = ImageComponent.Size.S,
                isLowVisionModeActivated = false
            ),
            isEnabledATC = true,
            lowVision = false,
            isInteractive = false,
            productTitle = FakeContent.loremIpsum,
            lozengeContent = LozengeListModel(
                listLozenge = listOf(
                    LozengeContent.LozengeIcon(
                        icon = R.drawable.ds_lozenge_added_sugar_free
                    ),
                    LozengeContent.LozengeIcon(
                        icon = R.drawable.ds_lozenge_aop
                    )
                )
            ),
            progressPercentage = 0,
            price = PriceComponentState.PriceComponentRangeState(
                newPrice = "00,00€",
                oldPrice = "00,00€",
                size = PriceComponent.Size.SMALL
            ),
            onCapClick = {
                Toast.makeText(context, "ATC Button Clicked!", Toast.LENGTH_SHORT).show()
            },
            onItemClick = {
                Toast.makeText(context, "Card Clicked!", Toast.LENGTH_SHORT).show()
            }
        ),
        ProductCardXsState.ProductCardXsDefaultState(
            id = "3",
            imageData = ImageComponentState(
                imageInfo = DEFAULT_IMAGE_URL,
                size = ImageComponent.Size.S,
                isLowVisionModeActivated = false
            ),
            progressPercentage = 0,
            price = PriceComponentSimpleState(
                price = "00,00€",
                size = PriceComponent.Size.SMALL
            ),
            productTitle = FakeContent.loremIpsum,
            isCapped = true,
            lozengeContent = LozengeListModel(
                listLozenge = listOf(

                    LozengeContent.LozengeIcon(
                        icon = R.drawable.ds_lozenge_clp_explosive
                    ),
                )
            ),
            onCapClick = {
                Toast.makeText(context, "ATC Button Clicked!", Toast.LENGTH_SHORT).show()
            },
            onItemClick = {
                Toast.makeText(context, "Card Clicked!", Toast.LENGTH_SHORT).show()
            },
            lowVision = false,
            isInteractive = false
        ),
        StandardPickerComponent.UiModel(
            pickerVariant = StandardPickerComponent.PickerVariant.SecondaryVariant,
            prefixIconResId = R.drawable.ds_ic_departement,
            label = "Épicerie salée",
            valueText = "Voir tous les produits",
            tint = R.color.ds_grey_white
        )
    )
}

/**
 * Builds one XS card from each of four state classes, all driven by the same isXsLayoutNeeded
 * value, which is the only input that changes the result. The title prefixes use different names
 * from the classes. Standard is ProductCardXsDefaultState, Offer is ProductCardXsPromoState,
 * Mixture is ProductCardXsOverlayState and Loyalty is ProductCardXsSimpleState. The default of
 * true matches the first call in getProductCardsXsDummyList, and the second call there passes
 * false to produce the same set again.
 */
internal fun getProductCardsXsDummyListAllVariants(context: Context,
                                          isXsLayoutNeeded :Boolean = true,
                                          ): List<ProductCardXsState> {
    // Each variant pairs with its own price state, all at PriceComponent.Size.SMALL. Standard gets
    // a simple price, Offer a range with new and old price, Mixture a discount state holding only
    // a final price, and Loyalty a small-price state. The Standard card is capped, while the other
    // three set isEnabledATC true. Offer and Mixture carry an info label, Mixture also passes
    // infoDetail null, and Loyalty carries a text label. Every card uses ids 4 to 7, progress 0
    // and the same three lozenge icons, and the list is rebuilt on every call.
    return listOf(
        ProductCardXsState.ProductCardXsDefaultState(
            id = "4",
            imageData = ImageComponentState(
                imageInfo = DEFAULT_IMAGE_URL,
                size = ImageComponent.Size.S,
                isLowVisionModeActivated = false
            ),
            progressPercentage = 0,
            price = PriceComponentSimpleState(
                price = "00,00€",
                size = PriceComponent.Size.SMALL
            ),
            productTitle = "ProductCard XS Standard ${FakeContent.loremIpsum}",
            isCapped = true,
            lozengeContent = LozengeListModel(
                listLozenge = listOf(

                    LozengeContent.LozengeIcon(
                        icon = R.drawable.ds_lozenge_added_sugar_free
                    ),
                    LozengeContent.LozengeIcon(
                        icon = R.drawable.ds_lozenge_aop
                    ),
                    LozengeContent.LozengeIcon(
                        icon = R.drawable.ds_lozenge_clp_explosive
                    )
                )
            ),
            onCapClick = {
                Toast.makeText(context, "ATC Button Clicked!", Toast.LENGTH_SHORT).show()
            },
            onItemClick = {
                Toast.makeText(context, "Card Clicked!", Toast.LENGTH_SHORT).show()
            },
            isXsLayoutNeeded = isXsLayoutNeeded,
            lowVision = false,
            isInteractive = false
        ),
        ProductCardXsState.ProductCardXsPromoState(
            promoLabelInfo = LabelComponentInfoState(
                message = "Promo"
            ),
            id = "5",
            imageData = ImageComponentState(
                imageInfo = DEFAULT_IMAGE_URL,
                size = ImageComponent.Size.S,
                isLowVisionModeActivated = false
            ),
            isEnabledATC = true,
            isXsLayoutNeeded = isXsLayoutNeeded,
            lowVision = false,
            isInteractive = false,
            productTitle = "ProductCard XS Offer ${FakeContent.loremIpsum}",
            lozengeContent = LozengeListModel(
                listLozenge = listOf(
                    LozengeContent.LozengeIcon(
                        icon = R.drawable.ds_lozenge_added_sugar_free
                    ),
                    LozengeContent.LozengeIcon(
                        icon = R.drawable.ds_lozenge_aop
                    ),
                    LozengeContent.LozengeIcon(
                        icon = R.drawable.ds_lozenge_clp_explosive
                    )
                )
            ),
            progressPercentage = 0,
            price = PriceComponentState.PriceComponentRangeState(
                newPrice = "00,00€",
                oldPrice = "00,00€",
                size = PriceComponent.Size.SMALL
            ),
            onCapClick = {
                Toast.makeText(context, "ATC Button Clicked!", Toast.LENGTH_SHORT).show()
            },
            onItemClick = {
                Toast.makeText(context, "Card Clicked!", Toast.LENGTH_SHORT).show()
            }
        ),
        ProductCardXsState.ProductCardXsOverlayState(
            id = "6",
            progressPercentage = 0,
            imageData = ImageComponentState(
                imageInfo = DEFAULT_IMAGE_URL,
                size = ImageComponent.Size.S,
                isLowVisionModeActivated = false
            ),
            isEnabledATC = true,
            productTitle = "ProductCard XS Mixture ${FakeContent.loremIpsum}",
            isXsLayoutNeeded = isXsLayoutNeeded,
            lowVision = false,
            isInteractive = false,
            lozengeContent = LozengeListModel(
                listLozenge = listOf(
                    LozengeContent.LozengeIcon(
                        icon = R.drawable.ds_lozenge_added_sugar_free
                    ),
                    LozengeContent.LozengeIcon(
                        icon = R.drawable.ds_lozenge_aop
                    ),
                    LozengeContent.LozengeIcon(
                        icon = R.drawable.ds_lozenge_clp_explosive
                    )
                )
            ),
            infoDetail = null,
            price = PriceComponentDiscountState(
                finalPrice = "00,00€",
                size = PriceComponent.Size.SMALL
            ),
            promoLabel = LabelComponent.LabelComponentState.LabelComponentInfoState(
                message = "Promo Promo Promo Promo Promo Promo Promo Promo Promo",
            ),
            onCapClick = {
                Toast.makeText(context, "ATC Button Clicked!", Toast.LENGTH_SHORT).show()
            },
            onItemClick = {
                Toast.makeText(context, "Card Clicked!", Toast.LENGTH_SHORT).show()
            }
        ),
        ProductCardXsState.ProductCardXsSimpleState(
            id = "7",
            progressPercentage = 0,
            imageData = ImageComponentState(
                imageInfo = DEFAULT_IMAGE_URL,
                size = ImageComponent.Size.S,
                isLowVisionModeActivated = false
            ),
            isEnabledATC = true,
            productTitle = "ProductCard XS Loyalty ${FakeContent.loremIpsum}",
            isXsLayoutNeeded = isXsLayoutNeeded,
            lowVision = false,
            isInteractive = false,
            lozengeContent = LozengeListModel(
                listLozenge = listOf(
                    LozengeContent.LozengeIcon(
                        icon = R.drawable.ds_lozenge_added_sugar_free
                    ),
                    LozengeContent.LozengeIcon(
                        icon = R.drawable.ds_lozenge_aop
                    ),
                    LozengeContent.LozengeIcon(
                        icon = R.drawable.ds_lozenge_clp_explosive
                    )
                )
            ),
            price = PriceComponentSmallState(
                firstPrice = "00,00€",
                secondPrice = "",
                size = PriceComponent.Size.SMALL
            ),
            felicityLabel = LabelComponentTextState("Fidélité"),
            onCapClick = {
                Toast.makeText(context, "ATC Button Clicked!", Toast.LENGTH_SHORT).show()
            },
            onItemClick = {
                Toast.makeText(context, "Card Clicked!", Toast.LENGTH_SHORT).show()
            }
        )
    )
}

/**
 * Builds one S card of each variant (standard, offer, mixture and loyalty) with quantity 0,
 * reusing ids 8 to 11 on every call. isSold is the only input that changes the result. It goes
 * into isQuantityVisible on all four cards, so getAllSDummyProductCards gets one run with that
 * field true and one with it false from the same data. Each content state matches its card class.
 * Standard has a simple price, Offer a range price with a discount label, Mixture a discount price
 * with an action label, and Loyalty a small price with a cashback label.
 */
internal fun getProductCardsSDummyListNoQuantity(
    context: Context,
    isSold : Boolean = true
): List<ProductCardSState> {

    // Fields that differ between the four cards: only the mixture card has isEnabledATC false and
    // passes bottomComponent null, only the offer card sets showTopLabel, and only the standard
    // card sets showRecoveryTagUnderAntiInflation true. The lozenge lists hold three, two, one and
    // three entries, and the loyalty list places a text lozenge between two icons. All four cards
    // keep the anti-inflation button hidden and non-expandable, with isUnavailable false and
    // isInteractive true. Every callback, including onAction on the mixture label, only shows a
    // short Toast.
    return listOf(
        ProductCardSState.ProductCardSStandardState(
            id = "8",
            imageData = ImageComponentState(
                imageInfo = DEFAULT_IMAGE_URL,
                size = ImageComponent.Size.S,
                isLowVisionModeActivated = false
            ),
            content = ContentComponentState.ContentComponentStandardState(
                title = "ProductCard S Standard ${FakeContent.loremIpsum}",
                materials = "La barquette de 250g\n7.92€/Kilogramme\nFRANCE",
                price = PriceComponentSimpleState(
                    price = "00,00€"
                ),
                saleUnit = "vendu par 2",
                showSeller = true,
                sellerName = "Asus",
                customerReview = CustomerReview(4.1, 443)
            ),
            lozengeState = LozengeListModel(
                listLozenge = listOf(
                    LozengeContent.LozengeIcon(
                        icon = R.drawable.ds_lozenge_added_sugar_free
                    ),
                    LozengeContent.LozengeIcon(
                        icon = R.drawable.ds_lozenge_aop
                    ),
                    LozengeContent.LozengeIcon(
                        icon = R.drawable.ds_lozenge_clp_explosive
                    )
                )
            ),
            isEnabledATC = true,
            isEnabledSelectedMode= false,
            quantity = 0,
            showFullLabelAndIcon= false,
            onCapClick = {
                Toast.makeText(context, "ATC Button Clicked!", Toast.LENGTH_SHORT).show()
            },
            onDeleteClick = {
                Toast.makeText(context, "onDelete Clicked!", Toast.LENGTH_SHORT).show()
            },
            onFavoriteClick = {
                Toast.makeText(context, "onDelete Clicked!", Toast.LENGTH_SHORT).show()
            },
            onItemClick = {
                Toast.makeText(context, "on Card Clicked!", Toast.LENGTH_SHORT).show()
            },
            showAntiInflationButton = false,
            isExpandableAntiInflationComponent = false,
            isUnavailable = false,
            isQuantityVisible = isSold,
            showRecoveryTagUnderAntiInflation = true,
            isInteractive = true,
            onCardAntiInflationClick = {
                Toast.makeText(context, "on AntiInflation Clicked!", Toast.LENGTH_SHORT).show()
            }
        ),

        ProductCardSState.ProductCardSOfferState(
            id = "9",
            imageData = ImageComponentState(
                imageInfo = DEFAULT_IMAGE_URL,
                size = ImageComponent.Size.S,
                isLowVisionModeActivated = false
            ),
            showAntiInflationButton = false,
            isExpandableAntiInflationComponent = false,
            content = ContentComponentState.ContentComponentOfferState(
                title = "ProductCard S Offer ${FakeContent.loremIpsum}",
                materials = "La barquette de 250g\n7.92€/Kilogramme\nFRANCE",
                price = PriceComponentState.PriceComponentRangeState(
                    newPrice = "00,00€",
                    oldPrice = "00,00€",
                ),
                saleUnit = "vendu par 2",
                showSeller = true,
                sellerName = "Asus",
                customerReview = CustomerReview(4.1, 443),
                labelState = LabelComponent.LabelComponentState.LabelComponentDiscountState(
                    discountLabel = "-60%",
                )
            ),
            lozengeState = LozengeListModel(
                listLozenge = listOf(
                    LozengeContent.LozengeIcon(
                        icon = R.drawable.ds_lozenge_added_sugar_free
                    ),
                    LozengeContent.LozengeIcon(
                        icon = R.drawable.ds_lozenge_aop
                    )
                )
            ),
            isEnabledATC = true,
            isEnabledSelectedMode = false,
            quantity = 0,
            showFullLabelAndIcon= false,
            onCapClick = {
                Toast.makeText(context, "ATC Button Clicked!", Toast.LENGTH_SHORT).show()
            },
            onDeleteClick = {
                Toast.makeText(context, "onDelete Clicked!", Toast.LENGTH_SHORT).show()
            },
            onFavoriteClick = {
                Toast.makeText(context, "onFav Clicked!", Toast.LENGTH_SHORT).show()
            },
            onItemClick = {
                Toast.makeText(context, "on Card Clicked!", Toast.LENGTH_SHORT).show()
            },
            showTopLabel = true,
            showRecoveryTagUnderAntiInflation = false,
            isUnavailable = false,
            isQuantityVisible = isSold,
            isInteractive = true,
            onCardAntiInflationClick = {
                Toast.makeText(context, "on AntiInflation Clicked!", Toast.LENGTH_SHORT).show()
            }
        ),
        ProductCardSState.ProductCardSMixtureState(
            id = "10",
            imageData = ImageComponentState(
                imageInfo = DEFAULT_IMAGE_URL,
                size = ImageComponent.Size.S,
                isLowVisionModeActivated = false
            ),
            isEnabledATC = false,
            onCapClick = {
                Toast.makeText(context, "ATC Button Clicked!", Toast.LENGTH_SHORT).show()
            },
            onDeleteClick = {
                Toast.makeText(context, "onDelete Clicked!", Toast.LENGTH_SHORT).show()
            },
            onFavoriteClick = {
                Toast.makeText(context, "onFav Clicked!", Toast.LENGTH_SHORT).show()
            },
            onItemClick = {
                Toast.makeText(context, "on Card Clicked!", Toast.LENGTH_SHORT).show()
            },
            showAntiInflationButton = false,
            isExpandableAntiInflationComponent = false,
            content = ContentComponentState.ContentComponentMixtureState(
                title = "ProductCard S Mixture ${FakeContent.loremIpsum}",
                materials = "La barquette de 250g\n7.92€/Kilogramme\nFRANCE",
                price = PriceComponentState.PriceComponentDiscountState(
                    finalPrice = "00,00€"
                ),
                saleUnit = "vendu par 2",
                showSeller = true,
                sellerName = "Asus",
                customerReview = CustomerReview(4.1, 443),
                labelState = LabelComponent.LabelComponentState.LabelComponentActionState(
                    message = "3 achetés = 1 offert 3 achetés = 1 offert", actionMessage = "Voir la sélection", onAction = {
                        Toast.makeText(context, "Label Clicked!", Toast.LENGTH_SHORT).show()
                    }
                )
            ),
            lozengeState = LozengeListModel(
                listLozenge = listOf(
                    LozengeContent.LozengeIcon(
                        icon = R.drawable.ds_lozenge_added_sugar_free
                    ),
                )
            ),
            isEnabledSelectedMode = false,
            quantity = 0,
            showFullLabelAndIcon= false,
            showRecoveryTagUnderAntiInflation = false,
            isUnavailable = false,
            isQuantityVisible = isSold,
            bottomComponent = null,
            isInteractive = true,
            onCardAntiInflationClick = {
                Toast.makeText(context, "on AntiInflation Clicked!", Toast.LENGTH_SHORT).show()
            }
        ),
        ProductCardSState.ProductCardSLoyaltyState(
            id = "11",
            imageData = ImageComponentState(
                imageInfo = DEFAULT_IMAGE_URL,
                size = ImageComponent.Size.S,
                isLowVisionModeActivated = false
            ),
            showAntiInflationButton = false,
            isExpandableAntiInflationComponent = false,
            content = ContentComponentState.ContentComponentLoyaltyState(
                title = "ProductCard S Loyalty ${FakeContent.loremIpsum}",
                materials = "La barquette de 250g\n7.92€/Kilogramme\nFRANCE",
                price = PriceComponentState.PriceComponentSmallState(
                    firstPrice = "00,00€",
                ),
                saleUnit = "vendu par 2",
                showSeller = true,
                sellerName = "Asus",
                customerReview = CustomerReview(4.1, 443),
                labelState = LabelComponent.LabelComponentState.LabelComponentCashbackState(cashback = "10% cagnottés")
            ),
            lozengeState = LozengeListModel(
                listLozenge = listOf(
                    LozengeContent.LozengeIcon(
                        icon = R.drawable.ds_lozenge_organic
                    ),
                    LozengeContent.LozengeText("6 lavages"),
                    LozengeContent.LozengeIcon(
                        icon = R.drawable.ds_lozenge_clp_explosive
                    )
                )
            ),
            isEnabledATC = true,
            isEnabledSelectedMode = false,
            quantity = 0,
            showFullLabelAndIcon= false,
            onCapClick = {
                Toast.makeText(context, "ATC Button Clicked!", Toast.LENGTH_SHORT).show()
            },
            onDeleteClick = {
                Toast.makeText(context, "Delete Clicked!", Toast.LENGTH_SHORT).show()
            },
            onFavoriteClick = {
                Toast.makeText(context, "Favorites Clicked!", Toast.LENGTH_SHORT).show()
            },
            onItemClick = {
                Toast.makeText(context, "on Card Clicked!", Toast.LENGTH_SHORT).show()
            },
            showRecoveryTagUnderAntiInflation = false,
            isUnavailable = false,
            isQuantityVisible = isSold,
            isInteractive = true,
            onCardAntiInflationClick = {
                Toast.makeText(context, "on AntiInflation Clicked!", Toast.LENGTH_SHORT).show()
            }
        )
    )
}

/**
 * Builds the same four S variants with non-zero quantities, 1, 26, 1 and 1 in list order, under
 * ids 12, 13, 15 and 14. quantityVisible is written into showRecoveryTagUnderAntiInflation on each
 * card. isQuantityVisible is left to the state classes' defaults, so toggling this flag changes
 * only the recovery-tag setting. getAllSDummyProductCards calls this builder once with the default
 * false and once with true.
 */
internal fun getProductCardsSDummyListWithQuantity(
    context: Context,
    quantityVisible: Boolean = false
): List<ProductCardSState> {

    // Unlike the no-quantity builder, the mixture card here has isEnabledATC true, so all four
    // cards set it. The standard card's lozenges start with a text lozenge ahead of two icons, and
    // the other three cards carry the same three icons. The mixture label message is a single
    // phrase rather than a repeated one. The discount, action and cashback labels, the price
    // states and isInteractive true match the other S builder. Each click callback again only
    // raises a Toast through the captured Context.
    return listOf(
        ProductCardSState.ProductCardSStandardState(
            id = "12",
            imageData = ImageComponentState(
                imageInfo = DEFAULT_IMAGE_URL,
                size = ImageComponent.Size.S,
                isLowVisionModeActivated = false
            ),
            content = ContentComponentState.ContentComponentStandardState(
                title = "ProductCard S Standard ${FakeContent.loremIpsum}",
                materials = "La barquette de 250g\n7.92€/Kilogramme\nFRANCE",
                price = PriceComponentSimpleState(
                    price = "00,00€"
                ),
                saleUnit = "vendu par 2",
                showSeller = true,
                sellerName = "Asus",
                customerReview = CustomerReview(4.1, 443)
            ),
            lozengeState = LozengeListModel(
                listLozenge = listOf(
                    LozengeContent.LozengeText("500g"),
                    LozengeContent.LozengeIcon(
                        icon = R.drawable.ds_lozenge_organic
                    ),

                    LozengeContent.LozengeIcon(
                        icon = R.drawable.ds_lozenge_clp_explosive
                    )
                )
            ),
            isEnabledATC = true,
            isEnabledSelectedMode = false,
            quantity = 1,
            showFullLabelAndIcon = false,
            onCapClick = {
                Toast.makeText(context, "ATC Button Clicked!", Toast.LENGTH_SHORT).show()
            },
            onDeleteClick = {
                Toast.makeText(context, "onDelete Clicked!", Toast.LENGTH_SHORT).show()
            },
            onFavoriteClick = {
                Toast.makeText(context, "onDelete Clicked!", Toast.LENGTH_SHORT).show()
            },
            onItemClick = {
                Toast.makeText(context, "on Card Clicked!", Toast.LENGTH_SHORT).show()
            },
            showAntiInflationButton = false,
            isExpandableAntiInflationComponent = false,
            isUnavailable = false,
            showRecoveryTagUnderAntiInflation = quantityVisible,
            isInteractive = true,
            onCardAntiInflationClick = {
                Toast.makeText(context, "on AntiInflation Clicked!", Toast.LENGTH_SHORT).show()
            }
        ),

        ProductCardSState.ProductCardSOfferState(
            id = "13",
            imageData = ImageComponentState(
                imageInfo = DEFAULT_IMAGE_URL,
                size = ImageComponent.Size.S,
                isLowVisionModeActivated = false
            ),
            showAntiInflationButton = false,
            isExpandableAntiInflationComponent = false,
            content = ContentComponentState.ContentComponentOfferState(
                title = "ProductCard S Offer ${FakeContent.loremIpsum}",
                materials = "La barquette de 250g\n7.92€/Kilogramme\nFRANCE",
                price = PriceComponentState.PriceComponentRangeState(
                    newPrice = "00,00€",
                    oldPrice = "00,00€",
                ),
                saleUnit = "vendu par 2",
                showSeller = true,
                sellerName = "Asus",
                customerReview = CustomerReview(4.1, 443),
                labelState = LabelComponent.LabelComponentState.LabelComponentDiscountState(
                    discountLabel = "-60%",
                )
            ),
            lozengeState = LozengeListModel(
                listLozenge = listOf(
                    LozengeContent.LozengeIcon(
                        icon = R.drawable.ds_lozenge_added_sugar_free
                    ),
                    LozengeContent.LozengeIcon(
                        icon = R.drawable.ds_lozenge_aop
                    ),
                    LozengeContent.LozengeIcon(
                        icon = R.drawable.ds_lozenge_clp_explosive
                    )
                )
            ),
            isEnabledATC = true,
            isEnabledSelectedMode = false,
            quantity = 26,
            showFullLabelAndIcon= false,
            onCapClick = {
                Toast.makeText(context, "ATC Button Clicked!", Toast.LENGTH_SHORT).show()
            },
            onDeleteClick = {
                Toast.makeText(context, "onDelete Clicked!", Toast.LENGTH_SHORT).show()
            },
            onFavoriteClick = {
                Toast.makeText(context, "onDelete Clicked!", Toast.LENGTH_SHORT).show()
            },
            onItemClick = {
                Toast.makeText(context, "on Card Clicked!", Toast.LENGTH_SHORT).show()
            },
            showRecoveryTagUnderAntiInflation = quantityVisible,
            isUnavailable = false,
            isInteractive = true,
            onCardAntiInflationClick = {
                Toast.makeText(context, "on AntiInflation Clicked!", Toast.LENGTH_SHORT).show()
            }
        ),
        ProductCardSState.ProductCardSMixtureState(
            id = "15",
            imageData = ImageComponentState(
                imageInfo = DEFAULT_IMAGE_URL,
                size = ImageComponent.Size.S,
                isLowVisionModeActivated = false
            ),
            isEnabledATC = true,
            onCapClick = {
                Toast.makeText(context, "ATC Button Clicked!", Toast.LENGTH_SHORT).show()
            },
            onDeleteClick = {
                Toast.makeText(context, "onDelete Clicked!", Toast.LENGTH_SHORT).show()
            },
            onFavoriteClick = {
                Toast.makeText(context, "onDelete Clicked!", Toast.LENGTH_SHORT).show()
            },
            onItemClick = {
                Toast.makeText(context, "on Card Clicked!", Toast.LENGTH_SHORT).show()
            },
            showAntiInflationButton = false,
            isExpandableAntiInflationComponent = false,
            content = ContentComponentState.ContentComponentMixtureState(
                title = "ProductCard S Mixture ${FakeContent.loremIpsum}",
                materials = "La barquette de 250g\n7.92€/Kilogramme\nFRANCE",
                price = PriceComponentState.PriceComponentDiscountState(
                    finalPrice = "00,00€"
                ),
                saleUnit = "vendu par 2",
                showSeller = true,
                sellerName = "Asus",
                customerReview = CustomerReview(4.1, 443),
                labelState = LabelComponent.LabelComponentState.LabelComponentActionState(
                    message = "3 achetés = 1 offert", actionMessage = "Voir la sélection", onAction = {
                        Toast.makeText(context, "Label Clicked!", Toast.LENGTH_SHORT).show()
                    }
                )
            ),
            lozengeState = LozengeListModel(
                listLozenge = listOf(
                    LozengeContent.LozengeIcon(
                        icon = R.drawable.ds_lozenge_added_sugar_free
                    ),
                    LozengeContent.LozengeIcon(
                        icon = R.drawable.ds_lozenge_aop
                    ),
                    LozengeContent.LozengeIcon(
                        icon = R.drawable.ds_lozenge_clp_explosive
                    )
                )
            ),
            isEnabledSelectedMode = false,
            quantity = 1,
            showFullLabelAndIcon= false,
            showRecoveryTagUnderAntiInflation = quantityVisible,
            isUnavailable = false,
            bottomComponent = null,
            isInteractive = true,
            onCardAntiInflationClick = {
                Toast.makeText(context, "on AntiInflation Clicked!", Toast.LENGTH_SHORT).show()
            }
        ),
        ProductCardSState.ProductCardSLoyaltyState(
            id = "14",
            imageData = ImageComponentState(
                imageInfo = DEFAULT_IMAGE_URL,
                size = ImageComponent.Size.S,
                isLowVisionModeActivated = false
            ),
            showAntiInflationButton = false,
            isExpandableAntiInflationComponent = false,
            content = ContentComponentState.ContentComponentLoyaltyState(
                title = "ProductCard S Loyalty ${FakeContent.loremIpsum}",
                materials = "La barquette de 250g\n7.92€/Kilogramme\nFRANCE",
                price = PriceComponentState.PriceComponentSmallState(
                    firstPrice = "00,00€",
                ),
                saleUnit = "vendu par 2",
                showSeller = true,
                sellerName = "Asus",
                customerReview = CustomerReview(4.1, 443),
                labelState = LabelComponent.LabelComponentState.LabelComponentCashbackState(cashback = "10% cagnottés")
            ),
            lozengeState = LozengeListModel(
                listLozenge = listOf(
                    LozengeContent.LozengeIcon(
                        icon = R.drawable.ds_lozenge_added_sugar_free
                    ),
                    LozengeContent.LozengeIcon(
                        icon = R.drawable.ds_lozenge_aop
                    ),
                    LozengeContent.LozengeIcon(
                        icon = R.drawable.ds_lozenge_clp_explosive
                    )
                )
            ),
            isEnabledATC = true,
            isEnabledSelectedMode = false,
            quantity = 1,
            showFullLabelAndIcon= false,
            onCapClick = {
                Toast.makeText(context, "ATC Button Clicked!", Toast.LENGTH_SHORT).show()
            },
            onDeleteClick = {
                Toast.makeText(context, "Delete Clicked!", Toast.LENGTH_SHORT).show()
            },
            onFavoriteClick = {
                Toast.makeText(context, "Favorites Clicked!", Toast.LENGTH_SHORT).show()
            },
            onItemClick = {
                Toast.makeText(context, "on Card Clicked!", Toast.LENGTH_SHORT).show()
            },
            showRecoveryTagUnderAntiInflation = quantityVisible,
            isUnavailable = false,
            isInteractive = true,
            onCardAntiInflationClick = {
                Toast.makeText(context, "on AntiInflation Clicked!", Toast.LENGTH_SHORT).show()
            }
        )
    )
}
