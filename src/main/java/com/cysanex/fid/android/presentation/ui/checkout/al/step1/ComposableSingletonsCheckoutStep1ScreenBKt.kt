/*
 * Holds eleven prebuilt composable lambdas for the checkout step 1 screen, so each is created once
 * and reused rather than rebuilt on every composition. Each one is wrapped by
 * composableLambdaInstance with its own integer key and tracking off. It is then cast to a plain
 * function type that shows where it can be called: Function2 takes only the Composer and change
 * flags, while Function3 adds a ColumnScope or LazyItemScope receiver. Some wrap ready-made
 * INSTANCE objects, and others inline a Text, a title header or a loading card.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.cysanex.fid.android.design.components.compose.m3.titleHeader
import com.cysanex.fid.android.design.components.compose.productcards.s.basket.BasketProductCardSBaseComponentLoading
import com.cysanex.fid.android.design.theme.material3.AppTypography

/** Shared composable lambdas of the checkout step 1 screen, each held under a fixed composition key. */
object ComposableSingletonsCheckoutStep1ScreenBKt {
    /**
     * The number is this lambda's group key in composition, and false turns off tracking because
     * the wrapped instance captures no state.
     */
    val lambda1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(484649875, false, CheckoutStep1ScreenBLambda1.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * The ColumnScope receiver limits this lambda to use as content inside a column layout.
     */
    val lambda2: Function3<ColumnScope, Composer, Int, Unit> =
        composableLambdaInstance(296570280, false, CheckoutStep1ScreenBLambda2.INSTANCE) as Function3<ColumnScope, Composer, Int, Unit>

    val lambda3: Function3<ColumnScope, Composer, Int, Unit> =
        composableLambdaInstance(-1211478298, false, CheckoutStep1ScreenBLambda3.INSTANCE) as Function3<ColumnScope, Composer, Int, Unit>

    val lambda4: Function2<Composer, Int, Unit> = composableLambdaInstance(-1516292735, false) @Composable {
        // The text fills the full width, so its text alignment takes effect across the whole row
        // instead of only within the text's own width.
        Text(
            text = stringResource(2132017908),
            modifier = Modifier.fillMaxWidth(),
            fontWeight = FontWeight.Companion.c(),
            textAlign = TextAlign.Companion.a(),
            style = AppTypography.titleStyle()
        )
    } as Function2<Composer, Int, Unit>

    val lambda5: Function2<Composer, Int, Unit> = composableLambdaInstance(2024650272, false) @Composable {
        Text(
            text = stringResource(2132017896),
            style = AppTypography.bodyStyle()
        )
    } as Function2<Composer, Int, Unit>

    /**
     * The item scope is ignored, so the same lambda can fill any number of lazy list rows with
     * identical loading cards.
     */
    val lambda6: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(-1253051635, false) @Composable { _: LazyItemScope ->
        BasketProductCardSBaseComponentLoading()
    } as Function3<LazyItemScope, Composer, Int, Unit>

    val lambda7: Function2<Composer, Int, Unit> = composableLambdaInstance(395215953, false) @Composable {
        // The header string is resolved during composition, so it follows the current
        // configuration's resources.
        titleHeader(stringResource(2132017685))
    } as Function2<Composer, Int, Unit>

    /**
     * This and the following lambdas take no receiver and wrap ready-made instances, the same way
     * lambda1 does.
     */
    val lambda8: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1335886473, false, CheckoutStep1ScreenBLambda8.INSTANCE) as Function2<Composer, Int, Unit>

    val lambda9: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1707902329, false, CheckoutStep1ScreenBLambda9.INSTANCE) as Function2<Composer, Int, Unit>

    val lambda10: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-786447750, false, CheckoutStep1ScreenBLambda10.INSTANCE) as Function2<Composer, Int, Unit>

    val lambda11: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1666847034, false, CheckoutStep1ScreenBLambda11.INSTANCE) as Function2<Composer, Int, Unit>
}
