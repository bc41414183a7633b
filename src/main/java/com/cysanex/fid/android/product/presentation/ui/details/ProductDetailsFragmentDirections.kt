/*
 * Builds navigation directions for leaving the product details screen, either to another product
 * details screen or to the image screen. Each action is a data class that pairs a fixed action id
 * with an argument Bundle, and the companion functions construct them with defaults for every
 * parameter. The keys written here must match the keys the destination reads back;
 * "product_images", for example, matches ProductDetailsImageFragmentArgs.
 */
package com.cysanex.fid.android.product.presentation.ui.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cysanex.fid.android.R as AppR
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.product.presentation.models.ProductImagesModel
import java.io.Serializable

public class ProductDetailsFragmentDirections private constructor() {
    /**
     * Defaults are a null offer, position 0 and a null EAN, so calling the factory with no
     * arguments still gives a usable action.
     */
    public data class ActionProductDetailsFragmentToProductDetailsFragment(
        public val offerIdentifier: OfferIdentifier? = null,
        public val position: Int = 0,
        public val productEan: String? = null,
    ) : NavDirections {
        override public val actionId: Int =
                AppR.id.action_productDetailsFragment_to_productDetailsFragment

        /**
         * The getter builds a new Bundle on every read, so changes to a returned bundle never
         * reach this object or later reads.
         */
        override public val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable. If OfferIdentifier implements
                // neither, no "offerIdentifier" entry is written at all. A null offerIdentifier is
                // still stored under the key as a null value.
                if (Parcelable::class.java.isAssignableFrom(OfferIdentifier::class.java)) {
                    result.putParcelable("offerIdentifier", this.offerIdentifier as
                            Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(OfferIdentifier::class.java)) {
                    result.putSerializable("offerIdentifier", this.offerIdentifier as
                            Serializable?)
                }
                result.putInt("position", this.position)
                // The key is "product_ean", not the property name, so the receiving screen must
                // read it under this exact string.
                result.putString("product_ean", this.productEan)
                return result
            }
    }

    public data class ActionProductDetailsFragmentToProductDetailsImageFragment(
        public val productImages: ProductImagesModel? = null,
    ) : NavDirections {
        override public val actionId: Int =
                AppR.id.action_productDetailsFragment_to_productDetailsImageFragment

        override public val arguments: Bundle
            get() {
                val result = Bundle()
                // The check works the same way as for offerIdentifier: a type with neither
                // interface leaves the bundle empty.
                if (Parcelable::class.java.isAssignableFrom(ProductImagesModel::class.java)) {
                    result.putParcelable("product_images", this.productImages as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ProductImagesModel::class.java)) {
                    result.putSerializable("product_images", this.productImages as Serializable?)
                }
                return result
            }
    }

    public companion object {
        public fun actionProductDetailsFragmentToProductDetailsFragment(
            offerIdentifier: OfferIdentifier? = null,
            position: Int = 0,
            productEan: String? = null,
        ): NavDirections =
                ActionProductDetailsFragmentToProductDetailsFragment(offerIdentifier, position,
                productEan)

        public fun actionProductDetailsFragmentToProductDetailsImageFragment(productImages:
                ProductImagesModel? = null): NavDirections =
                ActionProductDetailsFragmentToProductDetailsImageFragment(productImages)
    }
}
