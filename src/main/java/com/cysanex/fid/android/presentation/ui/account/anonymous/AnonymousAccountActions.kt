/*
 * Gives argument-free navigation directions from the anonymous account screen to login,
 * registration or legal info, each built from a navigation graph action id.
 */
package com.cysanex.fid.android.presentation.ui.account.anonymous

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysanex.fid.android.R

class AnonymousAccountActions {
    companion object{
        fun getLoginAction(): NavDirections = ActionOnlyNavDirections(R.id.action_anonymousAccountFragment_to_loginFragment)

        fun getSignUpAction(): NavDirections = ActionOnlyNavDirections(R.id.action_anonymousAccountFragment_to_registrationFragment)

        /**
         * Unlike AccountActions, which has no legal info action.
         */
        fun getLegalInfoAction(): NavDirections = ActionOnlyNavDirections(R.id.action_anonymousAccountFragment_to_legalInfoFragment)

    }
}
