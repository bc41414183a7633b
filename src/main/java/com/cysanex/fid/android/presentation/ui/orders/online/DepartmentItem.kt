/*
 * Describes a department row in the order details list, with a member count.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

internal data class DepartmentItem(val departmentName: String, val membersCount: Int) : OrderDetailItem()
