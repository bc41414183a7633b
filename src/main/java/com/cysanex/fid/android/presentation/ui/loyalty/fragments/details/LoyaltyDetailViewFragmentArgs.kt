/*
 * Carries the one required boolean navigation argument, isFromECommerce, for the loyalty detail
 * screen. It converts the argument to and from a Bundle and a SavedStateHandle under the same key.
 * Both read paths throw IllegalArgumentException when the key is absent, because the argument has
 * no default.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoyaltyDetailViewFragmentArgs(
    val isFromECommerce: Boolean
) : NavArgs {
    /**
     * The key written here must match the one read in fromBundle, or the argument cannot be read
     * back from the Bundle.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putBoolean("isFromECommerce", this@LoyaltyDetailViewFragmentArgs.isFromECommerce)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("isFromECommerce", this@LoyaltyDetailViewFragmentArgs.isFromECommerce)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoyaltyDetailViewFragmentArgs {
            bundle.classLoader = LoyaltyDetailViewFragmentArgs::class.java.classLoader

            return LoyaltyDetailViewFragmentArgs(
                when {
                    // getBoolean alone would return false for a missing key, so presence is
                    // checked first to turn an absent argument into an error instead.
                    bundle.containsKey("isFromECommerce") -> bundle.getBoolean("isFromECommerce")
                    else -> throw IllegalArgumentException("Required argument \"isFromECommerce\" is missing and does not have an android:defaultValue")
                }
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoyaltyDetailViewFragmentArgs {
            return LoyaltyDetailViewFragmentArgs(
                when {
                    // A key that is present but holds null also fails, since the argument cannot
                    // be null.
                    savedStateHandle.contains("isFromECommerce") -> savedStateHandle.get<Boolean>("isFromECommerce") ?: throw IllegalArgumentException("Argument \"isFromECommerce\" of type boolean does not support null values")
                    else -> throw IllegalArgumentException("Required argument \"isFromECommerce\" is missing and does not have an android:defaultValue")
                }
            )
        }
    }
}
