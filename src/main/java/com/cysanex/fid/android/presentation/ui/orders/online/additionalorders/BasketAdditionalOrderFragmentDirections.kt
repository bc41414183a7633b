package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysanex.fid.android.R

class BasketAdditionalOrderFragmentDirections private constructor() {
  companion object {
    /**
     * The additional order's confirmation; the action carries no arguments.
     */
    fun toCheckoutConfirmation(): NavDirections = ActionOnlyNavDirections(R.id.toCheckoutConfirmation)
  }
}
