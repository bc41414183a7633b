/*
 * Builds the navigation action from the create-account screen to the login-or-signup screen. It
 * carries two redirect flags plus an email and password as Bundle arguments keyed by the parameter
 * names.
 */
package com.cysanex.fid.android.account.presentation.ui.create

import android.os.Bundle
import androidx.navigation.NavDirections
import app.R

class CreateAccountFragmentDirections {
    data class ActionCreateAccountFragmentToLoginOrSignupFragment(
        val redirectToLogin: Boolean = false,
        val redirectToLoginWithoutOtp: Boolean = false,
        val loginEmail: String = "",
        val loginPassword: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_createAccountFragment_to_loginOrSignupFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read, and all four keys are always written,
                // defaults included, so the destination must read these same key names.
                val result = Bundle()
                result.putBoolean("redirectToLogin", this.redirectToLogin)
                result.putBoolean("redirectToLoginWithoutOtp", this.redirectToLoginWithoutOtp)
                result.putString("loginEmail", this.loginEmail)
                result.putString("loginPassword", this.loginPassword)
                return result
            }
    }

    companion object {
        /**
         * Returns the data class typed as NavDirections; every parameter defaults to false or an
         * empty string, so callers pass only what they need.
         */
        fun actionToLoginOrSignup(
            redirectToLogin: Boolean = false,
            redirectToLoginWithoutOtp: Boolean = false,
            loginEmail: String = "",
            loginPassword: String = "",
        ): NavDirections =
            ActionCreateAccountFragmentToLoginOrSignupFragment(redirectToLogin, redirectToLoginWithoutOtp, loginEmail, loginPassword)
    }
}
