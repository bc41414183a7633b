package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.navigation.NavHostController

/**
 * Navigate back by popping the back stack.
 */
internal class PopBackStackFromStep3(
    private val navController: NavHostController
) : () -> Unit by {
    /**
     * Returns false when nothing could be popped; that result is ignored.
     */
    navController.popBackStack()
}
