/*
 * Keeps one reusable composable that draws the footer component for the FID card type.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.core.types.CardType

object `ComposableSingletons$LoyaltyFooterComponentKt` {

    /**
     * Passes null as the first argument and a callback that does nothing.
     */
    internal val `lambda$460454783`: @Composable () -> Unit = {
        LoyaltyFooterComponent(null, CardType.FID) {}
    }
}
