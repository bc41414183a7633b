/*
 * Holds two composable lambdas as values of one object: an empty block with an a0_2 receiver, and
 * a sample product card built from the preview basket model's product details.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component

import androidx.compose.foundation.layout.a0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.shared.shopperagent.presentation.component.model.previewShopperAgentBasketUiModel

internal object `ComposableSingletons$BasketShopperAgentProductCardSComponentKt` {

    internal val `lambda$137986091`: @Composable a0_2.() -> Unit = {
        // no-op
    }

    internal val `lambda$311274273`: @Composable () -> Unit = {
        BasketShopperAgentProductCardSComponent(Modifier, previewShopperAgentBasketUiModel().productDetails, true)
    }
}
