package com.cysanex.fid.android.catalogs.data.api.datasources.remote

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCommonProduct
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffPdpResponse
import com.cysanex.fid.android.bff_data_shared.data.api.mapper.toDomain
import com.cysanex.fid.android.domain.models.offer.CrfAnniversaryOverriddenFields
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.CustomerReview
import com.cysanex.fid.android.domain.models.product.PictureSize
import com.cysanex.fid.android.domain.models.product.Product
import com.cysanex.fid.android.domain.models.product.ProductPicture
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import product.offer.ProductOfferSelection

/**
 * The catalogue product page: the product with the offer it is shown with (its first; the use case
 * picks the one of the channel) and the products mixed with it. A product the products BFF gives
 * without an offer can't be shown: the answer fails, as an answer without product does. The
 * anniversary overrides apply to offers' discounts only; the product answer's offers carry none.
 */
internal fun BffPdpResponse?.toProductOfferSelection(
    anniversaryOverridesProvider: ((String) -> CrfAnniversaryOverriddenFields?)?,
    errorReporter: ParsingErrorReporter,
): Result<ProductOfferSelection> {
    val product = this?.data?.product?.toProductPdp(errorReporter)
        ?: return Result.failure(Throwable("Can't parse product from BffPdpResponse"))
    val offer = product.offers.firstOrNull()
        ?: return Result.failure(Throwable("Can't find an offer of product ${product.id} in BffPdpResponse"))
    return Result.success(
        ProductOfferSelection(
            productDetails = product,
            selectedOffer = offer,
            mixingProductList = data?.mixedProducts.orEmpty().mapNotNull { it.toProductPdp(errorReporter) },
        )
    )
}

// The product of the page, as the products BFF gives it for every product; the page knows it by
// its gtin.
private fun BffCommonProduct.toProductPdp(errorReporter: ParsingErrorReporter): Product? =
    toDomain(errorReporter)?.let(::CatalogPdpProduct)

internal class CatalogPdpProduct(private val product: ProductPlp) : Product {
    override fun getCode(): String = product.gtin.value
    override fun getName(): String = product.name
    override fun getDescription(): String = product.description
    override fun getSku(): String = product.gtin.value
    override fun getId(): String = product.gtin.value
    override fun getRating(): Double? = product.customerReview?.average
    override fun getCustomerReview(): CustomerReview? = product.customerReview
    override fun getOffers(): List<Offer> = product.offers
    override fun getTags(): List<String> = emptyList()
    override fun getImageUrl(): String? = product.pictures.values.firstOrNull()?.firstOrNull()?.path
    override fun getPictures(): Map<PictureSize, List<ProductPicture>> = product.pictures
    override fun getCategory(): ProductCategory? = product.category
    override fun getBrand(): String = product.brand
}
