/*
 * Supplies fourteen OrderStatus singletons to Compose previews. The constructor hands a fixed list
 * to CollectionPreviewParameterProvider, which yields those values one by one to a preview that
 * uses this provider.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.screens.online.components;

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider;
import androidx.compose.runtime.internal.StabilityInferred;

import com.cysanex.fid.android.shared.domain.models.OrderStatus;

import kotlin.collections.CollectionsKt;

@StabilityInferred(parameters = 0)
public final class OrderStatusPreviewParameter extends CollectionPreviewParameterProvider<OrderStatus> {
    /**
     * Compose stability marker, copied from the superclass because this class adds no fields of
     * its own.
     */
    public static final int $stable = CollectionPreviewParameterProvider.$stable;

    public OrderStatusPreviewParameter() {
        // The array order sets the order in which preview instances appear, and a status left out
        // of this array is never previewed.
        super(CollectionsKt.listOf(new OrderStatus[]{
                OrderStatus.Affected.INSTANCE,
                OrderStatus.Validated.INSTANCE,
                OrderStatus.AwaitingPreparation.INSTANCE,
                OrderStatus.AwaitingValidation.INSTANCE,
                OrderStatus.PreparationInProgress.INSTANCE,
                OrderStatus.Prepared.INSTANCE,
                OrderStatus.Shipped.INSTANCE,
                OrderStatus.Sent.INSTANCE,
                OrderStatus.ReadyToPick.INSTANCE,
                OrderStatus.Delivered.INSTANCE,
                OrderStatus.Closed.INSTANCE,
                OrderStatus.Arrived.INSTANCE,
                OrderStatus.Cancelled.INSTANCE,
                OrderStatus.Unknown.INSTANCE
        }));
    }
}
