/*
 * Callback object receiving an InitLoyaltyCardStepTwoState; it ignores the state and has no
 * effect.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

internal object OnStateChange2: (InitLoyaltyCardStepTwoState) -> Unit {
    override operator fun invoke(it: InitLoyaltyCardStepTwoState) { /* no op */
    }
}
