package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of the non-food step-2 destination. The checkout graphs give it none.
 */
class CheckoutStep2Args : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(@Suppress("UNUSED_PARAMETER") bundle: Bundle): CheckoutStep2Args = CheckoutStep2Args()
    }
}
