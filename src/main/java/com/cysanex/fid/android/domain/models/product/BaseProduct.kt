package com.cysanex.fid.android.domain.models.product

import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.offer.Offer

/**
 * What every product of the catalog carries, whether it comes from a list (ProductPlp) or a
 * detail page (ProductPdp).
 */
interface BaseProduct {
    val gtin: Gtin
    val name: String
    val brand: String
    val packaging: String
    val pictures: Map<PictureSize, List<ProductPicture>>
    val description: String
    val keyFeatures: List<String>
    val offers: List<Offer>
    val taxeMessage: String
    val category: ProductCategory?
    val repairIndex: Double?
    val strategy: String?
    val customerReview: CustomerReview?
}
