/*
 * Holds one product's catalogue details as a single immutable value that can be passed between
 * Android components through a Parcel, since Parcelize generates the Parcelable code from the
 * constructor properties. The data class derives equality, hashing and copy from all of these
 * properties, and the @Immutable marker lets Compose treat instances as stable when deciding
 * whether to skip recomposition.
 */
package com.cysanex.fid.android.domain.models.product

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.offer.OfferFlag
import com.cysanex.fid.android.domain.models.offer.ProductEcoScore
import com.cysanex.fid.android.domain.models.offer.ProductNutriScore
import kotlinx.parcelize.Parcelize

/**
 * Only isVerifiedAllergoBox, allergens, traceabilities and customerReview have defaults, so
 * callers may omit just those four; every other property must be passed explicitly, including each
 * nullable one.
 */
@Immutable
@Parcelize
data class ProductLegacy(
    val gtin: Gtin,
    val category: ProductCategory?,
    val flagsSortedByListPriority: List<OfferFlag>,
    val images: List<ProductPicture>,
    val nutriScore: ProductNutriScore?,
    val origin: String,
    val packaging: String,
    val ref: ProductReference,
    val name: String,
    val pricePerVolume: String,
    val pricePerVolumeUnit: String,
    val format: String,
    val storageMode: String?,
    val warningAdvices: String?,
    val consumerAdvice: String?,
    val serviceCenterContact: String?,
    val informationFlagFormat: String?,
    val fullDescription: String?,
    val isVerifiedAllergoBox: Boolean = false,
    val ecoScore: ProductEcoScore?,
    val composition: String?,
    val nutritional: List<NutritionalItem>,
    val alcoholByVolumeLabel: String?,
    val allergens: List<AllergenType> = emptyList(),
    val traceabilities: List<Traceability> = emptyList(),
    val isNotFood: Boolean,
    val brand: String,
    val containAlcohol: Boolean,
    val customerReview: CustomerReview? = null
) : Parcelable
