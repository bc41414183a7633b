/*
 * Builds Navigation component NavDirections for the two actions leaving the home loyalty screen,
 * each pairing an action id from R with a Bundle of its arguments. Callers use the companion
 * factories, which hide the concrete data classes behind the NavDirections type.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cysanex.fid.android.R

class HomeLoyaltyFragmentDirections {
  data class ActionHomeLoyaltyFragmentToAttachCardFragment(
    public val isFromECommerce: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeLoyaltyFragment_to_attachCardFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read of arguments, so the keys always mirror the current
        // constructor values.
        val result = Bundle()
        result.putBoolean("isFromECommerce", this.isFromECommerce)
        return result
      }
  }

  data class ActionHomeLoyaltyFragmentToInitLoyaltyCardFragment(
    public val isFromECommerce: Boolean = false,
    public val isFromAttachCard: Boolean = false,
    public val isFromActiveFid: Boolean = false,
    public val loyaltyCardNumber: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeLoyaltyFragment_to_initLoyaltyCardFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromECommerce", this.isFromECommerce)
        result.putBoolean("isFromAttachCard", this.isFromAttachCard)
        result.putBoolean("isFromActiveFid", this.isFromActiveFid)
        // putString accepts null, so a missing card number is still written under its key, holding
        // a null value.
        result.putString("loyaltyCardNumber", this.loyaltyCardNumber)
        return result
      }
  }

  public companion object {
    /**
     * With no argument this yields isFromECommerce false, matching the data class default.
     */
    public fun actionToAttachCard(isFromECommerce: Boolean = false): NavDirections =
        ActionHomeLoyaltyFragmentToAttachCardFragment(isFromECommerce)

    public fun actionToInitLoyaltyCard(
      isFromECommerce: Boolean = false,
      isFromAttachCard: Boolean = false,
      isFromActiveFid: Boolean = false,
      loyaltyCardNumber: String? = null,
    ): NavDirections = ActionHomeLoyaltyFragmentToInitLoyaltyCardFragment(isFromECommerce,
        isFromAttachCard, isFromActiveFid, loyaltyCardNumber)
  }
}
