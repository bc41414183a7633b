/*
 * Carries one required string, catalogArgsId, to a navigation destination and converts it to and
 * from a Bundle and a SavedStateHandle under the same key. Each from method rejects a missing key
 * or a null value with IllegalArgumentException. Output from toBundle or toSavedStateHandle
 * therefore reads back into an equal object.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class PhysicalStoreCatalogDetailsFragmentArgs(
    val catalogArgsId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Uses the same key that fromBundle checks, so the returned bundle always passes its
        // presence and null checks.
        result.putString("catalogArgsId", this.catalogArgsId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["catalogArgsId"] = this.catalogArgsId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhysicalStoreCatalogDetailsFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.classLoader = PhysicalStoreCatalogDetailsFragmentArgs::class.java.classLoader
            val catalogArgsId: String =
                if (bundle.containsKey("catalogArgsId")) {
                    bundle.getString("catalogArgsId") ?: throw IllegalArgumentException("Argument \"catalogArgsId\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"catalogArgsId\" is missing and does not have an android:defaultValue")
                }
            return PhysicalStoreCatalogDetailsFragmentArgs(catalogArgsId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PhysicalStoreCatalogDetailsFragmentArgs {
            val catalogArgsId: String?
            if (savedStateHandle.contains("catalogArgsId")) {
                catalogArgsId = savedStateHandle["catalogArgsId"]
                if (catalogArgsId == null) {
                    throw IllegalArgumentException("Argument \"catalogArgsId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"catalogArgsId\" is missing and does not have an android:defaultValue")
            }
            return PhysicalStoreCatalogDetailsFragmentArgs(catalogArgsId)
        }
    }
}
