/*
 * Supplies a fixed list of fourteen OrderStatus singletons to Compose previews that take an
 * OrderStatus parameter, one preview per status. CollectionPreviewParameterProvider exposes the
 * list as its values in the given order, so the first preview uses Affected and the last uses
 * Unknown.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.compose;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider;

import com.cysanex.fid.android.shared.domain.models.OrderStatus;

import kotlin.collections.CollectionsKt;

@StabilityInferred(parameters = 0)
public final class OrderStatusPreviewParameterProvider extends CollectionPreviewParameterProvider<OrderStatus> {
    /**
     * Reuses the superclass stability value because this class adds no state of its own.
     */
    public static final int $stable = CollectionPreviewParameterProvider.$stable;

    public OrderStatusPreviewParameterProvider() {
        // Adding or removing a status here changes the preview count, which equals the list size.
        super(CollectionsKt.listOf(new OrderStatus[]{OrderStatus.Affected.INSTANCE, OrderStatus.Validated.INSTANCE, OrderStatus.AwaitingPreparation.INSTANCE, OrderStatus.AwaitingValidation.INSTANCE, OrderStatus.PreparationInProgress.INSTANCE, OrderStatus.Prepared.INSTANCE, OrderStatus.Shipped.INSTANCE, OrderStatus.Sent.INSTANCE, OrderStatus.ReadyToPick.INSTANCE, OrderStatus.Delivered.INSTANCE, OrderStatus.Closed.INSTANCE, OrderStatus.Arrived.INSTANCE, OrderStatus.Cancelled.INSTANCE, OrderStatus.Unknown.INSTANCE}));
    }
}
