/*
 * Callback taking a loyalty card id; it clears the basket fragment's loading state when that
 * fragment exists and then navigates into the secret code verification graph.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

import androidx.navigation.NavHostController
import com.cysanex.fid.android.core.extension.findFragmentOfType
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.BasketAdditionalOrderFragment

internal class NavigateToSecretCodeVerification(
    private val fragment: CheckoutStep1AdditionalOrderFragment,
    private val navController: NavHostController
) : (String) -> Unit {
    override fun invoke(loyaltyCardId: String) {
        fragment
            .findFragmentOfType(BasketAdditionalOrderFragment::class.java)
            ?.setLoading(false)
        // The id becomes a path segment, for example id "42" gives route
        // "secretCodeVerificationGraph/42".
        navController.navigate("secretCodeVerificationGraph/$loyaltyCardId")
    }
}
