/*
 * Holds the image screen's single optional argument, a product images model, and moves it in and
 * out of a Bundle or SavedStateHandle under the key "product_images". toBundle and
 * toSavedStateHandle write the value, and fromBundle and fromSavedStateHandle read it back, so
 * both directions depend on the same key string. A missing key reads back as null. If the model
 * type is neither Parcelable nor Serializable, writing silently skips the value, while reading a
 * present key throws UnsupportedOperationException.
 */
package com.cysanex.fid.android.product.presentation.ui.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cysanex.fid.android.product.presentation.models.ProductImagesModel
import java.io.Serializable
import kotlin.jvm.JvmStatic

public data class ProductDetailsImageFragmentArgs(
    public val productImages: ProductImagesModel? = null,
) : NavArgs {
    /**
     * The suppression covers the casts below, which the type checks keep from running when the
     * model lacks the matching interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ProductImagesModel::class.java)) {
            result.putParcelable("product_images", this.productImages as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProductImagesModel::class.java)) {
            result.putSerializable("product_images", this.productImages as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ProductImagesModel::class.java)) {
            result.set("product_images", this.productImages as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProductImagesModel::class.java)) {
            result.set("product_images", this.productImages as Serializable?)
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ProductDetailsImageFragmentArgs {
            // The class loader is set before any read so that a parcelled model can be rebuilt
            // with this app's classes.
            bundle.classLoader = ProductDetailsImageFragmentArgs::class.java.classLoader
            val __productImages : ProductImagesModel?
            if (bundle.containsKey("product_images")) {
                if (Parcelable::class.java.isAssignableFrom(ProductImagesModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductImagesModel::class.java)) {
                    // Bundle.get returns an untyped value that is cast here. A key that is present
                    // but holds null gives null, which is the same result as a missing key.
                    __productImages = bundle.get("product_images") as ProductImagesModel?
                } else {
                    // This runs only when the key is present, so a bundle without "product_images"
                    // never reaches this check.
                    throw UnsupportedOperationException(ProductImagesModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __productImages = null
            }
            return ProductDetailsImageFragmentArgs(__productImages)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ProductDetailsImageFragmentArgs {
            val __productImages : ProductImagesModel?
            if (savedStateHandle.contains("product_images")) {
                if (Parcelable::class.java.isAssignableFrom(ProductImagesModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductImagesModel::class.java)) {
                    __productImages = savedStateHandle.get<ProductImagesModel?>("product_images")
                } else {
                    throw UnsupportedOperationException(ProductImagesModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __productImages = null
            }
            return ProductDetailsImageFragmentArgs(__productImages)
        }
    }
}
