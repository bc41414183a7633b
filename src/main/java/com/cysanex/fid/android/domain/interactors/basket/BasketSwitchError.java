/*
 * Stateless BasketError singleton. equals accepts any BasketSwitchError and hashCode returns one
 * constant, so every instance, not just INSTANCE, compares and hashes the same.
 */
package com.cysanex.fid.android.domain.interactors.basket;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public final class BasketSwitchError implements BasketError {
	@NotNull
	public static final BasketSwitchError INSTANCE = new BasketSwitchError();

	@Override
	public boolean equals(@Nullable Object o) {
		if (this == o) return true;
		if (!(o instanceof BasketSwitchError)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		return 863078602;
	}

	@NotNull @Override
	public String toString() {
		return "BasketSwitchError";
	}
}
