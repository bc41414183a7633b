/*
 * Turns a flat product list into a sectioned list in which each department header model comes
 * right before its products. Missing products come first, then replacement products, then other
 * categories in alphabetical order. Each header's count is incremented in place for every further
 * product with the same category.
 */
@file:JvmName("OrdersOnlineDetailsProductModelKt")

package com.cysanex.fid.android.presentation.ui.orders.online.extension

import com.cysanex.fid.android.core.type.OrderCategoryType
import com.cysanex.fid.android.domain.extension.getReplacementType
import com.cysanex.fid.android.domain.extension.shouldDisplayInfoProductsMissing
import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsDomain
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrderProductModel
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrdersOnlineDetailsDepartmentModel
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrdersOnlineDetailsModel

fun List<OrderProductModel>.withDepartment(order: OrdersOnlineDetailsDomain): List<OrdersOnlineDetailsModel> {
    return buildList {
        var lastCategory: OrdersOnlineDetailsDepartmentModel? = null
        // compareBy orders false before true, so products in the missing category get key false
        // and come first; within a category, products are ordered by name.
        val sortedList = this@withDepartment.sortedWith(
            compareBy(
                { it.category != OrderCategoryType.MISSING_PRODUCTS.toString() },
                { it.category != OrderCategoryType.REPLACEMENT_PRODUCTS.toString() },
                { it.category },
                { it.name }
        ))
        sortedList.forEach {
            val category = it.category
            // The match ignores case. For the first product lastCategory is null, so a header is
            // always created.
            if(category.equals(lastCategory?.label, true)) {
                lastCategory?.let {
                    it.count++
                }
            }
            else {
                // Example: categories B, MISSING, A, A produce MISSING(1), product, A(2), product,
                // product, B(1), product. The info flag can be true only on the missing-products
                // header, and every header gets the same replacement type from the order.
                lastCategory = OrdersOnlineDetailsDepartmentModel(category,
                    1,
                    category == OrderCategoryType.MISSING_PRODUCTS.toString() && order.shouldDisplayInfoProductsMissing(),
                    order.getReplacementType())
                add(lastCategory!!)
            }
            add(it)
        }
    }
}
