/*
 * Stateless BasketError value that can be used wherever a BasketError is expected. equals accepts
 * any BasketNotFoundError and hashCode is a constant, so every instance compares and hashes the
 * same as INSTANCE.
 */
package com.cysanex.fid.android.domain.interactors.basket;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public final class BasketNotFoundError implements BasketError {
    @NotNull
    public static final BasketNotFoundError INSTANCE = new BasketNotFoundError();


    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof BasketNotFoundError)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1340012271;
    }

    @NotNull @Override
    public String toString() {
        return "BasketNotFoundError";
    }
}
