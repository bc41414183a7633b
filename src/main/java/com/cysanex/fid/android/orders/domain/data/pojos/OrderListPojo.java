/*
 * Holds the order list read from the JSON key "orderView" and picks orders from it. Each picker
 * walks the list in stored order and keeps only orders whose isOrderValid is true. The
 * single-order getters return the first match, and every picker returns null when the list itself
 * is null. The ooshop string, parsed as a boolean, splits orders into two groups.
 */
package com.cysanex.fid.android.orders.domain.data.pojos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderListPojo implements Serializable {
    @SerializedName("orderView")
    private ArrayList<OrderViewPojo> orderView;

    public final ArrayList<OrderViewPojo> getOrderView() {
        return this.orderView;
    }

    public final void setOrderView(ArrayList<OrderViewPojo> orderView) {
        this.orderView = orderView;
    }

    public final List<OrderViewPojo> getValidOrders() {
        ArrayList<OrderViewPojo> orderView = this.orderView;
        if (orderView == null) {
            // A missing list gives null rather than an empty list, while a list with no valid
            // orders gives an empty one.
            return null;
        }
        List<OrderViewPojo> validOrders = new ArrayList<>();
        for (OrderViewPojo order : orderView) {
            if (order.isOrderValid()) {
                validOrders.add(order);
            }
        }
        return validOrders;
    }

    public final OrderViewPojo getLastValidDeliveryOrder() {
        ArrayList<OrderViewPojo> orderView = this.orderView;
        if (orderView != null) {
            for (OrderViewPojo order : orderView) {
                String ooshop = order.getOoshop();
                // parseBoolean is true only for "true" in any letter case, so "TRUE" matches here
                // and "yes" or "1" do not.
                if (ooshop != null && Boolean.parseBoolean(ooshop) && order.isOrderValid()) {
                    return order;
                }
            }
        }
        return null;
    }

    public final OrderViewPojo getLastValidDriveOrder() {
        ArrayList<OrderViewPojo> orderView = this.orderView;
        if (orderView != null) {
            for (OrderViewPojo order : orderView) {
                String ooshop = order.getOoshop();
                // Any non-null ooshop that is not "true", such as "false" or "1", lands in this
                // group; a null ooshop is in neither group.
                if (ooshop != null && !Boolean.parseBoolean(ooshop) && order.isOrderValid()) {
                    return order;
                }
            }
        }
        return null;
    }

    public final OrderViewPojo getLastValidOrder() {
        ArrayList<OrderViewPojo> orderView = this.orderView;
        if (orderView != null) {
            for (OrderViewPojo order : orderView) {
                if (order.isOrderValid()) {
                    return order;
                }
            }
        }
        return null;
    }
}
