/*
 * Keeps one cached composable lambda that renders the loyalty history details loading component
 * with its default argument. The lambda is built once into a static field and reached through its
 * getter. Each call runs the component between optional trace events, or skips the group when the
 * composer reports nothing to redo.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.historydetails.components;

import androidx.compose.runtime.ComposerKt;

public final class ComposableSingletons$LoyaltyHistoryDetailsLoadingComponentKt {
    @org.jetbrains.annotations.NotNull
    public static final com.cysanex.fid.android.presentation.ui.loyalty.fragments.historydetails.components.ComposableSingletons$LoyaltyHistoryDetailsLoadingComponentKt INSTANCE = new com.cysanex.fid.android.presentation.ui.loyalty.fragments.historydetails.components.ComposableSingletons$LoyaltyHistoryDetailsLoadingComponentKt();

    /**
     * Created with key 6756340, which the trace call reuses, so all compositions that fetch it
     * share this one instance.
     */
    @org.jetbrains.annotations.NotNull
    private static kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> lambda$6756340 = (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit>) (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(6756340, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit>) (composer, changed) -> lambda_6756340$lambda$0(composer, (int) changed));

    @org.jetbrains.annotations.NotNull
    public final kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> getLambda$6756340$app_pkgProdRelease() {
        return lambda$6756340;
    }

    @androidx.compose.runtime.Composable
    @androidx.compose.runtime.ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit lambda_6756340$lambda$0(androidx.compose.runtime.Composer composer, int $changed) {
        // With $changed = 2, the expression 2 & 3 yields 2, so recomposition can be skipped. Any
        // other low-bit value forces the body to run.
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(6756340, $changed, -1, "com.cysanex.fid.android.presentation.ui.loyalty.fragments.historydetails.components.ComposableSingletons$LoyaltyHistoryDetailsLoadingComponentKt.lambda$6756340.<anonymous> (LoyaltyHistoryDetailsLoadingComponent.kt:109)");
            }
            // The trailing 1 is a default mask that marks the first argument as unset, so the
            // component uses its own default rather than the null passed here. The 0 means no
            // change flags.
            com.cysanex.fid.android.presentation.ui.loyalty.fragments.historydetails.components.LoyaltyHistoryDetailsLoadingComponentKt.LoyaltyHistoryDetailsLoadingComponent(null, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
