/*
 * Shows the original order behind an additional order as a preview card in the online order
 * details list. bind builds a PreviewState.OrderItem from the model's id, date, formatted amount,
 * item count and one image per product item. The bill-download action exists only when a bill URL
 * is present. Tapping the card reports the order id tagged as a regular order rather than an
 * additional one.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.adapter

import android.annotation.SuppressLint
import com.cysanex.fid.android.design.components.widgets.PreviewProduct
import com.cysanex.fid.android.design.components.widgets.PreviewState
import com.cysanex.fid.android.presentation.ui.orders.online.extension.imageOf
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrdersOnlineDetailType
import com.cysanex.fid.android.shared.extension.formatEuroOrDash
import app.ui.binding3.HubProductBinding
import domain.orders.OrderProductModels

class AdditionalOrderDetailsOriginalOrderProductListViewHolder(
    val binding: HubProductBinding
) : OrdersOnlineViewHolder(binding.root) {
    companion object {
        /**
         * This view type separates this holder from the additional-order holder (8) when the
         * adapter creates holders.
         */
        const val VIEW_TYPE = 7
    }

    @SuppressLint("SimpleDateFormat")
    fun bind(
        originOrderProductModel: OrderProductModels.OriginalOrderProductModel,
        callback: OrdersOnlineDetailsAdapter.Dsl?
    ) {
        binding.product.bindItem(
            PreviewState.OrderItem(
                id = originOrderProductModel.orderIdValue,
                date = originOrderProductModel.dateValue,
                amount = originOrderProductModel.amountValue.formatEuroOrDash(),
                size = originOrderProductModel.productItems.size,
                images = originOrderProductModel.productItems.map {
                    // Each product item maps to one PreviewProduct, so the number of images
                    // matches size.
                    PreviewProduct(imageUri = imageOf(it))
                },
                onDownloadBillClick = originOrderProductModel.downloadBillUrlValue?.let { url ->
                    { callback?.onImageClicked(url) }
                }
            )
        )

        binding.product.setOnClickListener {
            // The ORDER type here is what separates this tap from the additional-order holder's
            // ADDITIONAL_ORDER tap.
            callback?.onOrderClicked(
                originOrderProductModel.orderIdValue,
                OrdersOnlineDetailType.ORDER
            )
        }
    }
}
