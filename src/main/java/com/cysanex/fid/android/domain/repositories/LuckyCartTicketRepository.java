/*
 * Suspending contract that obtains a ticket from an optional order confirmation and a map of
 * category models keyed by string. It completes with a Result holding either a
 * LuckyCartTicketDomain or a failure.
 */
package com.cysanex.fid.android.domain.repositories;

import com.cysanex.fid.android.domain.models.CategoryModel;
import com.cysanex.fid.android.domain.models.LuckyCartTicketDomain;
import com.cysanex.fid.android.domain.models.OrderConfirmationModel;

import java.util.HashMap;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public interface LuckyCartTicketRepository {
    @Nullable
    Object getTicket(@Nullable OrderConfirmationModel orderConfirmationModel, @NotNull HashMap<String, CategoryModel> hashMap, @NotNull Continuation<? super Result<LuckyCartTicketDomain>> continuation);
}
