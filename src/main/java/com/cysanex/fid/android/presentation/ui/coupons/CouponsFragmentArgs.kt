/*
 * Carries the single flag that picks the first coupon list, writing it to a Bundle or
 * SavedStateHandle under "is_online" and reading it back. Both readers fall back to true, the
 * constructor default, when the key is absent.
 */
package com.cysanex.fid.android.presentation.ui.coupons

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Arguments for [CouponsFragment].
 *
 * @property isOnline Whether to open in online mode (default: true) or store mode (false)
 */
data class CouponsFragmentArgs(
    val isOnline: Boolean = true
) : NavArgs {

    fun toBundle(): Bundle {
        return Bundle().apply {
            putBoolean("is_online", isOnline)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set("is_online", isOnline)
        }
    }

    companion object {
        /**
         * Static so that navArgs can find fromBundle by reflection when the fragment first reads
         * its arguments.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): CouponsFragmentArgs {
            bundle.classLoader = CouponsFragmentArgs::class.java.classLoader
            // An absent key gives the default, so an empty bundle opens the online list.
            val isOnline = if (bundle.containsKey("is_online")) {
                bundle.getBoolean("is_online")
            } else {
                true
            }
            return CouponsFragmentArgs(isOnline)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CouponsFragmentArgs {
            // A key that is present but holds null throws instead of defaulting, unlike an absent
            // key.
            val isOnline: Boolean = if (savedStateHandle.contains("is_online")) {
                savedStateHandle.get<Boolean>("is_online")
                    ?: throw IllegalArgumentException("Argument \"is_online\" of type boolean does not support null values")
            } else {
                true
            }
            return CouponsFragmentArgs(isOnline)
        }
    }
}
