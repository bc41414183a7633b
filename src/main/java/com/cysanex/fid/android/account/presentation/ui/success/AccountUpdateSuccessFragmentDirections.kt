/*
 * Builds the navigation action from the account-update success screen to the login-or-signup
 * screen, carrying two login flags, an email and a password. The companion factory wraps its
 * arguments in the data class. That class's action id names the navigation action, and its
 * arguments getter packs the four values into a Bundle under fixed keys.
 */
package com.cysanex.fid.android.account.presentation.ui.success

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cysanex.fid.android.R as AppResources

class AccountUpdateSuccessFragmentDirections {
  public companion object {
    public fun actionToLoginOrSignupFragment(
      redirectToLogin: Boolean = false,
      redirectToLoginWithoutOtp: Boolean = false,
      loginEmail: String = "",
      loginPassword: String = "",
    ): NavDirections = ActionAccountUpdateSuccessFragmentToLoginOrSignupFragment(redirectToLogin,
        redirectToLoginWithoutOtp, loginEmail, loginPassword)
  }

  /**
   * As a data class, two actions with equal fields compare equal.
   */
  public data class ActionAccountUpdateSuccessFragmentToLoginOrSignupFragment(
    public val redirectToLogin: Boolean = false,
    public val redirectToLoginWithoutOtp: Boolean = false,
    public val loginEmail: String = "",
    public val loginPassword: String = "",
  ) : NavDirections {
    public override val actionId: Int = AppResources.id.action_accountUpdateSuccessFragment_to_loginOrSignupFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so edits to one returned Bundle never reach later
        // reads.
        return Bundle().apply {
          putBoolean("redirectToLogin", this@ActionAccountUpdateSuccessFragmentToLoginOrSignupFragment.redirectToLogin)
          putBoolean("redirectToLoginWithoutOtp",
              this@ActionAccountUpdateSuccessFragmentToLoginOrSignupFragment.redirectToLoginWithoutOtp)
          putString("loginEmail", this@ActionAccountUpdateSuccessFragmentToLoginOrSignupFragment.loginEmail)
          putString("loginPassword", this@ActionAccountUpdateSuccessFragmentToLoginOrSignupFragment.loginPassword)
        }
      }
  }
}
