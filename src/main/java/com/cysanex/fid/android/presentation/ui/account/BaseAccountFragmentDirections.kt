/*
 * Wraps each navigation action out of the base account screen in a NavDirections object that
 * carries only its action id and no arguments.
 */
package com.cysanex.fid.android.presentation.ui.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.cysanex.fid.android.R

/**
 * The private constructor blocks instances, so callers reach these actions only through the
 * companion functions.
 */
class BaseAccountFragmentDirections private constructor() {
  companion object {
    fun actionBaseAccountFragmentToAccountHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_baseAccountFragment_to_accountHomeFragment)

    fun actionBaseAccountFragmentToAccountAnonymousFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_baseAccountFragment_to_accountAnonymousFragment)
  }
}
