/*
 * Feeds Compose previews with each OrderProductCardType. The constructor builds a sequence of all
 * five constants, getValues hands back that same sequence, and getCount relies on the interface
 * default, which counts that sequence.
 */
package com.cysanex.fid.android.design.components.compose.productcards.account;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class OrderProductCardTypeProvider implements PreviewParameterProvider<OrderProductCardType> {
    public static final int $stable = 8;
    private final Sequence<OrderProductCardType> values;

    public OrderProductCardTypeProvider() {
        // Lists the five enum constants in their declaration order, so one preview is rendered per
        // state. A constant added to OrderProductCardType is not previewed until it is added here
        // as well.
        values = SequencesKt.sequenceOf(OrderProductCardType.SUBSTITUTION_HIGHER_PRICE,
                OrderProductCardType.SUBSTITUTION_LOWER_PRICE,
                OrderProductCardType.DELIVERED,
                OrderProductCardType.PARTIALLY_DELIVERED,
                OrderProductCardType.NOT_DELIVERED
        );
    }

    @Override
    public int getCount() {
        // The interface default counts the elements of getValues, which gives 5 here, so the count
        // follows the sequence automatically.
        return PreviewParameterProvider.super.getCount();
    }

    @Override
    @NotNull
    public Sequence<OrderProductCardType> getValues() {
        return values;
    }
}
