/*
 * Supplies Compose previews with lists of PlpItemData from PreviewProducts.getPreviewProducts, one
 * preview per list, and reports how many lists there are.
 */
package com.cysanex.fid.android.design.components.compose.productcards;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import app.plp.model.PlpItemData;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ProductCardPreviewProvider implements PreviewParameterProvider<List<? extends PlpItemData>> {
    public static final int stabilityFlags = 8;
    @NotNull
    public final Sequence<List<? extends PlpItemData>> values = CollectionsKt.asSequence((Iterable) PreviewProducts.getPreviewProducts());
    /**
     * Counted eagerly by walking the sequence. This works because values is declared above count,
     * so it is already initialized when getValues is called here.
     */
    public final int count = SequencesKt.count(getValues());

    @Override
    public int getCount() {
        return count;
    }

    @Override
    @NotNull
    public Sequence<List<? extends PlpItemData>> getValues() {
        return values;
    }
}
