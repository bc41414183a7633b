/*
 * Supplies one argument-free navigation action from the card-creation success screen to the
 * loyalty home screen, exposed through a companion factory because the class itself cannot be
 * instantiated.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.success

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysanex.fid.android.R

class SuccessCreateCardFragmentDirections private constructor() {
  public companion object {
    public fun actionSuccessCreateCardFragmentToHomeLoyaltyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_successCreateCardFragment_to_homeLoyaltyFragment)
  }
}
