/*
 * Places the disabled, maxed-out quantity control of AddToCartComponentLambda10 inside a Material
 * Surface, which supplies background and content color.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal object AddToCartComponentLambda11 {

    @Composable
    operator fun invoke() {
        Surface {
            AddToCartComponentLambda10()
        }
    }
}
