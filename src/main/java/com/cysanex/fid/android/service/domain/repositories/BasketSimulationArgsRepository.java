/*
 * Contract for holding basket simulation navigation arguments: putArgs takes a non-null value,
 * getArgs may yield null, and resetAll takes no input.
 */
package com.cysanex.fid.android.service.domain.repositories;

import androidx.annotation.Nullable;

import com.cysanex.fid.android.service.presentation.model.BasketSimulateNavArg;

import org.jetbrains.annotations.NotNull;

public interface BasketSimulationArgsRepository {

    void putArgs(@NotNull BasketSimulateNavArg params);

    @Nullable
    BasketSimulateNavArg getArgs();

    void resetAll();
}
