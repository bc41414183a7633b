/*
 * Holds one cached composable lambda that draws the loyalty history details header for a fixed
 * success state with a single purchased item. The lambda is built once into a static field and
 * handed out by its getter. Each call either renders the header inside optional trace events or
 * skips the whole group when the composer allows it.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.historydetails.components;

import androidx.compose.runtime.ComposerKt;

public final class ComposableSingletons$LoyaltyHistoryDetailsHeaderComponentKt {
    @org.jetbrains.annotations.NotNull
    public static final com.cysanex.fid.android.presentation.ui.loyalty.fragments.historydetails.components.ComposableSingletons$LoyaltyHistoryDetailsHeaderComponentKt INSTANCE = new com.cysanex.fid.android.presentation.ui.loyalty.fragments.historydetails.components.ComposableSingletons$LoyaltyHistoryDetailsHeaderComponentKt();

    /**
     * Built once at class load with 406929242 as its key, the same number the trace events report,
     * so every caller of the getter shares this instance.
     */
    @org.jetbrains.annotations.NotNull
    private static kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> lambda$406929242 = (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit>) (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(406929242, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit>) (composer, changed) -> lambda_406929242$lambda$0(composer, (int) changed));

    @org.jetbrains.annotations.NotNull
    public final kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> getLambda$406929242$app_pkgProdRelease() {
        return lambda$406929242;
    }

    @androidx.compose.runtime.Composable
    @androidx.compose.runtime.ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit lambda_406929242$lambda$0(androidx.compose.runtime.Composer composer, int $changed) {
        // The low two bits of $changed equal 2 when the caller reports no change. For example,
        // $changed = 2 gives 2 & 3 = 2, so the first argument is false and the composer may skip,
        // while $changed = 0 forces the body to run.
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(406929242, $changed, -1, "com.cysanex.fid.android.presentation.ui.loyalty.fragments.historydetails.components.ComposableSingletons$LoyaltyHistoryDetailsHeaderComponentKt.lambda$406929242.<anonymous> (LoyaltyHistoryDetailsHeaderComponent.kt:87)");
            }
            // The state is rebuilt on every run, with a total of 10.0 and one operation of
            // quantity 2 priced at 4.22. The trailing 0 passes no change flags.
            com.cysanex.fid.android.presentation.ui.loyalty.fragments.historydetails.components.LoyaltyHistoryDetailsHeaderComponentKt.LoyaltyHistoryDetailsHeaderComponent(new com.cysanex.fid.android.loyalty.presentation.viewmodels.historydetails.LoyaltyHistoryDetailsViewState.Success(new com.cysanex.fid.android.loyalty.domain.models.LoyaltyCardTransactionHistoryDetails("06/06/2025", "Sample Store - North Plaza", 10.0d, "€", kotlin.collections.f0_2.l(new com.cysanex.fid.android.loyalty.domain.models.LoyaltyTransactionOperation("Banane piece", 2, 4.22d)))), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
