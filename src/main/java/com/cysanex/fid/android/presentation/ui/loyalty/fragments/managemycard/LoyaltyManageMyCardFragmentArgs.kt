/*
 * Carries the fragment's single navigation argument, isFromECommerce, and converts it to and from
 * a Bundle or a SavedStateHandle under one shared key. Both readers treat a missing key as false,
 * which matches the constructor default.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.managemycard

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class LoyaltyManageMyCardFragmentArgs(
  val isFromECommerce: Boolean = false
) : NavArgs {
  @Suppress("CanBeVal", "DEPRECATION")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Uses the same key the two readers look up, so toBundle followed by fromBundle returns the
    // same value.
    result.putBoolean("isFromECommerce", this.isFromECommerce)
    return result
  }

  @Suppress("CanBeVal")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isFromECommerce", this.isFromECommerce)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoyaltyManageMyCardFragmentArgs {
      bundle.classLoader = LoyaltyManageMyCardFragmentArgs::class.java.classLoader
      val __isFromECommerce : Boolean
      // A missing key falls back to false, so fromBundle(Bundle()) gives isFromECommerce = false.
      if (bundle.containsKey("isFromECommerce")) {
        __isFromECommerce = bundle.getBoolean("isFromECommerce")
      } else {
        __isFromECommerce = false
      }
      return LoyaltyManageMyCardFragmentArgs(__isFromECommerce)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LoyaltyManageMyCardFragmentArgs {
      val __isFromECommerce : Boolean?
      if (savedStateHandle.contains("isFromECommerce")) {
        __isFromECommerce = savedStateHandle["isFromECommerce"]
        // A key that is present but holds null is rejected with an exception, whereas an absent
        // key becomes false.
        if (__isFromECommerce == null) {
          throw IllegalArgumentException("Argument \"isFromECommerce\" of type boolean does not support null values")
        }
      } else {
        __isFromECommerce = false
      }
      return LoyaltyManageMyCardFragmentArgs(__isFromECommerce)
    }
  }
}
