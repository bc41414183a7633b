/*
 * Converts the screen's one navigation argument between a typed value and either a Bundle or a
 * SavedStateHandle, always under the key "isFromECommerce". An absent key reads as false in both
 * directions, matching the constructor default.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.replaceattachedcard

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoyaltyReplaceAttachedCardFragmentArgs(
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
    fun fromBundle(bundle: Bundle): LoyaltyReplaceAttachedCardFragmentArgs {
      // Sets the class loader before any read, as Bundle reads generally require.
      bundle.setClassLoader(LoyaltyReplaceAttachedCardFragmentArgs::class.java.classLoader)
      val __isFromECommerce : Boolean
      // An absent key falls back to false rather than failing, so navigating here without
      // arguments is allowed.
      if (bundle.containsKey("isFromECommerce")) {
        __isFromECommerce = bundle.getBoolean("isFromECommerce")
      } else {
        __isFromECommerce = false
      }
      return LoyaltyReplaceAttachedCardFragmentArgs(__isFromECommerce)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoyaltyReplaceAttachedCardFragmentArgs {
      val __isFromECommerce : Boolean?
      if (savedStateHandle.contains("isFromECommerce")) {
        // A key that is present but holds null throws, unlike an absent key, which reads as false;
        // for example, a handle set with "isFromECommerce" to null fails here.
        __isFromECommerce = savedStateHandle["isFromECommerce"]
        if (__isFromECommerce == null) {
          throw IllegalArgumentException("Argument \"isFromECommerce\" of type boolean does not support null values")
        }
      } else {
        __isFromECommerce = false
      }
      return LoyaltyReplaceAttachedCardFragmentArgs(__isFromECommerce)
    }
  }
}
