/*
 * Gives the one navigation request out of the success screen: a fixed action id with no arguments.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.success

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysanex.fid.android.R

public class SuccessFragmentDirections private constructor() {
  public companion object {
    public fun actionFromSuccessWithoutArgs(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fromSuccessWithoutArgs)
  }
}
