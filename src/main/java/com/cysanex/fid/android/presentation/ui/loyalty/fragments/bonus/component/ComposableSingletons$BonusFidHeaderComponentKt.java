/*
 * Holds three shared composable lambdas, each drawing BonusFidHeaderComponent with its own fixed
 * LoyaltyBonusEntity sample and boolean flag. Each static field wraps an anonymous Function2 in
 * composableLambdaInstance when the class loads. The Function2 unboxes the change flags and calls
 * the matching private method, and a getter hands out that same instance. Every method follows the
 * same pattern: check shouldExecute, optionally trace, draw or skip the group.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.bonus.component;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.cysanex.fid.android.cms.domain.models.LoyaltyBonusEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$BonusFidHeaderComponentKt {
    @NotNull
    public static final ComposableSingletons$BonusFidHeaderComponentKt INSTANCE = new ComposableSingletons$BonusFidHeaderComponentKt();

    /**
     * Backs the first header case: flag true, with "-5%" and "-15%" in the entity's third and
     * fourth positions.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> _lambda$_824962919 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-824962919, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            Unit lambda__824962919$lambda$0;
            lambda__824962919$lambda$0 = ComposableSingletons$BonusFidHeaderComponentKt.lambda__824962919$lambda$0((Composer) obj, ((Integer) obj2).intValue());
            return lambda__824962919$lambda$0;
        }
    });

    /**
     * Backs the second header case: flag false, with "-5%" and "-10%", so it differs from the
     * first in both the flag and the fourth value.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> _lambda$_1518770085 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1518770085, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            Unit lambda__1518770085$lambda$1;
            lambda__1518770085$lambda$1 = ComposableSingletons$BonusFidHeaderComponentKt.lambda__1518770085$lambda$1((Composer) obj, ((Integer) obj2).intValue());
            return lambda__1518770085$lambda$1;
        }
    });

    /**
     * Backs the third header case: flag true and only the "tous les jours" text set, leaving the
     * two percentage slots null.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> _lambda$_2026116382 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2026116382, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            Unit lambda__2026116382$lambda$2;
            lambda__2026116382$lambda$2 = ComposableSingletons$BonusFidHeaderComponentKt.lambda__2026116382$lambda$2((Composer) obj, ((Integer) obj2).intValue());
            return lambda__2026116382$lambda$2;
        }
    });

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final Unit lambda__2026116382$lambda$2(Composer composer, int i) {
        // As in the other two methods, i = 2 makes the first argument false with bit 0 clear,
        // which lets a skipping composer go to skipToGroupEnd; other low-bit patterns, such as 1,
        // make it true and draw.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2026116382, i, -1, "com.cysanex.fid.android.presentation.ui.loyalty.fragments.bonus.component.ComposableSingletons$BonusFidHeaderComponentKt.lambda$-2026116382.<anonymous> (BonusFidHeaderComponent.kt:103)");
            }
            // The entity receives null for the percentage values, so this case shows the header
            // with only its text filled in.
            BonusFidHeaderComponentKt.BonusFidHeaderComponent(true, new LoyaltyBonusEntity(null, "tous les jours", null, null, null, 29, null), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final Unit lambda__824962919$lambda$0(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-824962919, i, -1, "com.cysanex.fid.android.presentation.ui.loyalty.fragments.bonus.component.ComposableSingletons$BonusFidHeaderComponentKt.lambda$-824962919.<anonymous> (BonusFidHeaderComponent.kt:73)");
            }
            // The same integer passed to composableLambdaInstance for this lambda is given here to
            // traceEventStart, so the two must stay equal if either is changed.
            BonusFidHeaderComponentKt.BonusFidHeaderComponent(true, new LoyaltyBonusEntity(null, "tous les jours", "-5%", "-15%", null, 17, null), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final Unit lambda__1518770085$lambda$1(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1518770085, i, -1, "com.cysanex.fid.android.presentation.ui.loyalty.fragments.bonus.component.ComposableSingletons$BonusFidHeaderComponentKt.lambda$-1518770085.<anonymous> (BonusFidHeaderComponent.kt:88)");
            }
            // Passing false instead of true is the only flag change among the three header cases,
            // so this is the one case that draws the component in its false state.
            BonusFidHeaderComponentKt.BonusFidHeaderComponent(false, new LoyaltyBonusEntity(null, "tous les jours", "-5%", "-10%", null, 17, null), composer, 6);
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
    public final Function2<Composer, Integer, Unit> getLambda$_824962919$app_pkgProdRelease() {
        return _lambda$_824962919;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_1518770085$app_pkgProdRelease() {
        return _lambda$_1518770085;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_2026116382$app_pkgProdRelease() {
        return _lambda$_2026116382;
    }
}
