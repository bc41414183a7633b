/*
 * Carries one required string argument, screenClass, for a navigation destination and converts it
 * to and from a Bundle or a SavedStateHandle. The two writers and the two readers all use the same
 * literal key, so values round-trip. Each reader throws IllegalArgumentException when the key is
 * absent or holds null, so an instance never has a null screenClass.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoyaltyMyCardFragmentArgs(
        public val screenClass: String,
    ) : NavArgs {
        public fun toBundle(): Bundle = Bundle().apply {
            // The key must match the literal that fromBundle reads, or reading the bundle back
            // will report the argument as missing.
            putString("screenClass", this@LoyaltyMyCardFragmentArgs.screenClass)
        }

        public fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
            set("screenClass", this@LoyaltyMyCardFragmentArgs.screenClass)
    }

        public companion object {
            @JvmStatic
            public fun fromBundle(bundle: Bundle): LoyaltyMyCardFragmentArgs {
                // Sets the class loader the bundle uses to unparcel its contents before any value
                // is read from it.
                bundle.setClassLoader(LoyaltyMyCardFragmentArgs::class.java.classLoader)
                val __screenClass : String?
                if (bundle.containsKey("screenClass")) {
                    __screenClass = bundle.getString("screenClass")
                    // A key that is present but maps to null, as after putString("screenClass",
                    // null), is rejected here and kept apart from the missing-key case.
                    if (__screenClass == null) {
                        throw IllegalArgumentException("Argument \"screenClass\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"screenClass\" is missing and does not have an android:defaultValue")
                }
                return LoyaltyMyCardFragmentArgs(__screenClass)
            }

            @JvmStatic
            public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LoyaltyMyCardFragmentArgs {
                val __screenClass : String?
                if (savedStateHandle.contains("screenClass")) {
                    __screenClass = savedStateHandle.get<String>("screenClass")
                    if (__screenClass == null) {
                        throw IllegalArgumentException("Argument \"screenClass\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"screenClass\" is missing and does not have an android:defaultValue")
                }
                return LoyaltyMyCardFragmentArgs(__screenClass)
            }
        }
    }
