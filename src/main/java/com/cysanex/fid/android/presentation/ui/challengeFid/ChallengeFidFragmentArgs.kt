/*
 * Holds the navigation arguments for the challenge screen: one optional customUrl, which defaults
 * to null and is written to and read from a Bundle or a SavedStateHandle under the same
 * "customUrl" key.
 */
package com.cysanex.fid.android.presentation.ui.challengeFid

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ChallengeFidFragmentArgs(
  val customUrl: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("customUrl", this.customUrl)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("customUrl", this.customUrl)
    return result
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ChallengeFidFragmentArgs {
      // The class loader is set before reading so the bundle can unparcel its contents with this
      // app's classes.
      bundle.setClassLoader(ChallengeFidFragmentArgs::class.java.classLoader)
      val __customUrl : String?
      if (bundle.containsKey("customUrl")) {
        __customUrl = bundle.getString("customUrl")
      } else {
        // A missing key gives null, the same value as the constructor default.
        __customUrl = null
      }
      return ChallengeFidFragmentArgs(__customUrl)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChallengeFidFragmentArgs {
      val __customUrl : String?
      if (savedStateHandle.contains("customUrl")) {
        __customUrl = savedStateHandle["customUrl"]
      } else {
        // As with the bundle, an absent key falls back to null.
        __customUrl = null
      }
      return ChallengeFidFragmentArgs(__customUrl)
    }
  }
}
