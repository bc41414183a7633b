/*
 * Holds one composable lambda that draws R.drawable.ic_x_orange through ImageKt.b. The painter
 * comes from PainterResources_androidKt.d on the same composer. As an object field, the lambda is
 * created once and reused wherever the maximum-amount component takes it.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.foundation.ImageKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.res.PainterResources_androidKt
import com.cysanex.fid.android.R

object LoyaltyPaymentMaximumAmountReachedComponentSingletons {
    @JvmField
    val lambda1: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -594407981, false
    ) { composer: Composer, changed: Int ->
        // Skip when the inputs are unchanged since the last composition
        if ((changed and 0xb) == 2 && composer.p()) {
            composer.d0()
        } else {
            // The painter is looked up inside this branch, so the drawable is resolved only on
            // runs that reach it.
            ImageKt.b(
                PainterResources_androidKt.d(R.drawable.ic_x_orange, composer, 6),
                "",
                null,
                null,
                null,
                0.0f,
                null,
                composer,
                56,
                124
            )
        }
    } as Function2<Composer, Int, Unit>
}
