/*
 * Describes the single navigation action from the loyalty card init screen to the success screen.
 * It packs the bonus list and two flags into a Bundle under that action's id. Callers use the
 * companion factory, passing the bonus array and optional flags, and get back a NavDirections.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus

public class InitLoyaltyCardFragmentDirections {
  public data class ActionInitLoyaltyCardFragmentToSuccessCreateCardFragment(
    public val loyaltyBonusList: Array<LoyaltyBonus>,
    public val isFromECommerce: Boolean = false,
    public val isFromAttachCard: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_initLoyaltyCardFragment_to_successCreateCardFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromECommerce", this.isFromECommerce)
        result.putBoolean("isFromAttachCard", this.isFromAttachCard)
        // putParcelableArray requires LoyaltyBonus to be Parcelable. The array is stored under the
        // "loyaltyBonusList" key.
        result.putParcelableArray("loyaltyBonusList", this.loyaltyBonusList)
        return result
      }
  }

  public companion object {
    /**
     * fromECommerce and fromAttachCard map by position onto isFromECommerce and isFromAttachCard.
     */
    public fun actionInitLoyaltyCardFragmentToSuccessCreateCardFragment(
      loyaltyBonusList: Array<LoyaltyBonus>,
      fromECommerce: Boolean = false,
      fromAttachCard: Boolean = false
    ): NavDirections = ActionInitLoyaltyCardFragmentToSuccessCreateCardFragment(loyaltyBonusList, fromECommerce, fromAttachCard)
  }
}
