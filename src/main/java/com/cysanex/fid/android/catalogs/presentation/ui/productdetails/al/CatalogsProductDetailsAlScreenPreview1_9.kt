/*
 * Renders the Compose preview of CatalogsProductDetailsAlScreen inside MaterialTheme with fixed
 * sample data. The sample is one product with a single offer that holds one seller lot, three user
 * reviews, and no review from the current customer. The lots list and commentsCount are derived
 * from that sample data rather than typed in separately, so they stay consistent with it. Every
 * callback is a no-op, so interactions in the preview do nothing.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import java.util.Locale
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferType
import com.cysanex.fid.android.domain.models.offer.ProductOffer
import com.cysanex.fid.android.domain.models.product.Product
import com.cysanex.fid.android.domain.models.review.ReviewStatus
import com.cysanex.fid.android.domain.models.review.UserReview

/**
 * The white background colour is given as ARGB, with the leading FF meaning fully opaque.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun CatalogsProductDetailsAlScreenPreview() {
    MaterialTheme {
        // The enum-backed fields offerType and status are passed as strings. They are built with
        // toString or name, so their text follows the enum constants. photo and sellerPhoto are
        // null, so the screen is previewed without images.
        val sampleProduct = Product(
            id = 1,
            catalogId = 1,
            gtin = "1234567890123",
            catalogPrice = 7.99,
            score = 4.2f,
            title = "Chocolate & Hazelnut Spread",
            photo = null,
            description = "A delicious and creamy chocolate and hazelnut spread, perfect for breakfast, snacks, or desserts. Made with real cocoa and roasted hazelnuts. 400g.", // Long description
            productOffer = listOf(
                Offer(
                    id = 100,
                    productId = 1,
                    offerType = OfferType.ALL_SELLERS.toString(),
                    offerUrl = null,
                    offerList = listOf(
                        ProductOffer(
                            id = 1000,
                            offerId = 100,
                            doNotSell = false,
                            price = 7.99,
                            sellerName = "SuperMart Online",
                            sellerPhoto = null,
                        )
                    )
                )
            )
        )

        // The scores 5, 4 and 3 and the third review's PENDING status give the preview a mix of
        // ratings and one review that is not published.
        val sampleUserReviews = listOf(
            UserReview(
                id = 1,
                unifiedAccountId = "user123",
                gtin = "1234567890123",
                sellerId = 0,
                score = 5,
                comment = "This spread is absolutely divine! So good on toast. Definitely buying again.",
                customerService = 5,
                productQuality = 5,
                givenDate = "2023-10-26T10:00:00Z",
                status = ReviewStatus.PUBLISHED.name,
                firstName = "Alice",
                lastName = "Johnson",
                profilePictureBase64ent = null
            ),
            UserReview(
                id = 2,
                unifiedAccountId = "userabc",
                gtin = "1234567890123",
                sellerId = 0,
                score = 4,
                comment = "Taste is great, but a bit too sweet for my liking.",
                customerService = 4,
                productQuality = 3,
                givenDate = "2023-10-24T14:30:00Z",
                status = ReviewStatus.PUBLISHED.name,
                firstName = "Bob",
                lastName = "Williams",
                profilePictureBase64ent = null
            ),
            UserReview(
                id = 3,
                unifiedAccountId = "usefff",
                gtin = "1234567890123",
                sellerId = 0,
                score = 3,
                comment = "Average spread, does an okay job. Bought it on sale.",
                customerService = 3,
                productQuality = 2,
                givenDate = "2023-10-23T16:45:00Z",
                status = ReviewStatus.PENDING.name, // Show a pending review
                firstName = "Charlie",
                lastName = "Brown",
                profilePictureBase64ent = null
            )
        )

        // A null customerReview previews the state where the current user has not left a review
        // yet.
        val sampleCustomerReview: UserReview? = null // Set to null for initial state

        // selectedOfferId 100 matches the id of the only Offer. For lots, flatMap joins every
        // offer's offerList, and a null offerList or productOffer becomes an empty list; here the
        // result is the single ProductOffer with id 1000. Locale.ROOT keeps a dot as the decimal
        // separator, so 7.99 is shown as "7.99€". commentsCount is 3, the size of the sample list.
        CatalogsProductDetailsAlScreen(
            product = sampleProduct,
            selectedOfferId = 100,
            lots = sampleProduct.productOffer?.flatMap { it.offerList ?: emptyList() } ?: emptyList(),
            mixingProductCount = 0,
            currencyFormat = { String.format(Locale.ROOT, "%.2f€", it) }, // Simple price format
            reviews = sampleUserReviews,
            customerReview = sampleCustomerReview,
            commentsCount = sampleUserReviews.size,
            storeName = "Example Store",
            basketClickedCallback = { _, _, _, _ -> }, // Dummy lambda
            favorisClickedCallback = {}, // Dummy lambda
            onLoadMoreReviews = { _, _ -> }, // Dummy lambda
            onCommentOfferThanksPageClicked = {}, // Dummy lambda
            onCustomerReviewEditClicked = {}, // Dummy lambda
            onShowMoreMixingProductClicked = { _, _ -> }, // Dummy lambda
            retryFetchProductWithOffers = {}, // Dummy lambda
            navBackHandler = {} // Dummy lambda
        )
    }
}
