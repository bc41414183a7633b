/*
 * Holds nine composable lambdas for loyalty payment previews, each built once and shared as a
 * static field. lambda1 to lambda4 wrap the preview functions by reference. lambda5 and lambda7
 * call LoyaltyPaymentComponent with the same modifier chain, and lambda6 and lambda8 pass those
 * two to SurfaceKt.b. lambda9 shows LoyaltyPaymentErrorComponent. Each lambda gets its own integer
 * key.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.SurfaceKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.core.types.CardType

/**
 * As an object, every field is built on first access to the class, and the same lambda instance is
 * returned on each later composition.
 */
object LoyaltyPaymentComponentSingletons {
    /**
     * lambda1 to lambda4 only adapt the functions they reference, so their rendering lives in
     * LoyaltyPaymentComponentPreview1 to LoyaltyPaymentComponentPreview4.
     */
    @JvmField
    val lambda1: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        1676260543, false,
        ::LoyaltyPaymentComponentPreview1
    ) as Function2<Composer, Int, Unit>

    @JvmField
    val lambda2: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        146419067, false,
        ::LoyaltyPaymentComponentPreview2
    ) as Function2<Composer, Int, Unit>

    @JvmField
    val lambda3: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -391864864, false,
        ::LoyaltyPaymentComponentPreview3
    ) as Function2<Composer, Int, Unit>

    @JvmField
    val lambda4: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -2134230876, false,
        ::LoyaltyPaymentComponentPreview4
    ) as Function2<Composer, Int, Unit>

    /**
     * Sample amount "12,34", flag true and four nulls, with nothing passed for the card type,
     * unlike lambda7.
     */
    @JvmField
    val lambda5: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        1018137819, false
    ) { composer: Composer, changed: Int ->
        // Skip when the inputs are unchanged since the last composition
        if ((changed and 0xb) == 2 && composer.p()) {
            composer.d0()
        } else {
            // The modifier is built inner-first: SizeKt.B takes Modifier and 400.dp, and its
            // result goes to PaddingKt.k with 16.dp.
            LoyaltyPaymentComponent(
                PaddingKt.k(
                    SizeKt.B(
                        Modifier,
                        400.dp
                    ), 16.dp
                ), "12,34", true, null, null, null, null, composer, 1573302, 56
            )
        }
    } as Function2<Composer, Int, Unit>

    // Surface wrapping lambda5
    @JvmField
    val lambda6: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        837692319, false
    ) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.p()) {
            composer.d0()
        } else {
            // The six leading arguments stay null or zero, so lambda5 is the only content
            // supplied. lambda5 is read when this body runs, not when lambda6 is built.
            SurfaceKt.b(
                null, null, 0L, 0L, null, 0.0f,
                lambda5, composer, 1572864, 63
            )
        }
    } as Function2<Composer, Int, Unit>

    @JvmField
    val lambda7: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        915795606, false
    ) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.p()) {
            composer.d0()
        } else {
            // Identical to lambda5 except that CardType.PASS fills the fourth argument and the
            // last integer is 48 instead of 56.
            LoyaltyPaymentComponent(
                PaddingKt.k(
                    SizeKt.B(
                        Modifier,
                        400.dp
                    ), 16.dp
                ), "12,34", true, CardType.PASS, null, null, null, composer, 1576374, 48
            )
        }
    } as Function2<Composer, Int, Unit>

    // Surface wrapping lambda7
    @JvmField
    val lambda8: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -1188526246, false
    ) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.p()) {
            composer.d0()
        } else {
            // Mirrors lambda6 but supplies lambda7, so the PASS variant gets the same wrapping as
            // the null-card variant.
            SurfaceKt.b(
                null, null, 0L, 0L, null, 0.0f,
                lambda7, composer, 1572864, 63
            )
        }
    } as Function2<Composer, Int, Unit>

    @JvmField
    val lambda9: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -147705251, false
    ) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.p()) {
            composer.d0()
        } else {
            // No modifier or SurfaceKt.b wrapping is used here, unlike lambda5 and lambda7. Only
            // the first argument is given, as null.
            LoyaltyPaymentErrorComponent(null, composer, 0, 1)
        }
    } as Function2<Composer, Int, Unit>
}
