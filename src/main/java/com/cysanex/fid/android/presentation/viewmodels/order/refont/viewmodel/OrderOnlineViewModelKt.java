/*
 * Decides from the paging cursor on a result whether another page of online orders can be
 * requested.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.viewmodel;

import com.cysanex.fid.android.domain.models.OrdersOnlineResultDomain;
import com.cysanex.fid.android.domain.models.OrdersPagingDomain;

public final class OrderOnlineViewModelKt {
    /**
     * Returns true only when paging data exists and both scrollHash and scrollPaging are
     * non-empty. For example, a present hash with an empty paging string gives false.
     */
    static final boolean hasNextPage(OrdersOnlineResultDomain orderResultListDomain) {
        OrdersPagingDomain pagingData = orderResultListDomain.getPagingData();
        if (pagingData == null) {
            return false;
        }
        CharSequence scrollHash = pagingData.getScrollHash();
        if (scrollHash == null || scrollHash.length() <= 0) {
            return false;
        }
        // Calls getPagingData again and relies on it returning the same non-null object that was
        // checked above.
        CharSequence scrollPaging = orderResultListDomain.getPagingData().getScrollPaging();
        if (scrollPaging == null || scrollPaging.length() <= 0) {
            return false;
        }
        return true;
    }
}
