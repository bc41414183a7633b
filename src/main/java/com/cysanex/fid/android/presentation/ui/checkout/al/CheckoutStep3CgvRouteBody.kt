/*
 * Composable body of the CGV route that shows the stateful CGV screen and pops the back stack when
 * that screen reports a back press.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.cysanex.fid.android.presentation.ui.checkout.CheckoutStep3CgvStateful

class CheckoutStep3CgvRouteBody(
    private val navController: NavController
) {

    @Composable
    operator fun invoke() {
        CheckoutStep3CgvStateful(
            onBackPress = PopBackStackAction(navController = navController)
        )
    }
}
