package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.models.basket.Basket;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

/**
 * Suspending source of a Basket wrapped in kotlin.Result, so callers check the Result for success
 * or failure.
 */
public interface BasketProvider {
	@Nullable
	Object invoke_IoAF18A(@NotNull Continuation<? super Result<Basket>> continuation);
}
