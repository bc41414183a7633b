/*
 * Holds one shared composable lambda that reads a string resource by id and renders it through
 * TextKt.c styled with payment4xOptionTextStyle(). Payment4xComponentLambda2 and
 * Payment4xComponentLambda3 repeat this shape, differing only in resource id and lambda key.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.res.StringResources_androidKt

internal object Payment4xComponentLambda1 {
    @JvmField
    val lambda1: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        227551275, false
    ) { composer: Composer, changed: Int ->
        // Skip when the inputs are unchanged since the last composition
        if ((changed and 0xb) == 2 && composer.p()) {
            composer.d0()
        } else {
            // payment4xOptionTextStyle() is called on every run of this branch rather than cached,
            // so this text follows whatever style it returns.
            TextKt.c(
                StringResources_androidKt.d(
                    2132019659,
                    composer,
                    6
                ), null, 0L, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0,
                null, payment4xOptionTextStyle(), composer,
                0, 1572864, 65534
            )
        }
    } as Function2<Composer, Int, Unit>
}
