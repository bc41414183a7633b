/*
 * Holds one required ProductListSource argument and moves it to and from a Bundle or a
 * SavedStateHandle under the key "source". On write, a runtime check on the ProductListSource
 * class chooses between Parcelable and Serializable storage, and it throws if the class is
 * neither. On read, it first requires the key to be present, then a storable type, then a non-null
 * value, and throws otherwise. Each writer and reader pair must use the same key for a round trip
 * to rebuild an equal instance.
 */
package com.cysanex.fid.android.product.presentation.ui.facet

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class FacetFragmentArgs(val source: ProductListSource) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check looks at the declared class, not the value, so every instance takes the same
        // branch. Parcelable wins when the class is both Parcelable and Serializable.
        if (Parcelable::class.java.isAssignableFrom(ProductListSource::class.java)) {
            result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductListSource::class.java)) {
            result.putSerializable("source", this.source as Serializable)
        } else {
            throw UnsupportedOperationException(ProductListSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * This mirrors toBundle, with the same branch order, so both targets store the value in the
     * same form.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ProductListSource::class.java)) {
            result.set("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductListSource::class.java)) {
            result.set("source", this.source as Serializable)
        } else {
            throw UnsupportedOperationException(ProductListSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FacetFragmentArgs {
            // The class loader is set before any read so that the Bundle can unparcel the app's
            // own classes, such as ProductListSource.
            bundle.classLoader = FacetFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("source")) {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(ProductListSource::class.java) && !Serializable::class.java.isAssignableFrom(ProductListSource::class.java)) {
                throw UnsupportedOperationException(ProductListSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // The key is known to exist, so null here means a stored null. The nullable cast
                // lets it reach the explicit check below.
                val source = bundle.get("source") as ProductListSource?
                return if (source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                } else {
                    FacetFragmentArgs(source)
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FacetFragmentArgs {
            // Unlike fromBundle, this path sets no class loader before it reads.
            if (!savedStateHandle.contains("source")) {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(ProductListSource::class.java) && !Serializable::class.java.isAssignableFrom(ProductListSource::class.java)) {
                throw UnsupportedOperationException(ProductListSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                val source = savedStateHandle.get<ProductListSource>("source")
                return if (source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value")
                } else {
                    FacetFragmentArgs(source)
                }
            }
        }
    }
}
