/*
 * Read-only view of an order. Status, type, reference and label are declared non-null, the id may
 * be null, and isCancellable answers whether the order can be cancelled.
 */
package domain.orders;

import com.cysanex.fid.android.core.constants.OrderStatus;
import com.cysanex.fid.android.shared.domain.models.order.OrderType;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public interface OrderSummary {
    @NotNull
    OrderStatus getOrderStatus();

    @Nullable
    Long getId();

    @NotNull
    String getReference();

    @NotNull
    String getLabel();

    @NotNull
    OrderType getOrderType();

    boolean isCancellable();
}
