/*
 * Describes a department row in online order details, with an optional label, a mutable count
 * starting at 1 and an Unknown default replacement type.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.model

import com.cysanex.fid.android.core.type.InfoProductsReplacementType

data class OrdersOnlineDetailsDepartmentModel(
    val label: String? = null,
    var count: Int = 1,
    val shouldDisplayMissingView: Boolean = false,
    val replacementType: InfoProductsReplacementType = InfoProductsReplacementType.Unknown,
) : OrdersOnlineDetailsModel
