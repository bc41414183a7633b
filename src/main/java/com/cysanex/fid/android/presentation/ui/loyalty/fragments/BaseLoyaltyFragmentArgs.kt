/*
 * Converts the single boolean navigation argument isFromECommerce between a typed object and a
 * Bundle or SavedStateHandle. The to- and from- methods use the same key, so a round trip keeps
 * the value. When the key is missing, the value falls back to true, the same as the constructor
 * default.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BaseLoyaltyFragmentArgs(
    val isFromECommerce: Boolean = true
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
        fun fromBundle(bundle: Bundle): BaseLoyaltyFragmentArgs {
            bundle.classLoader = BaseLoyaltyFragmentArgs::class.java.getClassLoader()
            return BaseLoyaltyFragmentArgs(
                when {
                    // An absent key yields true, so an empty Bundle gives isFromECommerce = true;
                    // a present key is read as a boolean.
                    bundle.containsKey("isFromECommerce") -> bundle.getBoolean("isFromECommerce")
                    else -> true
                }
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BaseLoyaltyFragmentArgs {
            return BaseLoyaltyFragmentArgs(
                when {
                    // A key that is present but holds null throws instead of falling back to the
                    // default; only a missing key gives true.
                    savedStateHandle.contains("isFromECommerce") -> savedStateHandle.get<Boolean>("isFromECommerce") ?: throw IllegalArgumentException(
                        "Argument \"isFromECommerce\" of type boolean does not support null values"
                    )
                    else -> true
                }
            )
        }
    }
}
