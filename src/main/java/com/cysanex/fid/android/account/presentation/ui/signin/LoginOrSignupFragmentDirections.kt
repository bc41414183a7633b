/*
 * Exposes one navigation action, from the login-or-signup screen to account creation, that passes
 * no arguments; the private constructor blocks instances.
 */
package com.cysanex.fid.android.account.presentation.ui.signin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import resources.R

class LoginOrSignupFragmentDirections private constructor() {
  companion object {
    fun actionToCreateAccountFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_loginOrSignUpFragment_to_createAccountFragment)
  }
}
