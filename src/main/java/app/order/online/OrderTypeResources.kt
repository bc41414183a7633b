/*
 * Maps an order type to the drawable and string resources used to show it; types without a branch
 * fall back to the in-store icon and label.
 */
package app.order.online

import com.cysanex.fid.android.R
import com.cysanex.fid.android.shared.domain.models.order.OrderType

fun OrderType.getOrderTypeIcon(): Int = when (this) {

    OrderType.R2h, OrderType.DriveExpressPickup -> R.drawable.scan_ordertype

    OrderType.Clcv -> R.drawable.home

    OrderType.H1h3 -> R.drawable.trolley

    OrderType.Drive -> R.drawable.car_v2

    OrderType.Mktp -> R.drawable.package_carton

    else -> R.drawable.in_store

}

fun OrderType.getOrderTypeLabel(): Int = when (this) {

    OrderType.R2h -> R.string.order_type_pick_and_go

    // DriveExpressPickup shares its label with Mktp here but shares its icon with R2h above.
    OrderType.DriveExpressPickup, OrderType.Mktp -> R.string.order_type_express_drive

    OrderType.Clcv -> R.string.order_type_home

    OrderType.H1h3 -> R.string.order_type_pickup_store

    OrderType.Drive -> R.string.order_type_drive

    else -> R.string.order_type_in_store

}
