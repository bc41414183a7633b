/*
 * Converts the one required selectedStore navigation argument between a typed object and the
 * Bundle or SavedStateHandle forms. The writers choose Parcelable or Serializable storage by
 * checking DallaBexStoreInfo's class at runtime. The readers check that the key exists, that the
 * type is storable and that the value is non-null, and throw otherwise. Every method uses the
 * literal key "selectedStore", which must stay equal to the fragment's SELECTED_STORE_KEY.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.dallabex

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cysanex.fid.android.shared.util.DallaBexStoreInfo
import java.io.Serializable

data class ValidationDallaBexStoreFragmentArgs(
    val selectedStore: DallaBexStoreInfo
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable; the test depends only on the class, so every call takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(DallaBexStoreInfo::class.java)) {
            result.putParcelable("selectedStore", this.selectedStore as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DallaBexStoreInfo::class.java)) {
            result.putSerializable("selectedStore", this.selectedStore as Serializable)
        } else {
            // Reached only when the class implements neither interface; no Bundle is returned in
            // that case.
            throw UnsupportedOperationException(DallaBexStoreInfo::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle with the same branch order and errors, but stores the value in a new
     * SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DallaBexStoreInfo::class.java)) {
            result.set("selectedStore", this.selectedStore as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DallaBexStoreInfo::class.java)) {
            result.set("selectedStore", this.selectedStore as Serializable)
        } else {
            throw UnsupportedOperationException(DallaBexStoreInfo::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        @JvmName("fromBundle")
        fun fromBundle(bundle: Bundle): ValidationDallaBexStoreFragmentArgs {
            // Sets the class loader before any read so the Bundle can unparcel DallaBexStoreInfo
            // using the app's classes.
            bundle.classLoader = ValidationDallaBexStoreFragmentArgs::class.java.classLoader
            val __selectedStore : DallaBexStoreInfo?
            if (bundle.containsKey("selectedStore")) {
                if (Parcelable::class.java.isAssignableFrom(DallaBexStoreInfo::class.java) ||
                    Serializable::class.java.isAssignableFrom(DallaBexStoreInfo::class.java)) {
                    // The cast is unchecked against the key's contents, so a value of another type
                    // stored under "selectedStore" fails here with ClassCastException.
                    __selectedStore = bundle.get("selectedStore") as DallaBexStoreInfo?
                } else {
                    throw UnsupportedOperationException(DallaBexStoreInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is rejected separately from a missing
                // key, each with its own IllegalArgumentException message.
                if (__selectedStore == null) {
                    throw IllegalArgumentException("Argument \"selectedStore\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default value exists, so an absent key always throws rather than producing an
                // Args instance.
                throw IllegalArgumentException("Required argument \"selectedStore\" is missing and does not have an android:defaultValue")
            }
            return ValidationDallaBexStoreFragmentArgs(__selectedStore)
        }

        @JvmStatic
        @JvmName("fromSavedStateHandle")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ValidationDallaBexStoreFragmentArgs {
            val __selectedStore : DallaBexStoreInfo?
            if (savedStateHandle.contains("selectedStore")) {
                if (Parcelable::class.java.isAssignableFrom(DallaBexStoreInfo::class.java) ||
                    Serializable::class.java.isAssignableFrom(DallaBexStoreInfo::class.java)) {
                    __selectedStore = savedStateHandle.get<DallaBexStoreInfo?>("selectedStore")
                } else {
                    throw UnsupportedOperationException(DallaBexStoreInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // As in fromBundle, a present-but-null value and a missing key throw different
                // IllegalArgumentExceptions.
                if (__selectedStore == null) {
                    throw IllegalArgumentException("Argument \"selectedStore\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedStore\" is missing and does not have an android:defaultValue")
            }
            return ValidationDallaBexStoreFragmentArgs(__selectedStore)
        }
    }
}
