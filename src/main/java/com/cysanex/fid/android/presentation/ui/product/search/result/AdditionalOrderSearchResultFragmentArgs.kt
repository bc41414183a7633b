/*
 * Holds the three navigation arguments for the search result screen and converts them to and from
 * a Bundle or a SavedStateHandle. Both directions use the keys "facilityServiceId", "search_text"
 * and "sourceGraphId", so the search text is stored under a key that differs from its property
 * name. Reading back needs every key present; the two strings must also be non-null, or an
 * IllegalArgumentException is thrown.
 */
package com.cysanex.fid.android.presentation.ui.product.search.result

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AdditionalOrderSearchResultFragmentArgs(
    val facilityServiceId: String,
    val searchText: String,
    val sourceGraphId: Int
) : NavArgs {

    /**
     * The key names must match those read in fromBundle, or the arguments cannot be restored.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("facilityServiceId", this.facilityServiceId)
        result.putString("search_text", this.searchText)
        result.putInt("sourceGraphId", this.sourceGraphId)
        return result
    }

    /**
     * Writes the same three keys as toBundle, so either form can be read back by its matching
     * factory.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("facilityServiceId", this.facilityServiceId)
        result.set("search_text", this.searchText)
        result.set("sourceGraphId", this.sourceGraphId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AdditionalOrderSearchResultFragmentArgs {
            // Sets this class's loader on the bundle before reading values from it.
            bundle.setClassLoader(AdditionalOrderSearchResultFragmentArgs::class.java.classLoader)
            val __facilityServiceId : String?
            if (bundle.containsKey("facilityServiceId")) {
                // A present key can still hold null, which is rejected separately from a missing
                // key.
                __facilityServiceId = bundle.getString("facilityServiceId")
                if (__facilityServiceId == null) {
                    throw IllegalArgumentException("Argument \"facilityServiceId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"facilityServiceId\" is missing and does not have an android:defaultValue")
            }
            val __searchText : String?
            if (bundle.containsKey("search_text")) {
                __searchText = bundle.getString("search_text")
                if (__searchText == null) {
                    throw IllegalArgumentException("Argument \"search_text\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"search_text\" is missing and does not have an android:defaultValue")
            }
            val __sourceGraphId : Int
            if (bundle.containsKey("sourceGraphId")) {
                // Since the key is checked first, the default of 0 is not used for a missing key,
                // but a value of another type would also read as 0.
                __sourceGraphId = bundle.getInt("sourceGraphId")
            } else {
                throw IllegalArgumentException("Required argument \"sourceGraphId\" is missing and does not have an android:defaultValue")
            }
            return AdditionalOrderSearchResultFragmentArgs(__facilityServiceId, __searchText,
                    __sourceGraphId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AdditionalOrderSearchResultFragmentArgs {
            val __facilityServiceId : String?
            if (savedStateHandle.contains("facilityServiceId")) {
                __facilityServiceId = savedStateHandle.get("facilityServiceId")
                if (__facilityServiceId == null) {
                    throw IllegalArgumentException("Argument \"facilityServiceId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"facilityServiceId\" is missing and does not have an android:defaultValue")
            }
            val __searchText : String?
            if (savedStateHandle.contains("search_text")) {
                __searchText = savedStateHandle.get("search_text")
                if (__searchText == null) {
                    throw IllegalArgumentException("Argument \"search_text\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"search_text\" is missing and does not have an android:defaultValue")
            }
            val __sourceGraphId : Int?
            if (savedStateHandle.contains("sourceGraphId")) {
                // Unlike the Bundle path, the int is read as a nullable object here, so a stored
                // null is rejected.
                __sourceGraphId = savedStateHandle.get("sourceGraphId")
                if (__sourceGraphId == null) {
                    throw IllegalArgumentException("Argument \"sourceGraphId\" of type reference does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sourceGraphId\" is missing and does not have an android:defaultValue")
            }
            // Reached only after all three keys passed their checks, so the constructor gets
            // non-null values.
            return AdditionalOrderSearchResultFragmentArgs(__facilityServiceId, __searchText,
                    __sourceGraphId)
        }
    }
}
