/*
 * Holds one cached composable lambda that draws AttachCardLoyaltyValidationScreen with no
 * arguments. The lambda is created once in a static field and exposed through a getter, so callers
 * reuse the same instance rather than building a new one on each recomposition.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.attachloyaltyvalidation;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$AttachCardLoyaltyValidationStatefulKt {
    @NotNull
    public static final ComposableSingletons$AttachCardLoyaltyValidationStatefulKt INSTANCE = new ComposableSingletons$AttachCardLoyaltyValidationStatefulKt();

    /**
     * Wraps the body in composableLambdaInstance, keyed by the same integer that the tracing below
     * uses; the false argument marks the lambda as not tracked.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> _lambda$_941833770 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-941833770, false,
            (Function2<Composer, Integer, Unit>) ($composer, $changed) -> lambda__941833770$lambda$0($composer, (int) $changed));

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_941833770$app_pkgProdRelease() {
        return _lambda$_941833770;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final Unit lambda__941833770$lambda$0(Composer $composer, int $changed) {
        // Only the low two bits of $changed are tested. For example, $changed = 2 gives 2 & 3 = 2,
        // so the first argument is false and the composer may take the skipToGroupEnd branch.
        // $changed = 0 gives 0, which asks it to run the body.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-941833770, $changed, -1, "com.cysanex.fid.android.presentation.ui.loyalty.fragments.attachloyaltyvalidation.ComposableSingletons$AttachCardLoyaltyValidationStatefulKt.lambda$-941833770.<anonymous> (AttachCardLoyaltyValidationStateful.kt:117)");
            }
            AttachCardLoyaltyValidationStatefulKt.AttachCardLoyaltyValidationScreen($composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
