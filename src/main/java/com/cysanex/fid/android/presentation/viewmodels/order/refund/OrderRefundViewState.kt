/*
 * Holds the refund screen state and derives two read-only values from it: the reasons available
 * once loading succeeded, and the refundable products grouped by category.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refund

import com.cysanex.fid.android.design.components.compose.productcards.account.OrderProductCardModel
import com.cysanex.fid.android.domain.models.refund.RefundReasonDomain

import java.text.Collator
import java.util.Locale

/**
 * groupedProducts sorts each category's products by itemLine, and toMap keeps the sorted category
 * order. For example, category counts 2, 3, 2 put the 3-product category first.
 */
data class OrderRefundViewState(
    val orderId : String = "",
    val refundOrderState: RefundOrderState = RefundOrderState.Loading,
    val refundableProducts: List<OrderProductCardModel> = emptyList(),
    val selectedProducts: List<OrderProductCardModel> = emptyList(),
    val currentProductIndex : Int = 0,
    val isSubmitRefundLoading: Boolean = false,
    val showWarningNoRefund : Boolean = false,
) {
    /**
     * Computed once when the instance is built, so it changes only through copy(); any state other
     * than Success yields an empty list.
     */
    val refundReasons : List<RefundReasonDomain> = (refundOrderState as? RefundOrderState.Success)?.refundOrder?.refundReasons ?: emptyList()

    // Categories with the most products first, ties ordered alphabetically in French
    val groupedProducts = refundableProducts.groupBy { it.category }.mapValues { (_, products) ->
        products.sortedBy { it.itemLine }
    }.toList().sortedWith(
        compareByDescending<Pair<String, List<OrderProductCardModel>>> { (_, products) ->
            products.size
        }.thenComparator { (category1), (category2) ->
            Collator.getInstance(Locale.FRENCH).compare(category1, category2)
        }
    ).toMap()
}
