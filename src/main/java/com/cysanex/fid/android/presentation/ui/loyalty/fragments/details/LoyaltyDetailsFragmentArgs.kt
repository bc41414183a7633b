/*
 * Carries the single navigation argument of the loyalty details screen and converts it to and from
 * a Bundle or SavedStateHandle under the key "isFromECommerce". Both readers fall back to false
 * when the key is absent, matching the constructor default, and only the handle reader can reject
 * a stored null.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * @property isFromECommerce Variable that indicate if the navigation to this screen comes from ECommerce or not. If No, default is false
 */
data class LoyaltyDetailsFragmentArgs(val isFromECommerce: Boolean = false) : NavArgs {

    @Suppress("unused")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key here must stay identical to the one checked in fromBundle and
        // fromSavedStateHandle, or a round trip silently yields false.
        result.putBoolean("isFromECommerce", this.isFromECommerce)
        return result
    }

    @Suppress("unused")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isFromECommerce"] = this.isFromECommerce
        return result
    }

    companion object {

        @Suppress("unused")
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoyaltyDetailsFragmentArgs {
            // The loader is set before any key is read so the bundle unparcels with this class's
            // loader.
            bundle.classLoader = LoyaltyDetailsFragmentArgs::class.java.classLoader
            val __isFromECommerce : Boolean
            if (bundle.containsKey("isFromECommerce")) {
                __isFromECommerce = bundle.getBoolean("isFromECommerce")
            } else {
                __isFromECommerce = false
            }
            return LoyaltyDetailsFragmentArgs(__isFromECommerce)
        }

        @Suppress("unused")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoyaltyDetailsFragmentArgs {
            val __isFromECommerce : Boolean?
            if (savedStateHandle.contains("isFromECommerce")) {
                // A key that is present but holds null throws below instead of falling back to
                // false as a missing key does.
                __isFromECommerce = savedStateHandle["isFromECommerce"]
                if (__isFromECommerce == null) {
                    throw IllegalArgumentException("Argument \"isFromECommerce\" of type boolean does not support null values")
                }
            } else {
                __isFromECommerce = false
            }
            return LoyaltyDetailsFragmentArgs(__isFromECommerce)
        }
    }
}
