/*
 * Same pattern for the pass card: a single composable lambda, created in the static initializer
 * and returned by the getter, renders the pass component with a fixed card number and a barcode
 * generated from that number. Unlike the FID singleton it passes no modifier, so no aspect ratio
 * is imposed here.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.mycard.component;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.cysanex.fid.android.design.components.utils.BarCodeUtilsKt;
import com.cysanex.fid.android.shared_core.extension.IntKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$LoyaltyMyCardPassTypeComponentKt {
    @NotNull
    public static final ComposableSingletons$LoyaltyMyCardPassTypeComponentKt INSTANCE = new ComposableSingletons$LoyaltyMyCardPassTypeComponentKt();
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda746208246;

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_746208246$app_pkgProdRelease() {
        return lambda746208246;
    }

    @Composable
    @ComposableTarget(
            applier = "androidx.compose.ui.UiComposable"
    )
    private static final Unit lambda746208246Content(Composer $composer, int $changed) {
        // Skips the body and keeps the last output when shouldExecute reports nothing to redo.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-746208246, $changed, -1, "com.cysanex.fid.android.presentation.ui.loyalty.fragments.mycard.component.ComposableSingletons$LoyaltyMyCardPassTypeComponentKt.lambda$-746208246.<anonymous> (LoyaltyMyCardPassTypeComponent.kt:92)");
            }

            // Both arguments use the same literal, so the barcode is built from the exact number
            // passed as the first argument; its size is 300 by 100 dp, converted to pixels before
            // the call.
            LoyaltyMyCardPassTypeComponentKt.LoyaltyMyCardPassTypeComponent("986437800734000000", BarCodeUtilsKt.generateBarCode("986437800734000000", IntKt.dpToPx(300), IntKt.dpToPx(100)), $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    static {
        // Built once when the class loads, so every getter call returns this same instance.
        lambda746208246 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-746208246, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> lambda746208246Content(composer, changed));
    }
}
