/*
 * Holds one required String navigation argument, id, and converts it to and from a Bundle and a
 * SavedStateHandle. The instance methods write under the key "id" and the companion factories read
 * that same key, so all four key strings must match.
 */
package com.cysanex.fid.android

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class BrandPageGraphArgs(
    public val id: String
) : NavArgs {

    public fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("id", this.id)
        return bundle
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        savedStateHandle.set("id", this.id)
        return savedStateHandle
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): BrandPageGraphArgs {
            // The class loader is set on the bundle before it is read.
            bundle.setClassLoader(BrandPageGraphArgs::class.java.classLoader)
            // An absent key and a key holding null are reported with different messages; only a
            // non-null String yields an instance.
            if (!bundle.containsKey("id")) {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val id = bundle.getString("id")
            if (id != null) {
                return BrandPageGraphArgs(id)
            }
            throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BrandPageGraphArgs {
            // The contains check is needed because get returns null both for a missing key and for
            // a stored null, and the two cases get different messages.
            if (!savedStateHandle.contains("id")) {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val id = savedStateHandle.get<String>("id")
            if (id != null) {
                return BrandPageGraphArgs(id)
            }
            throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
        }
    }
}
