/*
 * Holds one shared composable lambda that reads a string resource by id and renders it through
 * TextKt.c styled with payment4xOptionTextStyle(). It matches Payment4xComponentLambda1 and
 * Payment4xComponentLambda2 apart from the resource id and lambda key.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.res.StringResources_androidKt

internal object Payment4xComponentLambda3 {
    @JvmField
    val lambda1: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -892539909, false
    ) { composer: Composer, changed: Int ->
        // Skip when the inputs are unchanged since the last composition
        if ((changed and 0xb) == 2 && composer.p()) {
            composer.d0()
        } else {
            // The style argument is a fresh call to payment4xOptionTextStyle() on each run, so the
            // three option texts stay styled alike.
            TextKt.c(
                StringResources_androidKt.d(
                    2132019646,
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
