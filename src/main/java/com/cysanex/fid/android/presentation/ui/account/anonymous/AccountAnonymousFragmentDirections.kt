/*
 * Builds NavDirections for the three actions out of the anonymous account screen: to the account
 * home, to account creation and to the legal notice graph. Each one carries only a resource action
 * id and no arguments.
 */
package com.cysanex.fid.android.presentation.ui.account.anonymous

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.cysanex.fid.android.R

class AccountAnonymousFragmentDirections private constructor() {
  companion object {
    fun actionAccountAnonymousFragmentToAccountHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountAnonymousFragment_to_accountHomeFragment)

    fun actionAccountAnonymousFragmentToCreateAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountAnonymousFragment_to_createAccountFragment)

    /**
     * Returns the action whose id leads to the legal notice graph.
     */
    fun actionAccountHomeFragmentToLegalNoticeGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountHomeFragment_to_legal_notice_graph)
  }
}
