/*
 * Shows Payment4xStateful with a step 3 view model scoped to the "checkoutStep1Al" back stack
 * entry, sharing it with other destinations that request the same class there. One callback
 * navigates to "cgv" and the other pops back.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cysanex.fid.android.presentation.ui.checkout.al.state.Payment4xStateful
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.CheckoutStep3ViewModel

class Payment4xNavContent(
    private val navController: NavHostController
): Function<Unit> {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The lookup is remembered per entry; getBackStackEntry throws if that route is not on the
        // back stack.
        val parentEntry = remember(key1 = backStackEntry) {
            navController.getBackStackEntry("checkoutStep1Al")
        }
        val checkoutModel = hiltViewModel<CheckoutStep3ViewModel>(parentEntry)
        Payment4xStateful(checkoutModel,{
             navController.navigate("cgv") }
        ) { navController.popBackStack() }
    }

}
