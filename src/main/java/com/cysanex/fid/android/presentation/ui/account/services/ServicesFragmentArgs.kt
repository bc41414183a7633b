/*
 * Carries the single show_mobile flag into the services destination. It converts the flag to and
 * from a Bundle or SavedStateHandle under the key "show_mobile". Both read paths fall back to
 * false when the key is absent, matching the constructor default.
 */
package com.cysanex.fid.android.presentation.ui.account.services

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class ServicesFragmentArgs(
  public val showMobile: Boolean = false
) : NavArgs {
  public fun toBundle(): Bundle {
    var bundle: Bundle = Bundle()
    bundle.putBoolean("show_mobile", this.showMobile)
    return bundle
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    var savedStateHandle: SavedStateHandle = SavedStateHandle()
    savedStateHandle["show_mobile"] = this.showMobile
    return savedStateHandle
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ServicesFragmentArgs {
      var showMobile: Boolean
      bundle.setClassLoader(ServicesFragmentArgs::class.java.getClassLoader())
      if (bundle.containsKey("show_mobile")) {
        showMobile = bundle.getBoolean("show_mobile")
      } else {
        showMobile = false
      }
      return ServicesFragmentArgs(showMobile)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ServicesFragmentArgs {
      var showMobile: Boolean?
      if (savedStateHandle.contains("show_mobile")) {
        // A key that is present but holds null is rejected rather than defaulted. A handle holding
        // show_mobile = null throws, while an empty handle yields false.
        showMobile = savedStateHandle["show_mobile"]
        if (showMobile == null) {
          throw IllegalArgumentException("Argument \"show_mobile\" of type boolean does not support null values")
        }
      } else {
        showMobile = false
      }
      return ServicesFragmentArgs(showMobile)
    }
  }
}
