package com.cysanex.fid.android.domain.interactors.basket;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

/**
 * Suspending lookup keyed by two non-null strings, a reference and a hash, that resolves to a
 * BasketError value.
 */
public interface BasketResultLookup {
	@Nullable
	public abstract Object lookup(@NotNull String reference, @NotNull String hash, @NotNull Continuation<? super BasketError> continuation);
}
