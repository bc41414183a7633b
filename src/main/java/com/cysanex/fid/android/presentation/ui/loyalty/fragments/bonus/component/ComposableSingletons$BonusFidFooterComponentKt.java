/*
 * Holds one shared composable lambda that draws BonusFidFooterComponent with a fixed true
 * argument. The static field is built once, when the class loads, through
 * ComposableLambdaKt.composableLambdaInstance, and the getter returns that same object. Each call
 * of the lambda passes the Composer and change flags on to the private static method, which either
 * draws the component or skips it.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.bonus.component;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$BonusFidFooterComponentKt {
    @NotNull
    public static final ComposableSingletons$BonusFidFooterComponentKt INSTANCE = new ComposableSingletons$BonusFidFooterComponentKt();

    /**
     * The false argument switches off tracking, and because the field is static, every caller of
     * the getter shares this one instance; the anonymous Function2 only unboxes the Integer and
     * delegates.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> _lambda$_333293194 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-333293194, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            Unit lambda__333293194$lambda$0;
            lambda__333293194$lambda$0 = ComposableSingletons$BonusFidFooterComponentKt.lambda__333293194$lambda$0((Composer) obj, ((Integer) obj2).intValue());
            return lambda__333293194$lambda$0;
        }
    });

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final Unit lambda__333293194$lambda$0(Composer composer, int i) {
        // The low bits of i decide whether to skip. With i = 2, the first argument is false and
        // bit 0 is clear, so a skipping composer jumps to skipToGroupEnd. With i = 3, the first
        // argument is true and the footer is drawn.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-333293194, i, -1, "com.cysanex.fid.android.presentation.ui.loyalty.fragments.bonus.component.ComposableSingletons$BonusFidFooterComponentKt.lambda$-333293194.<anonymous> (BonusFidFooterComponent.kt:53)");
            }
            BonusFidFooterComponentKt.BonusFidFooterComponent(true, composer, 6);
            // traceEventEnd sits under the same isTraceInProgress test as traceEventStart, so each
            // start has a matching end; both paths return Unit.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_333293194$app_pkgProdRelease() {
        return _lambda$_333293194;
    }
}
