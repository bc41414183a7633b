/*
 * Tells whether an orders result carries enough data to load another page by scrolling: both
 * scroll fields of its paging data must be present and non-empty.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.viewmodel;

import com.cysanex.fid.android.domain.models.OrdersOnlineResultDomain;
import com.cysanex.fid.android.domain.models.OrdersPagingDomain;

public final class OrderPagingHelper {

    public static final boolean hasScrollPaging(OrdersOnlineResultDomain ordersOnlineResultDomain) {
        // Delegates unchanged; the result is not null-safe, since a null result object throws
        // NullPointerException inside hasScrollPagingData.
        return hasScrollPagingData(ordersOnlineResultDomain);
    }

    // True only when both the scroll hash and the scroll paging token are non-empty.
    public static final boolean hasScrollPagingData(OrdersOnlineResultDomain ordersOnlineResultDomain) {
        OrdersPagingDomain pagingData = ordersOnlineResultDomain.getPagingData();
        // A result with no paging data falls through to false. So does a present scroll hash with
        // a null scroll paging value.
        if (pagingData != null) {
            CharSequence scrollHash = pagingData.getScrollHash();
            if (scrollHash != null && scrollHash.length() > 0) {
                CharSequence scrollPaging = ordersOnlineResultDomain.getPagingData().getScrollPaging();
                if (scrollPaging != null && scrollPaging.length() > 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
