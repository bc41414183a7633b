package com.cysanex.fid.android.domain.interactors.basket;

import kotlin.coroutines.Continuation;

import nullability.Nullable2;

import org.jetbrains.annotations.NotNull;

/**
 * Suspending check of a reference and a hash that yields a BasketError.
 */
public interface BasketResultLookup {
	@Nullable2
	public abstract Object lookup(@NotNull String reference, @NotNull String hash, @NotNull Continuation<? super BasketError> action);
}
