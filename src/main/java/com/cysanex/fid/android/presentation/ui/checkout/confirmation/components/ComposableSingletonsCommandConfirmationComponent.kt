/*
 * Holds two composable lambdas that render CommandConfirmationComponent: one with a name, a number
 * and isCpassAccrual false, the other with only isCpassAccrual true.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation.components

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$CommandConfirmationComponentKt` {
    internal val `lambda$378235962`: @Composable () -> Unit = {
        CommandConfirmationComponent(
            customerName = "Alex",
            cpassNumber = "69006004",
            isCpassAccrual = false
        )
    }

    /**
     * Any parameter left out here takes whatever default CommandConfirmationComponent declares.
     */
    internal val `lambda$-739332657`: @Composable () -> Unit = {
        CommandConfirmationComponent(
            isCpassAccrual = true
        )
    }

}
