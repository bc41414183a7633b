/*
 * Carries the arguments of the card creation success screen: a required array of loyalty bonuses
 * and two flags that default to false. toBundle and toSavedStateHandle write the same three keys
 * that fromBundle and fromSavedStateHandle read back, so the names must match on both sides. Both
 * readers fall back to false for a missing flag and throw IllegalArgumentException when the bonus
 * list is missing or null.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.success

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus

public data class SuccessCreateCardFragmentArgs(
  public val loyaltyBonusList: Array<LoyaltyBonus>,
  public val isFromECommerce: Boolean = false,
  public val isFromAttachCard: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isFromECommerce", this.isFromECommerce)
    result.putBoolean("isFromAttachCard", this.isFromAttachCard)
    // Stored as a Parcelable array, so LoyaltyBonus must be Parcelable, and the readers rebuild
    // the typed array.
    result.putParcelableArray("loyaltyBonusList", this.loyaltyBonusList)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isFromECommerce", this.isFromECommerce)
    result.set("isFromAttachCard", this.isFromAttachCard)
    result.set("loyaltyBonusList", this.loyaltyBonusList)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SuccessCreateCardFragmentArgs {
      // Setting the class loader lets the Bundle unparcel LoyaltyBonus objects, which the default
      // loader may not find.
      bundle.classLoader = SuccessCreateCardFragmentArgs::class.java.classLoader
      val __isFromECommerce : Boolean
      // A missing flag reads as false: a Bundle holding only loyaltyBonusList gives
      // isFromECommerce = false and isFromAttachCard = false.
      if (bundle.containsKey("isFromECommerce")) {
        __isFromECommerce = bundle.getBoolean("isFromECommerce")
      } else {
        __isFromECommerce = false
      }
      val __isFromAttachCard : Boolean
      if (bundle.containsKey("isFromAttachCard")) {
        __isFromAttachCard = bundle.getBoolean("isFromAttachCard")
      } else {
        __isFromAttachCard = false
      }
      if (bundle.containsKey("loyaltyBonusList")) {
        // Each element is cast on its own, the stored array is a plain Parcelable array
        val loyaltyBonusList = bundle.getParcelableArray("loyaltyBonusList")?.map { it as LoyaltyBonus }?.toTypedArray()
        // The key can exist with a null value, and that case is rejected here instead of building
        // args with no list.
        if (loyaltyBonusList == null) {
          throw IllegalArgumentException("Argument \"loyaltyBonusList\" is marked as non-null but was passed a null value.")
        }
        return SuccessCreateCardFragmentArgs(loyaltyBonusList,
            __isFromECommerce, __isFromAttachCard)
      } else {
        throw IllegalArgumentException("Required argument \"loyaltyBonusList\" is missing and does not have an android:defaultValue")
      }
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SuccessCreateCardFragmentArgs {
      val __isFromECommerce : Boolean?
      if (savedStateHandle.contains("isFromECommerce")) {
        __isFromECommerce = savedStateHandle["isFromECommerce"]
        // Unlike fromBundle, a flag key stored with null is an error here instead of reading as
        // false.
        if (__isFromECommerce == null) {
          throw IllegalArgumentException("Argument \"isFromECommerce\" of type boolean does not support null values")
        }
      } else {
        __isFromECommerce = false
      }
      val __isFromAttachCard : Boolean?
      if (savedStateHandle.contains("isFromAttachCard")) {
        __isFromAttachCard = savedStateHandle["isFromAttachCard"]
        if (__isFromAttachCard == null) {
          throw IllegalArgumentException("Argument \"isFromAttachCard\" of type boolean does not support null values")
        }
      } else {
        __isFromAttachCard = false
      }
      // Presence is checked first, so a missing list and a null list give different messages.
      if (!savedStateHandle.contains("loyaltyBonusList")) {
        throw IllegalArgumentException("Required argument \"loyaltyBonusList\" is missing and does not have an android:defaultValue")
      }
      // An element that is not a LoyaltyBonus fails the cast with ClassCastException, not
      // IllegalArgumentException.
      val loyaltyBonusList = savedStateHandle.get<Array<Parcelable>>("loyaltyBonusList")?.map { it as LoyaltyBonus }?.toTypedArray()
      if (loyaltyBonusList == null) {
        throw IllegalArgumentException("Argument \"loyaltyBonusList\" is marked as non-null but was passed a null value")
      }
      return SuccessCreateCardFragmentArgs(loyaltyBonusList, __isFromECommerce, __isFromAttachCard)
    }
  }
}
