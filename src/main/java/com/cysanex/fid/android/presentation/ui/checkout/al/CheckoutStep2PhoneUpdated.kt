/*
 * Callback run when a phone update completes. It ignores the given Phone and pops the top back
 * stack entry.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.navigation.NavHostController
import com.cysanex.fid.android.domain.models.account.Phone

class CheckoutStep2PhoneUpdated(private val navController: NavHostController) : (Phone) -> Unit {
    override fun invoke(phone: Phone) {
        navController.popBackStack()
    }
}
