/*
 * Carries the promo code array between navigation destinations under the single key "codePromo",
 * either as a Bundle or as a SavedStateHandle. The writers store the array as is. The readers cast
 * every element back to CodePromo and throw IllegalArgumentException when the key is absent or
 * holds null.
 */
package com.cysanex.fid.android.presentation.ui.codePromo

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cysanex.fid.android.domain.models.codepromo.CodePromo

/**
 * The property is an Array, so the generated equals and hashCode compare array references, not
 * contents.
 */
data class CodePromoFragmentArgs(
    val codePromo: Array<CodePromo>
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("codePromo", codePromo)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("codePromo", codePromo)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CodePromoFragmentArgs {
            // The class loader lets the Parcelable elements be unmarshalled with this app's
            // classes.
            bundle.setClassLoader(CodePromoFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("codePromo")) {
                throw IllegalArgumentException("Required argument \"codePromo\" is missing and does not have an android:defaultValue")
            }
            // An empty array is accepted and gives empty args. Any element that is not a CodePromo
            // fails the cast with ClassCastException.
            val codePromo = bundle.getParcelableArray("codePromo")
                ?.map { it as CodePromo }
                ?.toTypedArray()
                ?: throw IllegalArgumentException("Argument \"codePromo\" is marked as non-null but was passed a null value.")
            return CodePromoFragmentArgs(codePromo)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CodePromoFragmentArgs {
            if (!savedStateHandle.contains("codePromo")) {
                throw IllegalArgumentException("Required argument \"codePromo\" is missing and does not have an android:defaultValue")
            }
            // The array is read as Array<Parcelable>, so elements need the same per-element cast
            // as in fromBundle.
            val codePromo = savedStateHandle.get<Array<Parcelable>>("codePromo")
                ?.map { it as CodePromo }
                ?.toTypedArray()
                ?: throw IllegalArgumentException("Argument \"codePromo\" is marked as non-null but was passed a null value")
            return CodePromoFragmentArgs(codePromo)
        }
    }
}
