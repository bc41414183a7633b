/*
 * Department row for order details; count starts at 1 and is a var, so it can change after
 * construction.
 */
package domain.orders

import com.cysanex.fid.android.core.type.InfoProductsReplacementType

data class OrdersOnlineDetailsDepartmentModel(
    val label: String? = null,
    var count: Int = 1,
    val shouldDisplayMissingView: Boolean = false,
    val replacementType: InfoProductsReplacementType = InfoProductsReplacementType.Unknown
) : OrderDetailsSummary
