/*
 * Suspends to obtain, for a store id, a Flow of PlpItemData lists; collectors then receive each
 * list the flow emits.
 */
package com.cysanex.fid.android.domain.interactors.product;

import app.plp.model.PlpItemData;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface FetchFrequentPurchasesProductsUseCase {

    @Nullable
    Object invoke(@NotNull String storeId, @NotNull Continuation<? super Flow<? extends List<PlpItemData>>> continuation);
}
