/*
 * Converts the single boolean navigation argument isFromECommerce between a typed object and a
 * Bundle or SavedStateHandle. The to- and from- methods use the same key, so a round trip keeps
 * the value. When the key is missing, the value falls back to false, which matches the constructor
 * default but is the opposite of BaseLoyaltyFragmentArgs.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.attach

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AttachCardFragmentArgs(
    val isFromECommerce: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromECommerce", this.isFromECommerce)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isFromECommerce", this.isFromECommerce)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AttachCardFragmentArgs {
            bundle.classLoader = AttachCardFragmentArgs::class.java.getClassLoader()
            return AttachCardFragmentArgs(
                when {
                    // An absent key yields false, so an empty Bundle gives isFromECommerce =
                    // false.
                    bundle.containsKey("isFromECommerce") -> bundle.getBoolean("isFromECommerce")
                    else -> false
                }
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AttachCardFragmentArgs {
            return AttachCardFragmentArgs(
                when {
                    // A key that is present but holds null throws IllegalArgumentException; only a
                    // missing key gives the default false.
                    savedStateHandle.contains("isFromECommerce") -> savedStateHandle.get<Boolean>("isFromECommerce") ?: throw IllegalArgumentException(
                        "Argument \"isFromECommerce\" of type boolean does not support null values"
                    )
                    else -> false
                }
            )
        }
    }
}
