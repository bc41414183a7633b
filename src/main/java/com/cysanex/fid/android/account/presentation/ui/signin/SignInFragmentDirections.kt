/*
 * Exposes two argument-free navigation actions from the sign-in screen, one to forgot-password and
 * one to account creation. Because the constructor is private, callers use only the companion
 * functions.
 */
package com.cysanex.fid.android.account.presentation.ui.signin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import resources.R

class SignInFragmentDirections private constructor() {
  companion object {
    fun actionToForgotPasswordFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_signInFragment_to_forgotPasswordFragment)

    fun actionToCreateAccountFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_signInFragment_to_createAccountFragment)
  }
}
