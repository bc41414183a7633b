/*
 * Declares a suspending contract that turns a list of shopper agent items into a PDF, reporting
 * only success or failure through a Result wrapping Unit.
 */
package com.cysanex.fid.android.domain.interactors.shopperagent;

import org.jetbrains.annotations.Nullable;

import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentItem;

import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface CreateShopperAgentListPdfUseCase {
    @Nullable
    Object invoke_gIAlu_s(@NotNull List<ShopperAgentItem> list, @NotNull Continuation<? super Result<Unit>> continuation);
}
