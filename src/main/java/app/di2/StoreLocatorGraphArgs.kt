/*
 * Carries the store locator type as a navigation argument and converts it to and from a Bundle or
 * a SavedStateHandle under the key storeLocatorType. The type defaults to SEARCH both in the
 * constructor and when a reader finds the key missing, so an empty Bundle or handle yields SEARCH.
 * The writers choose between a Parcelable and a Serializable entry at runtime, by checking which
 * interface StoreLocatorType implements.
 */
package app.di2

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cysanex.fid.android.shared.util.type.StoreLocatorType
import java.io.Serializable

data class StoreLocatorGraphArgs constructor(
    val storeLocatorType: StoreLocatorType = StoreLocatorType.SEARCH
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both is stored as Parcelable; if it
        // implements neither, no entry is written and readers fall back to SEARCH.
        if (Parcelable::class.java.isAssignableFrom(StoreLocatorType::class.java)) {
            result.putParcelable("storeLocatorType", this.storeLocatorType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StoreLocatorType::class.java)) {
            result.putSerializable("storeLocatorType", this.storeLocatorType as Serializable)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(StoreLocatorType::class.java)) {
            // Same branch order as toBundle, so both writers store the value the same way.
            result.set("storeLocatorType", this.storeLocatorType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StoreLocatorType::class.java)) {
            result.set("storeLocatorType", this.storeLocatorType as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
        fun fromBundle(bundle: Bundle): StoreLocatorGraphArgs {
            // The class loader is set before reading so that a Parcelable value can be
            // unmarshalled with the app's classes.
            bundle.setClassLoader(StoreLocatorGraphArgs::class.java.classLoader)
            val __storeLocatorType : StoreLocatorType
            if (bundle.containsKey("storeLocatorType")) {
                if (Parcelable::class.java.isAssignableFrom(StoreLocatorType::class.java) ||
                        Serializable::class.java.isAssignableFrom(StoreLocatorType::class.java)) {
                    // A key that is present but holds null is rejected rather than defaulted,
                    // unlike a missing key.
                    __storeLocatorType = bundle.get("storeLocatorType") as StoreLocatorType?
                            ?: throw IllegalArgumentException("Argument \"storeLocatorType\" is marked as non-null but was passed a null value.")
                } else {
                    // Reached only when the key exists but the type implements neither interface.
                    throw UnsupportedOperationException(StoreLocatorType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __storeLocatorType = StoreLocatorType.SEARCH
            }
            return StoreLocatorGraphArgs(__storeLocatorType)
        }

        @JvmStatic
        @Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                StoreLocatorGraphArgs {
            // Unlike fromBundle, no class loader is set here; the null and missing-key rules are
            // the same.
            val __storeLocatorType : StoreLocatorType?
            if (savedStateHandle.contains("storeLocatorType")) {
                if (Parcelable::class.java.isAssignableFrom(StoreLocatorType::class.java) ||
                        Serializable::class.java.isAssignableFrom(StoreLocatorType::class.java)) {
                    __storeLocatorType = savedStateHandle.get<StoreLocatorType?>("storeLocatorType")
                            ?: throw IllegalArgumentException("Argument \"storeLocatorType\" is marked as non-null " +
                                    "but was passed a null value")
                } else {
                    throw UnsupportedOperationException(StoreLocatorType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __storeLocatorType = StoreLocatorType.SEARCH
            }
            return StoreLocatorGraphArgs(__storeLocatorType)
        }
    }
}
