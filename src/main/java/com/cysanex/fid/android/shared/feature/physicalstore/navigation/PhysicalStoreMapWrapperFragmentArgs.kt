/*
 * Converts the map wrapper screen's one navigation argument, its entry point, between a typed
 * object and either a Bundle or a SavedStateHandle. The writers store it under the key
 * "entryPoint" as Parcelable or Serializable, whichever the enum type implements. The readers load
 * that same key back, use OTHER when the key is absent, and throw when it is present but null.
 */
package com.cysanex.fid.android.shared.feature.physicalstore.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class PhysicalStoreMapWrapperFragmentArgs(
    val entryPoint: PhysicalStoreMapWrapperEntryPoint = PhysicalStoreMapWrapperEntryPoint.OTHER,
) :
    NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the class, not the value. Kotlin enums are Serializable through
        // java.lang.Enum, so unless the type also implements Parcelable, the Serializable branch
        // is taken. If neither branch matches, the Bundle stays empty.
        if (Parcelable::class.java.isAssignableFrom(PhysicalStoreMapWrapperEntryPoint::class.java)) {
            result.putParcelable("entryPoint", this.entryPoint as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PhysicalStoreMapWrapperEntryPoint::class.java)) {
            result.putSerializable("entryPoint", this.entryPoint as Serializable)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PhysicalStoreMapWrapperEntryPoint::class.java)) {
            result.set("entryPoint", this.entryPoint as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PhysicalStoreMapWrapperEntryPoint::class.java)) {
            result.set("entryPoint", this.entryPoint as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): PhysicalStoreMapWrapperFragmentArgs {
            // The class loader is set before reading so that a Parcelable value can be
            // unmarshalled with this app's classes.
            bundle.classLoader = PhysicalStoreMapWrapperFragmentArgs::class.java.classLoader
            val __entryPoint: PhysicalStoreMapWrapperEntryPoint
            if (bundle.containsKey("entryPoint")) {
                if (Parcelable::class.java.isAssignableFrom(PhysicalStoreMapWrapperEntryPoint::class.java)
                    || Serializable::class.java.isAssignableFrom(PhysicalStoreMapWrapperEntryPoint::class.java)
                ) {
                    // The deprecated untyped get is the reason for the DEPRECATION suppression.
                    // The cast is to a nullable type so that a stored null reaches the
                    // IllegalArgumentException instead of failing in the cast.
                    __entryPoint =
                        bundle.get("entryPoint") as PhysicalStoreMapWrapperEntryPoint?
                            ?: throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(PhysicalStoreMapWrapperEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key matches the constructor default, so an empty Bundle yields OTHER.
                __entryPoint = PhysicalStoreMapWrapperEntryPoint.OTHER
            }
            return PhysicalStoreMapWrapperFragmentArgs(
                __entryPoint
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PhysicalStoreMapWrapperFragmentArgs {
            val __entryPoint: PhysicalStoreMapWrapperEntryPoint
            if (savedStateHandle.contains("entryPoint")) {
                if (Parcelable::class.java.isAssignableFrom(PhysicalStoreMapWrapperEntryPoint::class.java)
                    || Serializable::class.java.isAssignableFrom(PhysicalStoreMapWrapperEntryPoint::class.java)
                ) {
                    // The stored value's type comes from the declared type of __entryPoint, and a
                    // null under the key throws.
                    __entryPoint = savedStateHandle["entryPoint"]
                        ?: throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value")
                } else {
                    throw UnsupportedOperationException(PhysicalStoreMapWrapperEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __entryPoint = PhysicalStoreMapWrapperEntryPoint.OTHER
            }
            return PhysicalStoreMapWrapperFragmentArgs(
                __entryPoint
            )
        }
    }
}
