/*
 * Gives navigation directions from the account screen to login or registration, each an
 * argument-free ActionOnlyNavDirections built from a navigation graph action id.
 */
package com.cysanex.fid.android.presentation.ui.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysanex.fid.android.R

class AccountActions {
    companion object{
        fun getLoginAction(): NavDirections = ActionOnlyNavDirections(R.id.action_accountFragment_to_loginFragment)

        fun getSignUpAction(): NavDirections = ActionOnlyNavDirections(R.id.action_accountFragment_to_registrationFragment)


    }
}
