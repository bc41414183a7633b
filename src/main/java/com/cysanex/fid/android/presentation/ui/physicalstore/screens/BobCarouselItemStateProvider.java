/*
 * Supplies three fixed detail view states through getValues, in this order: a success holding a
 * default-built carousel item entity, then loading, then error. getCount is left to the
 * interface's default behaviour.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.screens;

import androidx.compose.runtime.internal.StabilityInferred;

import com.cysanex.fid.android.cms.presentation.models.BobCarouselItemDetailEntity;
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.bob.BobItemDetailViewState;

import k4.h_2;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class BobCarouselItemStateProvider implements h_2<BobItemDetailViewState> {
    public static final int $stable = 8;

    @Override
    public int getCount() {
        return h_2.super.getCount();
    }

    /**
     * The sequence is built once per provider instance, so every caller of getValues gets the same
     * three states in the same order.
     */
    @NotNull
    private final Sequence<BobItemDetailViewState> values = SequencesKt.sequenceOf(new BobItemDetailViewState[]{new BobItemDetailViewState.Success(new BobCarouselItemDetailEntity()), BobItemDetailViewState.Loading.INSTANCE, BobItemDetailViewState.Error.INSTANCE});

    @Override
    @NotNull
    public Sequence<BobItemDetailViewState> getValues() {
        return this.values;
    }
}
