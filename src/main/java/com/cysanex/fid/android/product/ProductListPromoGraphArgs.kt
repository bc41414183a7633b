/*
 * Carries four navigation arguments for a product list screen and converts them to and from a
 * Bundle or a SavedStateHandle under fixed string keys. The writers and readers must use the same
 * keys. Every key is optional on read: a missing key yields the same default as the constructor.
 * For example, ProductListPromoGraphArgs(fromPromotions = true) written with toBundle and read
 * back with fromBundle gives an equal object with null category, false drive service and null
 * facility id.
 */
package com.cysanex.fid.android.product

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cysanex.fid.android.domain.models.category.ProductCategory
import java.io.Serializable

/**
 * The defaults here must stay in step with the fallback values used in fromBundle and
 * fromSavedStateHandle, or a round trip with missing keys would change the object.
 */
data class ProductListPromoGraphArgs(
    val productCategory: ProductCategory? = null,
    val fromPromotions: Boolean = false,
    val hasDriveService: Boolean = false,
    val facilityServiceId: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The storage method is picked by which interface ProductCategory implements, with
        // Parcelable tried first. If it implements neither, the key is never written, and reading
        // back gives a null category.
        if (Parcelable::class.java.isAssignableFrom(ProductCategory::class.java)) {
            result.putParcelable("productCategory", this.productCategory as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProductCategory::class.java)) {
            result.putSerializable("productCategory", this.productCategory as Serializable?)
        }
        result.putBoolean("fromPromotions", this.fromPromotions)
        result.putBoolean("hasDriveService", this.hasDriveService)
        // A null id is still stored under its key, so containsKey is true on read and getString
        // returns null.
        result.putString("facilityServiceId", this.facilityServiceId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Values are written under the same keys and Parcelable-then-Serializable check as
        // toBundle, so fromSavedStateHandle can read them back.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ProductCategory::class.java)) {
            result.set("productCategory", this.productCategory as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProductCategory::class.java)) {
            result.set("productCategory", this.productCategory as Serializable?)
        }
        result.set("fromPromotions", this.fromPromotions)
        result.set("hasDriveService", this.hasDriveService)
        result.set("facilityServiceId", this.facilityServiceId)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromBundle(`bundle`: Bundle): ProductListPromoGraphArgs {
            // Setting the class loader lets the Bundle unmarshal the ProductCategory class when it
            // reads the stored Parcelable or Serializable.
            bundle.classLoader = ProductListPromoGraphArgs::class.java.classLoader
            val __productCategory : ProductCategory?
            if (bundle.containsKey("productCategory")) {
                if (Parcelable::class.java.isAssignableFrom(ProductCategory::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductCategory::class.java)) {
                    // If the key holds a value of another type, this cast throws
                    // ClassCastException rather than falling back to null.
                    __productCategory = bundle.get("productCategory") as ProductCategory?
                } else {
                    // Reached only when the key exists but ProductCategory implements neither
                    // interface, so the stored value cannot be read as one.
                    throw UnsupportedOperationException(ProductCategory::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __productCategory = null
            }
             val __fromPromotions : Boolean
             if (bundle.containsKey("fromPromotions")) {
                 // getBoolean returns false for a stored null or a non-boolean value, so from a
                 // Bundle a bad value silently reads as false.
                 __fromPromotions = bundle.getBoolean("fromPromotions")
             } else {
                 __fromPromotions = false
             }
             val __hasDriveService : Boolean
             if (bundle.containsKey("hasDriveService")) {
                 __hasDriveService = bundle.getBoolean("hasDriveService")
             } else {
                 __hasDriveService = false
             }
             val __facilityServiceId : String?
             if (bundle.containsKey("facilityServiceId")) {
                 // An explicitly stored null is kept as null, the same as a missing key.
                 __facilityServiceId = bundle.getString("facilityServiceId")
             } else {
                 __facilityServiceId = null
             }
            return ProductListPromoGraphArgs(productCategory = __productCategory,
                    fromPromotions = __fromPromotions, hasDriveService = __hasDriveService,
                    facilityServiceId = __facilityServiceId)
        }

        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductListPromoGraphArgs {
            val __productCategory : ProductCategory?
            if (savedStateHandle.contains("productCategory")) {
                if (Parcelable::class.java.isAssignableFrom(ProductCategory::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductCategory::class.java)) {
                    // The typed get is an unchecked cast, so a wrong stored type fails only when
                    // the value is later used as a ProductCategory.
                    __productCategory = savedStateHandle.get<ProductCategory?>("productCategory")
                } else {
                    throw UnsupportedOperationException(ProductCategory::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __productCategory = null
            }
            val __fromPromotions : Boolean?
            if (savedStateHandle.contains("fromPromotions")) {
                __fromPromotions = savedStateHandle["fromPromotions"]
                // Unlike fromBundle, a key that is present but holds null is rejected here instead
                // of becoming false.
                if (__fromPromotions == null) {
                    throw IllegalArgumentException("Argument \"fromPromotions\" of type boolean does not support null values")
                }
            } else {
                __fromPromotions = false
            }
            val __hasDriveService : Boolean?
            if (savedStateHandle.contains("hasDriveService")) {
                __hasDriveService = savedStateHandle["hasDriveService"]
                if (__hasDriveService == null) {
                    throw IllegalArgumentException("Argument \"hasDriveService\" of type boolean does not support null values")
                }
            } else {
                __hasDriveService = false
            }
            val __facilityServiceId : String?
            if (savedStateHandle.contains("facilityServiceId")) {
                // As with the category, a null value under a present key is accepted and kept.
                __facilityServiceId = savedStateHandle["facilityServiceId"]
            } else {
                __facilityServiceId = null
            }
            return ProductListPromoGraphArgs(productCategory = __productCategory,
                    fromPromotions = __fromPromotions, hasDriveService = __hasDriveService,
                    facilityServiceId = __facilityServiceId)
        }
    }
}
