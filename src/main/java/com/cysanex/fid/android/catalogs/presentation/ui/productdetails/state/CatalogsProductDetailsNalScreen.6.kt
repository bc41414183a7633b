/*
 * Builds pieces of a product-details screen in Jetpack Compose: sample offer and product values,
 * plus LazyListScope extensions that each add at most one item to a lazy list. Each add function
 * takes plain values or a ProductData and passes its fields straight to design components such as
 * ReviewRatingComponent, PromoComponent and PdpLabel. The functions share no state, so the order
 * in which a caller invokes them sets the order of rows in the list.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.state

import androidx.compose.foundation.layout.J
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views.PromoComponent
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views.PromoUnavailableForDrive
import com.cysanex.fid.android.design.components.compose.RepairabilityIndicator
import com.cysanex.fid.android.design.components.compose.ReviewRatingComponent
import com.cysanex.fid.android.design.components.compose.horizontalBlockComponent
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.CustomerReview
import com.cysanex.fid.android.domain.models.product.ProductPdp2
import offers.firstDiscount
import resources.R

/**
 * Sample offer built from fixed literal values; it is the only entry in defaultProduct's offer
 * list.
 */
val defaultOffer = Offer(
    offerId = "1234",
    logo = null,
    brandName = null,
    storeName = "Demo Store",
    supplier = null,
    price = 15.99,
    promoText = "",
    originalPrice = 17.99,
    discount = 5,
)

/**
 * Sample product wrapping defaultOffer, with 1500 reviews viewed out of 19000 in total.
 */
val defaultProduct = ProductPdp2(
    offersList = listOf(defaultOffer),
    isProductForPhone = true,
    isReconditionedProduct = false,
    score = "123",
    reviewsViewed = 1500,
    reviewsTotal = 19000,
    reviewText = "All reviews"

)

/**
 * Adds one unkeyed item and passes a possibly null review straight to ReviewRatingComponent.
 */
fun LazyListScope.addProductReviewStars(productReviews: CustomerReview?, showReviews: () -> Unit) {
    item {
        ReviewRatingComponent(
            rating = productReviews,
            showReviews = showReviews
        )
    }
}

fun LazyListScope.addProductTitle(title: String) {
    item {
        productTitleComponent(title)
    }
}

/**
 * Passes the first discount of the currently selected offer, together with the offer availability,
 * and sets a top padding from the shared Dimension2 spacing scale.
 */
fun LazyListScope.addPromoComponent(productData: ProductData) {
    item {
        with(productData) {
            PromoComponent(
                currentOfferSelectedValue.firstDiscount(),
                offerAvailability = offerAvailability,
                modifier = Modifier.padding(top = Dimension2.instance.space24)
            )
        }
    }
}

@Composable
fun productTitleComponent(
    title: String,
){
    // A title made only of spaces, such as "   ", counts as blank, so the lazy item still exists
    // but draws nothing. Longer titles are cut to two lines.
    if (title.isNotBlank()) {
        // show the title of the product, else hide and show nothing
        Text(
            text = title,
            modifier = Modifier.J(Alignment.Companion.u()).padding(top = Dimension2.instance.space2),
            color = colorResource(id = R.color.ds_grey_5),
            fontSize = 16.sp,
            fontWeight = FontWeight.Companion.c(),
            overflow = TextOverflow.Companion.c(),
            maxLines = 2
        )
    }

}

fun LazyListScope.addPromoUnavailableForDrive(productData: ProductData, showForDrive: Boolean) {
    item {
        with(productData) {
            // The product value is passed as the promo text, and this row uses a fixed 16 dp
            // padding instead of the Dimension2 scale.
            PromoUnavailableForDrive(
                showForDrive = showForDrive,
                offerAvailability = offerAvailability,
                promoText = this.productValue,
                modifier = Modifier.padding(top = 16.dp),
            )
        }
    }
}

fun LazyListScope.addReconditionedLabel(isReconditioned: Boolean) {
    // The item is added only when the flag is true. Its fixed key must stay unique within the
    // list, so calling this twice on the same list would clash.
    if (isReconditioned) {
        item(key = "is_reconditioned") {
            PdpLabel(
                reconditionedStringResId,
            )
        }
    }
}

@Composable
fun repairabilityComponent(repairabilityIndex: Double? = null, onClick: () -> Unit = {}) {
    // A null index emits nothing. Any value, for example 7.5, shows the block with its indicator,
    // and clicking the block calls onClick, which does nothing by default.
    repairabilityIndex?.also { index ->
        horizontalBlockComponent(
            title = stringResource(id = R.string.pdp_repairability_title),
            modifier = Modifier.padding(top = Dimension2.instance.space24),
            onClick = onClick
        ) {
            RepairabilityIndicator(index = index)
        }
    }
}
