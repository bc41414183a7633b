/*
 * Feeds eight RefundRequestStatusDomain variants, from Sent through Unknown, to Compose previews.
 * The sequence is built once per provider and getValues returns it unchanged, while getCount falls
 * back to the interface default, which counts that sequence.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.compose;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.cysanex.fid.android.domain.models.RefundRequestStatusDomain;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.jetbrains.annotations.NotNull;

final class RefundRequestStatusDomainPreviewProvider implements PreviewParameterProvider<RefundRequestStatusDomain> {

    /**
     * Every variant is built with the same arguments, so the previews differ only by variant type.
     */
    @NotNull
    private final Sequence<RefundRequestStatusDomain> values = SequencesKt.sequenceOf(new RefundRequestStatusDomain.Sent(0L, 0, 0L, 0, 15, null), new RefundRequestStatusDomain.Checking(0L, 0, 0L, 0, 15, null), new RefundRequestStatusDomain.Processing(0L, 0, 0L, 0, 15, null), new RefundRequestStatusDomain.AwaitingItems(0L, 0, 0L, 0, 15, null), new RefundRequestStatusDomain.Processed(0L, 0, 0L, 0, 15, null), new RefundRequestStatusDomain.Reimbursed(0L, 0, 0L, 0, 15, null), new RefundRequestStatusDomain.Refused(0L, 0, 0L, 0, 15, null), new RefundRequestStatusDomain.Unknown(0L, 0, 0L, 0, 15, null));

    @Override
    public int getCount() {
        // Counts the values sequence, giving 8 for the entries above, and follows any entries
        // added to it.
        return PreviewParameterProvider.super.getCount();
    }

    @Override
    @NotNull
    public Sequence<RefundRequestStatusDomain> getValues() {
        // The same Sequence instance is returned each time; sequenceOf is array-backed, so the
        // sequence can be iterated repeatedly.
        return this.values;
    }

    public RefundRequestStatusDomainPreviewProvider() {
    }
}
