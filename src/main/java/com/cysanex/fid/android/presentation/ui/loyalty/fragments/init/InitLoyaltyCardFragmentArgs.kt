/*
 * Holds four optional navigation arguments for the loyalty card init screen and converts them to
 * and from a Bundle or a SavedStateHandle. Both directions use the same four string keys, so
 * whatever toBundle or toSavedStateHandle writes is read back by the matching companion factory.
 * Missing keys fall back to the constructor defaults: false for the three flags and null for the
 * card number.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 1)
data class InitLoyaltyCardFragmentArgs(
  val isFromECommerce: Boolean = false,
  val isFromAttachCard: Boolean = false,
  val isFromActiveFid: Boolean = false,
  val loyaltyCardNumber: String? = null
) : NavArgs {
  /**
   * Every field is written, including defaults, so fromBundle always finds all four keys in a
   * bundle built here.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isFromECommerce", this.isFromECommerce)
    result.putBoolean("isFromAttachCard", this.isFromAttachCard)
    result.putBoolean("isFromActiveFid", this.isFromActiveFid)
    result.putString("loyaltyCardNumber", this.loyaltyCardNumber)
    return result
  }

  /**
   * A null card number is stored as a present key with a null value, which fromSavedStateHandle
   * accepts for this field only.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isFromECommerce", this.isFromECommerce)
    result.set("isFromAttachCard", this.isFromAttachCard)
    result.set("isFromActiveFid", this.isFromActiveFid)
    result.set("loyaltyCardNumber", this.loyaltyCardNumber)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InitLoyaltyCardFragmentArgs {
      // The bundle's class loader is set before any value is read, so parcelled values are
      // unmarshalled with this class's loader.
      bundle.setClassLoader(InitLoyaltyCardFragmentArgs::class.java.classLoader)
      val _isFromECommerce : Boolean
      // An absent key and a stored false both give false, because getBoolean also returns false
      // for a missing key.
      if (bundle.containsKey("isFromECommerce")) {
        _isFromECommerce = bundle.getBoolean("isFromECommerce")
      } else {
        _isFromECommerce = false
      }
      val _isFromAttachCard : Boolean
      if (bundle.containsKey("isFromAttachCard")) {
        _isFromAttachCard = bundle.getBoolean("isFromAttachCard")
      } else {
        _isFromAttachCard = false
      }
      val _isFromActiveFid : Boolean
      if (bundle.containsKey("isFromActiveFid")) {
        _isFromActiveFid = bundle.getBoolean("isFromActiveFid")
      } else {
        _isFromActiveFid = false
      }
      val _loyaltyCardNumber : String?
      if (bundle.containsKey("loyaltyCardNumber")) {
        // A key that is present but holds null yields null, the same as an absent key.
        _loyaltyCardNumber = bundle.getString("loyaltyCardNumber")
      } else {
        _loyaltyCardNumber = null
      }
      return InitLoyaltyCardFragmentArgs(_isFromECommerce, _isFromAttachCard, _isFromActiveFid,
          _loyaltyCardNumber)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InitLoyaltyCardFragmentArgs {
      // SavedStateHandle.get is generic and can return null, so each flag is read as Boolean?. A
      // key present with null throws, while an absent key gives false.
      val _isFromECommerce : Boolean?
      if (savedStateHandle.contains("isFromECommerce")) {
        _isFromECommerce = savedStateHandle["isFromECommerce"]
        if (_isFromECommerce == null) {
          throw IllegalArgumentException("Argument \"isFromECommerce\" of type boolean does not support null values")
        }
      } else {
        _isFromECommerce = false
      }
      val _isFromAttachCard : Boolean?
      if (savedStateHandle.contains("isFromAttachCard")) {
        _isFromAttachCard = savedStateHandle["isFromAttachCard"]
        if (_isFromAttachCard == null) {
          throw IllegalArgumentException("Argument \"isFromAttachCard\" of type boolean does not support null values")
        }
      } else {
        _isFromAttachCard = false
      }
      val _isFromActiveFid : Boolean?
      if (savedStateHandle.contains("isFromActiveFid")) {
        _isFromActiveFid = savedStateHandle["isFromActiveFid"]
        if (_isFromActiveFid == null) {
          throw IllegalArgumentException("Argument \"isFromActiveFid\" of type boolean does not support null values")
        }
      } else {
        _isFromActiveFid = false
      }
      val _loyaltyCardNumber : String?
      if (savedStateHandle.contains("loyaltyCardNumber")) {
        // The card number has no null check, so a stored null passes through.
        _loyaltyCardNumber = savedStateHandle["loyaltyCardNumber"]
      } else {
        _loyaltyCardNumber = null
      }
      // After the null checks, the three Boolean? values are smart-cast to Boolean for the
      // constructor.
      return InitLoyaltyCardFragmentArgs(_isFromECommerce, _isFromAttachCard, _isFromActiveFid,
          _loyaltyCardNumber)
    }
  }
}
