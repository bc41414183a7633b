package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.navigation.fragment.findNavController

internal class NavigatorUpAction(private val fragment: NonFoodCheckoutStep2Fragment) : () -> Unit {
    override fun invoke() {
        // Uses the fragment's own nav controller, not the Compose NavHostController.
        fragment.navigator.popUpLastScreen(fragment.findNavController())
    }
}
