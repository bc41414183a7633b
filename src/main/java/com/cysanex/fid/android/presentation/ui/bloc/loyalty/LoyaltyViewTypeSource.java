/*
 * Feeds every LoyaltyViewType variant to Compose previews through PreviewParameterProvider. One
 * preview is rendered for each value of the sequence.
 */
package com.cysanex.fid.android.presentation.ui.bloc.loyalty;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 0
)
public final class LoyaltyViewTypeSource implements PreviewParameterProvider<LoyaltyViewType> {
    public static final int stable = 8;
    /**
     * Lists the three singletons in a fixed order, e-commerce details, physical store and
     * e-commerce page, so a new variant must be appended here to appear in previews.
     */
    @NotNull
    public final Sequence<LoyaltyViewType> viewTypes = SequencesKt.sequenceOf(new LoyaltyViewType[]{LoyaltyViewType.LoyaltyDetailsECommerce.INSTANCE, LoyaltyViewType.LoyaltyDetailsPhysicalStore.INSTANCE, LoyaltyViewType.LoyaltyECommercePage.INSTANCE});

    @Override
    @NotNull
    public Sequence<LoyaltyViewType> getValues() {
        return this.viewTypes;
    }
}
