/*
 * Builds the NavDirections that the base loyalty screen hands to the navigation controller for its
 * three outgoing actions. The two actions that carry boolean arguments each get a data class whose
 * arguments getter packs those fields into a Bundle. The login action has no arguments, so it uses
 * ActionOnlyNavDirections. Callers obtain every direction through the companion factories, because
 * the outer class cannot be instantiated.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysanex.fid.android.R

class BaseLoyaltyFragmentDirections private constructor() {
  data class ActionBaseLoyaltyFragmentToCreateOrAttachCardFragment(
    val errorBalance: Boolean = false,
    val isFromECommerce: Boolean = false
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_baseLoyaltyFragment_to_createOrAttachCardFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so a caller that edits the returned bundle does not
        // change this directions object.
        val result = Bundle()
        // These keys must match the argument names the destination reads.
        result.putBoolean("error_balance", this.errorBalance)
        result.putBoolean("isFromECommerce", this.isFromECommerce)
        return result
      }
  }

  data class ActionBaseLoyaltyFragmentToLoyaltyDetailFragment(
    val isFromECommerce: Boolean = false
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_baseLoyaltyFragment_to_loyaltyDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromECommerce", this.isFromECommerce)
        return result
      }
  }

  companion object {
    fun actionBaseLoyaltyFragmentToCreateOrAttachCardFragment(errorBalance: Boolean = false,
        isFromECommerce: Boolean = false): NavDirections =
        ActionBaseLoyaltyFragmentToCreateOrAttachCardFragment(errorBalance, isFromECommerce)

    fun actionBaseLoyaltyFragmentToLoyaltyDetailFragment(isFromECommerce: Boolean = false):
        NavDirections = ActionBaseLoyaltyFragmentToLoyaltyDetailFragment(isFromECommerce)

    /**
     * This action carries no arguments, so only its action id is passed.
     */
    fun actionBaseLoyaltyFragmentToLoyaltyLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_baseLoyaltyFragment_to_loyaltyLoginFragment)
  }
}
