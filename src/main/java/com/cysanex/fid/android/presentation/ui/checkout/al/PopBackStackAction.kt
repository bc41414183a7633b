/*
 * A reusable callback that pops the top destination off the given controller's back stack.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.navigation.NavController

class PopBackStackAction(
    private val navController: NavController
) : () -> Unit {

    override fun invoke() {
        navController.popBackStack()
    }
}
