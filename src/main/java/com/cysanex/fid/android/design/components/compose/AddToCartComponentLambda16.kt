/*
 * Hosts the colored, priced button of AddToCartComponentLambda15 inside a Material Surface, which
 * supplies background and content colors.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal object AddToCartComponentLambda16 {

    @Composable
    operator fun invoke() {
        Surface {
            AddToCartComponentLambda15()
        }
    }
}
