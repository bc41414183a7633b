/*
 * Stateless BasketError value with no fields. Equality depends on type alone and the hash is a
 * constant, which keeps equals and hashCode consistent for any instance.
 */
package com.cysanex.fid.android.domain.interactors.basket;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public final class BookSlotError implements BasketError {
	@NotNull
	public static final BookSlotError INSTANCE = new BookSlotError();

	@Override
	public boolean equals(@Nullable Object o) {
		if (this == o) return true;
		if (!(o instanceof BookSlotError)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		return -85367043	;
	}

	@NotNull @Override
	public String toString() {
		return "BookSlotError";
	}
}
