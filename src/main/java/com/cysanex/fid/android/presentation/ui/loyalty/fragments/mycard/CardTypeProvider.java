/*
 * Supplies the card types FID and PASS as a fixed two-item sequence for Compose preview
 * parameters, so a preview that takes a CardType renders once per value.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.mycard;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.cysanex.fid.android.core.types.CardType;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 0
)
public final class CardTypeProvider implements PreviewParameterProvider<CardType> {
    public static final int $stable = 8;
    @NotNull
    private final Sequence<CardType> values = SequencesKt.sequenceOf(new CardType[]{CardType.FID, CardType.PASS});

    @Override
    @NotNull
    public Sequence<CardType> getValues() {
        return this.values;
    }

    @Override
    public int getCount() {
        // Delegates to the interface default, which counts the sequence, giving 2 here.
        return PreviewParameterProvider.super.getCount();
    }
}
