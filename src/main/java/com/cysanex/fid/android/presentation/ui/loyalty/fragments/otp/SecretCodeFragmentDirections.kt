/*
 * Builds the navigation requests that leave the secret code screen: two carry the loyalty card
 * number to the blocked card and channels screens, and one moves on without arguments. Callers
 * reach them only through the companion factories, since the request classes are private and the
 * outer class cannot be built. Each request pairs a fixed action id with a Bundle made anew on
 * every read of arguments.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysanex.fid.android.R

public class SecretCodeFragmentDirections private constructor() {
  private data class ActionSecretCodeFragmentToBlockedCardFragment(
    public val loyaltyCardNumber: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_secretCodeFragment_to_blockedCardFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("loyaltyCardNumber", this.loyaltyCardNumber)
        return result
      }
  }

  private data class ActionSecretCodeFragmentToChannelsFidFragment(
    public val loyaltyCardNumber: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_secretCodeFragment_to_channelsFidFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("loyaltyCardNumber", this.loyaltyCardNumber)
        return result
      }
  }

  public companion object {
    public fun actionToBlockedCardFragment(loyaltyCardNumber: String): NavDirections =
        ActionSecretCodeFragmentToBlockedCardFragment(loyaltyCardNumber)

    public fun actionToChannelsFidFragment(loyaltyCardNumber: String): NavDirections =
        ActionSecretCodeFragmentToChannelsFidFragment(loyaltyCardNumber)

    /**
     * Uses the library's ActionOnlyNavDirections, so no private class is needed and the arguments
     * are empty.
     */
    public fun actionWithoutArguments(): NavDirections =
        ActionOnlyNavDirections(R.id.action_secretCodeFragment_to_withoutArgumentsFragment)
  }
}
