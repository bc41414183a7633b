/*
 * Shows an additional order's summary as a preview card in the online order details list and
 * reports taps through the adapter's optional callback. bind turns the model's id, date, formatted
 * amount, item count and per-item images into a PreviewState.OrderItem for the card. The
 * bill-download action is only offered when the model has a bill URL. Tapping the card reports the
 * order id tagged as an additional order.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.adapter

import android.annotation.SuppressLint
import com.cysanex.fid.android.design.components.widgets.PreviewProduct
import com.cysanex.fid.android.design.components.widgets.PreviewState
import com.cysanex.fid.android.presentation.ui.orders.online.extension.imageOf
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrdersOnlineDetailType
import com.cysanex.fid.android.shared.extension.formatEuroOrDash
import databinding.AdditionalOrderProductBinding
import domain.orders.OrderProductModels

class AdditionalOrderDetailsAdditionalOrderProductListViewHolder(
    val binding: AdditionalOrderProductBinding
) : OrdersOnlineViewHolder(binding.root) {
    companion object {
        /**
         * This value must stay distinct from the other holders' view types (7 for the original
         * order, 9 for the returnable bag) so the adapter picks this holder.
         */
        const val VIEW_TYPE = 8
    }

    @SuppressLint("SimpleDateFormat")
    fun bind(
        additionalOrderProductModel: OrderProductModels.AdditionalOrderProductModel,
        callback: OrdersOnlineDetailsAdapter.Dsl?
    ) {
        // If downloadBillUrlValue is null, onDownloadBillClick is null; otherwise it is a lambda
        // that passes that URL to onImageClicked.
        binding.hubProduct.bindItem(
            PreviewState.OrderItem(
                id = additionalOrderProductModel.orderIdValue,
                date = additionalOrderProductModel.dateValue,
                amount = additionalOrderProductModel.amountValue.formatEuroOrDash(),
                size = additionalOrderProductModel.productItems.size,
                images = additionalOrderProductModel.productItems.map {
                    // Each product item yields one preview image, so the image list is always as
                    // long as the count passed as size.
                    PreviewProduct(imageUri = imageOf(it))
                },
                onDownloadBillClick = additionalOrderProductModel.downloadBillUrlValue?.let { url ->
                    { callback?.onImageClicked(url) }
                }
            )
        )

        binding.hubProduct.setOnClickListener {
            // With a null callback the tap is accepted but does nothing.
            callback?.onOrderClicked(
                additionalOrderProductModel.orderIdValue,
                OrdersOnlineDetailType.ADDITIONAL_ORDER
            )
        }
    }
}
