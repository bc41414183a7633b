/*
 * Keeps the most recent QuantityBackDropArgs in memory, so one caller can store them with setArgs
 * and another can read them back later with getArgs.
 */
package com.cysanex.fid.android.data.repositories;

import androidx.compose.runtime.internal.StabilityInferred;

import com.cysanex.fid.android.domain.repositories.QuantityBackDropArgsRepository;
import com.cysanex.fid.android.presentation.models.QuantityBackDropArgs;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class QuantityBackDropArgsRepositoryImpl implements QuantityBackDropArgsRepository {
    public static final int $stable = 8;

    /**
     * Starts as null, and each setArgs call overwrites it. Passing null clears it, and getArgs
     * returns null until something has been stored.
     */
    @Nullable
    private QuantityBackDropArgs args;

    @Inject
    public QuantityBackDropArgsRepositoryImpl() {
    }

    @Override
    public void setArgs(@Nullable QuantityBackDropArgs args) {
        this.args = args;
    }

    @Override
    @Nullable
    public QuantityBackDropArgs getArgs() {
        return args;
    }

}
