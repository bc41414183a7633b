/*
 * Keeps one reusable composable that draws the discounts component with a fixed sample state.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.LoyaltyDiscountState

object `ComposableSingletons$LoyaltyDiscountsComponentKt` {

    /**
     * Both values reach the discount state as preformatted string literals, not numbers.
     */
    internal val `lambda$_694413001`: @Composable () -> Unit = {
        LoyaltyDiscountsComponent(LoyaltyDiscountState.LoyaltyDiscount("122,99", "10,22"))
    }
}
