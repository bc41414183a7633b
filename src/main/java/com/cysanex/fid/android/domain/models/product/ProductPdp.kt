/*
 * Holds the full detail data for one food product page as an immutable data class that implements
 * BaseProduct. The fields marked override fulfil BaseProduct's contract, while the nutrition,
 * allergen, storage and advice fields belong to this page only. The organic and club checks read
 * flagsSortedByListPriority. category, strategy and customerReview default to null,
 * isVerifiedAllergoBox to false and isFood to true, so callers may leave them out.
 */
package com.cysanex.fid.android.domain.models.product

import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferFlag
import com.cysanex.fid.android.domain.models.offer.ProductEcoScore
import com.cysanex.fid.android.domain.models.offer.ProductNutriScore

/**
 * As a data class, its equality, hashCode, toString and copy() take in every constructor property,
 * so two pages are equal only when all fields match.
 */
data class ProductPdpAl(
    override val gtin: Gtin,
    override val name: String,
    override val brand: String,
    override val packaging: String,

    // Visuals
    override val pictures: Map<PictureSize, List<ProductPicture>>,

    // Details
    override val description: String,
    override val keyFeatures: List<String>,

    // Offer
    override val offers: List<Offer>,
    override val taxeMessage: String,

    // Stats
    override val category: ProductCategory? = null,
    override val repairIndex: Double?,
    override val strategy: String? = null,
    override val customerReview: CustomerReview? = null,
    val isVariableWeight: Boolean,

    // Nutrition
    val nutriScore: ProductNutriScore?,
    val ecoScore: ProductEcoScore?,
    val allergens: List<AllergenType>?,
    val composition: String?,
    val nutritional: List<Pair<String, String>>,
    /**
     * Ordered by priority on list view
     */
    val flagsSortedByListPriority: List<OfferFlag>,

    val warningAdvices: String?,
    val storageMode: String?,
    val consumerAdvice: String?,
    val serviceCenterContact: String?,
    val alcoholByVolumeLabel: String?,
    val informationFlagFormat: String?,
    val isVerifiedAllergoBox: Boolean = false,
    /**
     * A food product's detail (the "AL" page); the non-food pages build other products.
     */
    val isFood: Boolean = true,

    ) : BaseProduct
