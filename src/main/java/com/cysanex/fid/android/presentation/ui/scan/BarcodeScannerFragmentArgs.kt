/*
 * Holds the two optional navigation arguments of the barcode scanner screen, slot id and facility
 * service id, and converts them to and from a Bundle or a SavedStateHandle. Writers and readers
 * use the same string keys, so fromBundle reads back what toBundle wrote, and fromSavedStateHandle
 * reads back what toSavedStateHandle wrote. A missing key yields null, the same as the constructor
 * defaults.
 */
package com.cysanex.fid.android.presentation.ui.scan

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@Suppress("unused", "INACCESSIBLE_TYPE", "UNCHECKED_CAST", "ConstantConditionIf")
public data class BarcodeScannerFragmentArgs(
  public val slotId: String? = null,
  public val facilityServiceId: String? = null,
) : NavArgs {
  /**
   * Both keys are written even when their value is null, so a round trip through fromBundle gives
   * back null as null.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("slotId", this.slotId)
    result.putString("facilityServiceId", this.facilityServiceId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("slotId", this.slotId)
    result.set("facilityServiceId", this.facilityServiceId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BarcodeScannerFragmentArgs {
      // The bundle gets this class's loader before any read, so its contents are unparcelled with
      // the app's classes.
      bundle.setClassLoader(BarcodeScannerFragmentArgs::class.java.classLoader)
      val __slotId : String?
      if (bundle.containsKey("slotId")) {
        __slotId = bundle.getString("slotId")
      } else {
        __slotId = null
      }
      val __facilityServiceId : String?
      if (bundle.containsKey("facilityServiceId")) {
        __facilityServiceId = bundle.getString("facilityServiceId")
      } else {
        __facilityServiceId = null
      }
      return BarcodeScannerFragmentArgs(__slotId, __facilityServiceId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BarcodeScannerFragmentArgs {
      val __slotId : String?
      if (savedStateHandle.contains("slotId")) {
        // Present keys are read back as nullable Strings; an absent key takes the else branch and
        // becomes null.
        __slotId = savedStateHandle["slotId"]
      } else {
        __slotId = null
      }
      val __facilityServiceId : String?
      if (savedStateHandle.contains("facilityServiceId")) {
        __facilityServiceId = savedStateHandle["facilityServiceId"]
      } else {
        __facilityServiceId = null
      }
      return BarcodeScannerFragmentArgs(__slotId, __facilityServiceId)
    }
  }
}
