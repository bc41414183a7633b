/*
 * Holds one cached composable lambda, built once in the static initializer, that draws the FID
 * card component with a fixed card number and a barcode generated from that same number. The
 * getter returns the same instance every time, so callers share it and no new lambda is allocated
 * per composition.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.mycard.component;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.cysanex.fid.android.design.components.utils.BarCodeUtilsKt;
import com.cysanex.fid.android.shared_core.extension.IntKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$LoyaltyMyCardFidTypeComponentKt {
    @NotNull
    public static final ComposableSingletons$LoyaltyMyCardFidTypeComponentKt INSTANCE = new ComposableSingletons$LoyaltyMyCardFidTypeComponentKt();
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda2033171726;

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$2033171726$app_pkgProdRelease() {
        return lambda2033171726;
    }

    @Composable
    @ComposableTarget(
            applier = "androidx.compose.ui.UiComposable"
    )
    private static final Unit lambda2033171726Content(Composer $composer, int $changed) {
        // If shouldExecute reports that no work is needed, skipToGroupEnd keeps the previous
        // output instead of redrawing.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // Trace events bracket the call only while a trace is running.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2033171726, $changed, -1, "com.cysanex.fid.android.presentation.ui.loyalty.fragments.mycard.component.ComposableSingletons$LoyaltyMyCardFidTypeComponentKt.lambda$2033171726.<anonymous> (LoyaltyMyCardFidTypeComponent.kt:79)");
            }

            // aspectRatio 0.6 sets width over height, so a card 300 px wide is 500 px tall; the
            // barcode is requested at 300 by 100 dp, converted to pixels.
            LoyaltyMyCardFidTypeComponentKt.LoyaltyMyCardFidTypeComponent(AspectRatioKt.aspectRatio(Modifier.Companion, 0.6F, false), "986437800734000000", BarCodeUtilsKt.generateBarCode("986437800734000000", IntKt.dpToPx(300), IntKt.dpToPx(100)), $composer, 54, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    static {
        lambda2033171726 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2033171726, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> lambda2033171726Content(composer, changed));
    }
}
