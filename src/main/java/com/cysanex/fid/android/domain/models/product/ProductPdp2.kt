/*
 * Holds one product's detail data as an immutable value: the shared Product2 fields plus
 * characteristics, an energy label and a reconditioned flag. Its equals, hashCode and toString are
 * written by hand, so Kotlin does not generate them, and a new property must be added to all three
 * or it is left out of comparison, hashing and printing.
 */
package com.cysanex.fid.android.domain.models.product

import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.offer.Offer

/**
 * category, strategy and customerReview default to null, but repairIndex and energyLabel have no
 * default and must always be passed, even as null.
 */
data class ProductPdp2(
    override val gtin: Gtin,
    override val name: String,
    override val brand: String,
    override val packaging: String,
    override val pictures: Map<PictureSize, List<ProductPicture>>,
    override val description: String,
    override val keyFeatures: List<String>,
    override val offers: List<Offer>,
    override val taxeMessage: String,
    override val category: ProductCategory? = null,
    override val repairIndex: Double?,
    override val strategy: String? = null,
    override val customerReview: CustomerReview? = null,
    val characteristics: List<Pair<String, String>>,
    val energyLabel: String?,
    val isReconditioned: Boolean
) : Product2 {

    /**
     * Checks every property in turn and returns false at the first mismatch. keyFeatures, offers
     * and characteristics are lists, so they must match in order, while pictures is a map, so its
     * entry order does not matter.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only a ProductPdp2 can be equal, so another Product2 with the same shared fields never
        // is.
        if (other !is ProductPdp2) return false

        if (gtin != other.gtin) return false
        if (name != other.name) return false
        if (brand != other.brand) return false
        if (packaging != other.packaging) return false
        if (pictures != other.pictures) return false
        if (description != other.description) return false
        if (keyFeatures != other.keyFeatures) return false
        if (offers != other.offers) return false
        if (taxeMessage != other.taxeMessage) return false
        if (category != other.category) return false
        // Boxed comparison, so NaN equals NaN and 0.0 differs from -0.0
        if ((repairIndex as Any?) != other.repairIndex) return false
        if (strategy != other.strategy) return false
        if (customerReview != other.customerReview) return false
        if (characteristics != other.characteristics) return false
        if (energyLabel != other.energyLabel) return false
        if (isReconditioned != other.isReconditioned) return false

        return true
    }

    /**
     * Folds each property's hash into the result with the multiplier 31, using every field that
     * equals checks, so equal objects give equal hashes.
     */
    override fun hashCode(): Int {
        var result = gtin.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + brand.hashCode()
        result = 31 * result + packaging.hashCode()
        result = 31 * result + pictures.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + keyFeatures.hashCode()
        result = 31 * result + offers.hashCode()
        result = 31 * result + taxeMessage.hashCode()
        // A null property adds 0, so the result becomes just 31 times the previous value.
        result = 31 * result + (category?.hashCode() ?: 0)
        // Hashes the boxed Double to match the boxed comparison in equals, so two NaN values hash
        // alike, and 0.0 and -0.0 hash differently.
        result = 31 * result + (repairIndex?.hashCode() ?: 0)
        result = 31 * result + (strategy?.hashCode() ?: 0)
        result = 31 * result + (customerReview?.hashCode() ?: 0)
        result = 31 * result + characteristics.hashCode()
        result = 31 * result + (energyLabel?.hashCode() ?: 0)
        result = 31 * result + isReconditioned.hashCode()
        return result
    }

    /**
     * Prints all sixteen properties in the same order as the constructor.
     */
    override fun toString(): String {
        return "ProductPdpNal(gtin=$gtin, name=$name, brand=$brand, packaging=$packaging, pictures=$pictures, description=$description, keyFeatures=$keyFeatures, offers=$offers, taxeMessage=$taxeMessage, category=$category, repairIndex=$repairIndex, strategy=$strategy, customerReview=$customerReview, characteristics=$characteristics, energyLabel=$energyLabel, isReconditioned=$isReconditioned)"
    }
}
