/*
 * Builds the non-food product details screen in Compose, with a fixed header above a LazyColumn
 * whose items are appended by a chain of LazyListScope extension calls. NonFoodProductDetails
 * reads everything from ProductData and BasketData and reports user actions as ProductDetailsEvent
 * values through the actioner callback. Scrolling state is shared inside the composable: one
 * LazyListState drives two scroll animations, and scrollToPosition is written by the slider and
 * characteristics callbacks and read by the header's scroll callback. Sample product and offer
 * values sit at the top of the file.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.state

import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.cysanex.fid.android.catalogs.R
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views.CatalogProductDetailsImageComponent
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views.CatalogsProductDetailsHeaderComponent
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.Color_3C3C3C
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.design.theme.PromoFidOrange
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.CustomerReview
import com.cysanex.fid.android.domain.models.product.PictureSize
import com.cysanex.fid.android.domain.models.product.PictureValue
import com.cysanex.fid.android.domain.models.product.ProductPicture
import com.cysanex.fid.android.domain.models.product.ProductPdp2
import com.cysanex.fid.android.domain.models.product.RatingCustomerReview
import com.cysanex.fid.android.domain.models.product.ReviewsFeedbacks
import com.cysanex.fid.android.domain.models.product.TagOverallCustomerReview
import kotlinx.coroutines.launch

/**
 * Fixed sample product with eight LARGE pictures, several of which reuse the same scene7Id, null
 * offers and characteristics, and isReconditioned set to true. Its review star counts 2 + 6 + 2
 * add up to 10, which matches totalCountReview.
 */
private val defaultProduct = ProductPdp2(
    id = 3,
    reference = "071195-0",
    model="",
    serialNumber="",
    casGroup="PAA",
    subFamily="MODE",
    family="TEXTILE ENFANT",
    subSubFamily="VETEMENT",
    name = "Lot De 2 Bodies Prénom Rose Taille 1 Mois",
    description = "Vêtement bébé fabriqué en matières douces et tendres, pour les bambins jusqu'à 4 ans.",
    brand="Taro",
    pictures = mapOf(
        PictureSize.LARGE to listOf(
            ProductPicture(
                PictureValue(
                    scene7Id = "scene7Id1",
                    format = "JPG",
                    name = ""
                )
            ),
            ProductPicture(
                PictureValue(
                    scene7Id = "scene7Id1",
                    format = "JPG",
                    name =""
                )
            ),
            ProductPicture(
                PictureValue(
                    scene7Id = "scene7Id2",
                    format = "JPG",
                    name = ""
                )
            ),
            ProductPicture(
                PictureValue(
                    scene7Id = "scene7Id3",
                    format = "JPG",
                    name = ""
                )
            ),
            ProductPicture(
                PictureValue(
                    scene7Id = "scene7Id3",
                    format = "JPG",
                    name = ""
                )
            ),
            ProductPicture(
                PictureValue(
                    scene7Id = "scene7Id3",
                    format = "JPG",
                    name = ""
                )
            ),
            ProductPicture(
                PictureValue(
                    scene7Id = "scene7Id3",
                    format = "JPG",
                    name = ""
                )
            ),
            ProductPicture(
                PictureValue(
                    scene7Id = "scene7Id3",
                    format = "JPG",
                    name = ""
                )
            )
        )
    ),
    codeInno="071195",
    offers = null,
    images = listOf(),
    energyLabel = "",
    rating = 3.5,
    characteristics = null,
    isReconditioned = true,
    productSellerDetailUrl = "https://shop.example/p/vetement-bebe-body-manches-longues-200-biofabrique-pro-planete-7648235",
    customerReview = CustomerReview(
        totalCountReview = 10,
        averageOverallRating = 5.0,
        detailedReviewItemUrl = "https://shop.example/p/descascarillado-cascarillado-raqueta-ima-de-grafito-ima-espiral-3600540526042",
        rating =RatingCustomerReview(fiveStar=2,
            fourStar=6,
            threeStar=2),
        ratingBreakdown = TagOverallCustomerReview(
            overallRating = 1
        )
    )
)

/**
 * Fixed sample offer. Its delivery is "nextday;maxilivr" rather than "unknown", so if it were the
 * selected offer, AddToPanier would be sent with isInitialState false.
 */
private val defaultOffer = Offer(
    id="123456789",
    price = "75,88",
    stock = "1",
    promotionLabel = "offreadherent-95-%",
    promotionValue = "10",
    promotionType = "N",
    share = "offreadherent-share",
    delivery = "nextday;maxilivr",
    sellerId = "123456",
    sellerLabel = "sample-seller",
    dateLivr="12/04",
    heureLivr="12:04",
    tags = listOf(""),
    delayMax = 2,
    delayMini = 0,
    businessType = "CLICK&GO"
)

/**
 * Adds exactly one lazy item holding the image component and passes the whole size-to-pictures map
 * through without filtering it.
 */
fun LazyListScope.productDetailsImage(
    pictures: Map<PictureSize, List<ProductPicture>>,
) {
    item {
        CatalogProductDetailsImageComponent(
            modifier = Modifier,
            image = pictures,
        )
    }
}

/**
 * Composes the header and then the list sections in call order. Item order matters because the
 * reviews link jumps to a fixed item index. Every interaction becomes a ProductDetailsEvent sent
 * to actioner, which defaults to a no-op.
 */
@Composable
fun NonFoodProductDetails(
    productData: ProductData,
    basketData: BasketData,
    canAddToBasket: Boolean,
    storeName: String,
    isInFavorite: Boolean,
    isFromDrive: Boolean,
    customerFeedback:ReviewsFeedbacks,
    actioner: (ProductDetailsEvent) -> Unit = {}
) {
    // The scope is bound to this composition, so scroll animations launched from the click
    // callbacks are cancelled if the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Shared by the LazyColumn and both scroll callbacks, so each animation moves the same list.
    val lazyListState = rememberLazyListState()
    // Distance in pixels for the header's scroll animation. It starts at 0f, so tapping before the
    // slider or characteristics report a value calls animateScrollBy(0f) and the list does not
    // move.
    var scrollToPosition by remember { mutableStateOf(0f) }

    // Main UI content
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorPalette.color23), // Background color
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header sits outside the LazyColumn and stays on screen while the list scrolls. The
        // favorite toggle also sends the currently selected offer along with the product.
        CatalogsProductDetailsHeaderComponent(
            isOpenedDirectly = true,
            isInFavorite = isInFavorite,
            product = productData.productValue,
            toggleFavorite = { product, isInFavorite ->
                actioner(ProductDetailsEvent.OnHeartClicked(
                    product,
                    productData.currentOfferSelectedValue,isInFavorite))
            }, shareProduct = {
                actioner(ProductDetailsEvent.ShareEvent)
            },
        )

        // Index of the list item the reviews link scrolls to
        val reviewDetailsPosition = 20

        // Product details list
        LazyColumn(
            modifier = Modifier.padding(horizontal = Dimension2.instance.space16),
            state = lazyListState,
        ) {
            // These calls are LazyListScope extensions. Each one adds its own items, and the order
            // of the calls is the on-screen order.
            addPictures(pictures = productData.productValue.pictures)
            addAvailability(availability = productData.offerAvailability)
            addReconditionedLabel(
                isReconditioned = productData.productValue.isReconditioned,
            )

            addBrand(brand = productData.productValue.brand)

            addTitle(
                title = productData.productValue.name,
            )


            addReviews(
                review = productData.productValue.customerReview,
                toScroll = {
                    actioner(ProductDetailsEvent.ScrollToProductFeedback)

                    coroutineScope.launch {
                        // Index 20 counts every item emitted by the earlier add calls. Any section
                        // that adds or drops items, such as the basket section when canAddToBasket
                        // is false, changes which item this lands on. The event is sent first, and
                        // then the animation is launched without waiting for it.
                        lazyListState.animateScrollToItem(
                            index = reviewDetailsPosition,
                            scrollOffset = 100
                        )
                    }
                })

            addHeaderSection(
                productData = productData,
                toScroll = {
                    coroutineScope.launch {
                        // Scrolls by a relative distance instead of to an item. It reads
                        // scrollToPosition when tapped, so it uses whatever value the slider or
                        // characteristics callback last stored, animated over 1000 ms.
                        lazyListState.animateScrollBy(
                            value = scrollToPosition,
                            animationSpec = tween(1000)
                        )
                    }
                }
            )

            addSummary(productData = productData)
            addTopSection(productData = productData)

            // Label Row Section
            addLabelRow(
                productData = productData,
                isFromDrive = isFromDrive,
            )

            addOfferDetails(offer = productData.currentOfferSelectedValue)

            addDescription(
                product = productData.productValue,
                isOpenedFromDrive = isFromDrive,
                storeName = storeName
            )

            // The basket section is added only when basket adds are allowed. In AddToPanier,
            // isInitialState is true only when the selected offer's delivery equals "unknown"
            // exactly, and quantity and price come from ProductData at tap time.
            if (canAddToBasket) {
                addToggleableSection(
                    productData = productData,
                    isButtonLoading = basketData.isBasketLoadingValue,
                    onAction = {
                        actioner(
                            ProductDetailsEvent.AddToPanier(
                                offer = productData.currentOfferSelectedValue,
                                isInitialState = productData.currentOfferSelectedValue.delivery == "unknown",
                                baseCasGroup = productData.productValue.casGroup,
                                label = productData.productValue.name,
                                name = "Buy",
                                code = productData.productValue.reference,
                                numberOfArticle = productData.totalProductQuantityValue,
                                unitPrice = productData.currentOfferSelectedValue.price,
                                isAddOnSale = productData.isAddOnSaleValue
                            )
                        )
                    })
            }

            // Asks for the rating modal by sending an event; this composable holds no modal state
            // of its own.
            addRating(
                rating = productData.productValue.rating,
                toShowModal = {
                    actioner(
                        ProductDetailsEvent.OnShowRatingModal(true)
                    )
                }
            )

            addEnergyLabelSection(
                energyLabel = productData.productValue.energyLabel,
                toshowModal = {
                    actioner(
                        ProductDetailsEvent.OnShowEnergyModal(true)
                    )
                }
            )

            // The slider reports a float distance that becomes the target of the header's scroll.
            // Each report overwrites the previous one.
            addSliderSection(
                description = productData.productValue.description,
                onScrollEvent = {
                    scrollToPosition = it
                }
            )

            // The characteristics value is stored only when the description equals "", so whenever
            // a description exists, the slider's distance is kept.
            addCharacteristicsSection(
                characteristics = productData.productValue.characteristics,
                toShowModal = {
                    if (productData.productValue.description == "") {
                        scrollToPosition = it
                    }
                }
            )

            // addFooter is called three times in this list, and each call adds its own items, so
            // the footer appears after characteristics, after the cart button and at the end.
            addFooter()


            // actioner is passed straight through, so this button can emit any event and is added
            // even when canAddToBasket is false.
            addAddToCartButton(
                onAction = actioner
            )

            addFooter()

            // The review summary and the feedback selector below both read from the same
            // customerReview, and the selector's items come from the separate customerFeedback
            // argument.
            addReviewSummary(review = productData.productValue.customerReview)

            // When customerReview is null, the safe call yields null and an empty string is sent
            // as itemUrl instead.
            addImageSelector(
                feedbacks = customerFeedback,
                onSelectIndex = {
                    actioner(
                        ProductDetailsEvent.OnFeedbackClickEvent(
                            itemUrl = productData.productValue.customerReview?.detailedReviewItemUrl ?: "",
                            title = productData.productValue.name
                        )
                    )
                }
            )

            addFooter()
        }
    }
}

/**
 * Emits a single full-width orange banner only when the screen is opened from drive and the
 * promotion is out of stock; otherwise it adds no item, so later item indexes stay unchanged.
 */
private fun LazyListScope.addPromoUnavailableForDrive(
    productData: ProductData,
    isFromDrive: Boolean
) {
    if (isFromDrive && productData.promoOutOfStock) {
        item {
            Box(

                modifier = Modifier
                    .fillMaxWidth()
                    .background(PromoFidOrange)
                    .padding(horizontal = Dimension2.instance.space16, Dimension2.instance.space4)
            ) {
                Text(
                    text = stringResource(id = R.string.promo_out_of_stock),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                    color = Color_3C3C3C
                )
            }

        }
    }
}

/**
 * Wraps ProductDetailsHeader in one lazy item. It passes the product's images list rather than its
 * pictures map, along with the description and characteristics, and forwards the scroll callback
 * unchanged.
 */
private fun LazyListScope.addHeaderSection(
    productData: ProductData,
    toScroll: () -> Unit
) {
    item {
        ProductDetailsHeader(
            pictures = productData.productValue.images ,
            description = productData.productValue.description,
            characteristics = productData.productValue.characteristics,
            toScroll = toScroll
        )
    }
}
