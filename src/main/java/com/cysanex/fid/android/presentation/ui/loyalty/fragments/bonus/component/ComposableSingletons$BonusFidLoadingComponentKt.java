/*
 * Holds one shared composable lambda that draws BonusFidLoadingComponent, which takes no data of
 * its own. The lambda is created once, when the class loads, by composableLambdaInstance and is
 * exposed through a getter. Each call unboxes the change flags and hands them to a private method,
 * which decides through shouldExecute whether to draw the component or skip its group.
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

public final class ComposableSingletons$BonusFidLoadingComponentKt {
    @NotNull
    public static final ComposableSingletons$BonusFidLoadingComponentKt INSTANCE = new ComposableSingletons$BonusFidLoadingComponentKt();

    /**
     * Tracking is off because of the false argument, and the anonymous Function2 does nothing but
     * cast its two arguments and delegate.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> _lambda$_1479806622 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1479806622, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            Unit lambda__1479806622$lambda$0;
            lambda__1479806622$lambda$0 = ComposableSingletons$BonusFidLoadingComponentKt.lambda__1479806622$lambda$0((Composer) obj, ((Integer) obj2).intValue());
            return lambda__1479806622$lambda$0;
        }
    });

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final Unit lambda__1479806622$lambda$0(Composer composer, int i) {
        // When the low two bits of i equal 2 and bit 0 is clear, for example i = 2, the composer
        // may skip; any other pattern, such as i = 1, leads to drawing.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1479806622, i, -1, "com.cysanex.fid.android.presentation.ui.loyalty.fragments.bonus.component.ComposableSingletons$BonusFidLoadingComponentKt.lambda$-1479806622.<anonymous> (BonusFidLoadingComponent.kt:41)");
            }
            // The component gets 0 as its change flags, so none of its own parameter state is
            // passed down from here.
            BonusFidLoadingComponentKt.BonusFidLoadingComponent(composer, 0);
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
    public final Function2<Composer, Integer, Unit> getLambda$_1479806622$app_pkgProdRelease() {
        return _lambda$_1479806622;
    }
}
