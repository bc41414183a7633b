/*
 * Stores one cached composable lambda that renders the loyalty history details transactions list
 * for a fixed success state. The state holds three operations with different row shapes, all
 * priced at 4.22 under a total of 10.0: a labelled item with quantity 2, the same label with no
 * quantity, and an empty label with no quantity. The lambda is built once and returned by its
 * getter. On each call it either renders between optional trace events or skips its group.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.historydetails.components;

import androidx.compose.runtime.ComposerKt;

public final class ComposableSingletons$LoyaltyHistoryDetailsTransactionsComponentKt {
    @org.jetbrains.annotations.NotNull
    public static final com.cysanex.fid.android.presentation.ui.loyalty.fragments.historydetails.components.ComposableSingletons$LoyaltyHistoryDetailsTransactionsComponentKt INSTANCE = new com.cysanex.fid.android.presentation.ui.loyalty.fragments.historydetails.components.ComposableSingletons$LoyaltyHistoryDetailsTransactionsComponentKt();

    /**
     * The key -336620710 is negative. The field and getter names write its minus sign as an
     * underscore, while the key and the trace events use the signed value.
     */
    @org.jetbrains.annotations.NotNull
    private static kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> _lambda$_336620710 = (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit>) (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-336620710, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit>) (composer, changed) -> lambda__336620710$lambda$0(composer, (int) changed));

    @org.jetbrains.annotations.NotNull
    public final kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> getLambda$_336620710$app_pkgProdRelease() {
        return _lambda$_336620710;
    }

    @androidx.compose.runtime.Composable
    @androidx.compose.runtime.ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit lambda__336620710$lambda$0(androidx.compose.runtime.Composer composer, int $changed) {
        // Skips only when the low two bits of $changed are 2. For example, $changed = 6 gives 6 &
        // 3 = 2. Otherwise the list is drawn.
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-336620710, $changed, -1, "com.cysanex.fid.android.presentation.ui.loyalty.fragments.historydetails.components.ComposableSingletons$LoyaltyHistoryDetailsTransactionsComponentKt.lambda$-336620710.<anonymous> (LoyaltyHistoryDetailsTransactionsComponent.kt:100)");
            }
            // The list is rebuilt from the array on every run, so the component receives the
            // operations in array order, first to third.
            com.cysanex.fid.android.presentation.ui.loyalty.fragments.historydetails.components.LoyaltyHistoryDetailsTransactionsComponentKt.LoyaltyHistoryDetailsTransactionsComponent(new com.cysanex.fid.android.loyalty.presentation.viewmodels.historydetails.LoyaltyHistoryDetailsViewState.Success(new com.cysanex.fid.android.loyalty.domain.models.LoyaltyCardTransactionHistoryDetails("06/06/2025", "Sample Store - North Plaza", 10.0d, "€", kotlin.collections.CollectionsKt.listOf(new com.cysanex.fid.android.loyalty.domain.models.LoyaltyTransactionOperation[]{new com.cysanex.fid.android.loyalty.domain.models.LoyaltyTransactionOperation("Banane piece", 2, 4.22d), new com.cysanex.fid.android.loyalty.domain.models.LoyaltyTransactionOperation("Banane piece", null, 4.22d), new com.cysanex.fid.android.loyalty.domain.models.LoyaltyTransactionOperation("", null, 4.22d)}))), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
