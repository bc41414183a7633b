/*
 * Supplies eight OrderType singletons to Compose previews by passing a fixed list to
 * CollectionPreviewParameterProvider, which yields each value in turn to a preview that uses this
 * provider.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.screens.online.components;

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider;
import androidx.compose.runtime.internal.StabilityInferred;

import com.cysanex.fid.android.shared.domain.models.OrderType;

import kotlin.collections.CollectionsKt;

@StabilityInferred(parameters = 0)
public final class OrderTypePreviewParameter extends CollectionPreviewParameterProvider<OrderType> {
    /**
     * Reuses the superclass stability value because this class declares no state.
     */
    public static final int $stable = CollectionPreviewParameterProvider.$stable;

    public OrderTypePreviewParameter() {
        // Only the types listed here are previewed, in this order.
        super(CollectionsKt.listOf(new OrderType[]{
                OrderType.Drive.INSTANCE,
                OrderType.DriveExpressPickup.INSTANCE,
                OrderType.Clcv.INSTANCE,
                OrderType.H1h3.INSTANCE,
                OrderType.Lad.INSTANCE,
                OrderType.R2h.INSTANCE,
                OrderType.Marketplace.INSTANCE,
                OrderType.Unknown.INSTANCE
        }));
    }
}
