/*
 * Supplies the navigation targets that lead away from the account menu screen. Each companion
 * function returns a NavDirections whose action id names one destination, ready to pass to a
 * NavController. Most targets take no arguments and use ActionOnlyNavDirections. The loyalty graph
 * is the one exception: it carries a screenClass string through its own data class, which packs
 * the string into a Bundle.
 */
package com.cysanex.fid.android.presentation.ui.account.menu

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion functions as the only way in, so this class is
 * never instantiated.
 */
class AccountMenuFragmentDirections private constructor() {
  public data class ActionAccountMenuFragmentToAccountLoyaltyGraph(
    public val screenClass: String,
  ) : NavDirections {
    /**
     * The action id is the same for every instance. Because it is declared in the body, it takes
     * no part in the data class's equals or hashCode, which compare screenClass only.
     */
    public override val actionId: Int =
        R.id.action_accountMenuFragment_to_accountLoyaltyGraph

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so edits to one returned Bundle never
        // reach later reads. The "screenClass" key has to match the argument name the destination
        // reads.
        val result = Bundle()
        result.putString("screenClass", this.screenClass)
        return result
      }
  }

  public companion object {
    public fun actionToAccountAddressBook(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountMenuFragment_to_accountAddressBook)

    public fun actionToAccountPaymentCardsGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountMenuFragment_to_accountPaymentCardsGraph)

    public fun actionToAccountBrandFormGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountMenuFragment_to_accountBrandFormGraph)

    public fun actionToAccountLoyaltyGraph(screenClass: String): NavDirections =
        ActionAccountMenuFragmentToAccountLoyaltyGraph(screenClass)

    public fun actionToAccountNetworksFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountMenuFragment_to_accountNetworksFragment)

    public fun actionToAccountEndOfSubscriptionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountMenuFragment_to_accountEndOfSubscriptionFragment)

    public fun actionToAccountMyDataFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountMenuFragment_to_accountMyDataFragment)

    public fun actionToAccountConsentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountMenuFragment_to_accountConsentFragment)

    public fun actionToAccountCommunityFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountMenuFragment_to_accountCommunityFragment)

    public fun actionToAccountCSPAboutFaFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountMenuFragment_to_accountCSPAboutFaFragment)

    public fun actionToAccountLegalsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountMenuFragment_to_accountLegalsFragment)

    public fun actionToMyServicesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountMenuFragment_to_myServicesFragment)
  }
}
