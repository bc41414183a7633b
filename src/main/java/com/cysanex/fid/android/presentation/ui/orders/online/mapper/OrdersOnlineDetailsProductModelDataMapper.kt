/*
 * Turns an online order's domain products into the presentation models of the order details list.
 * Products that `isReplaced` reports as replaced are left out. Every other product becomes one of
 * three models: a missing-product model, a replacement model that also carries a summary of the
 * product it replaced, or a plain product model. The mapper holds no state, so `transform` depends
 * only on its arguments.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.mapper

import com.cysanex.fid.android.core.type.OrderCategoryType
import com.cysanex.fid.android.domain.extension.calculateAmountsDifference
import com.cysanex.fid.android.domain.extension.cheaperAmount
import com.cysanex.fid.android.domain.extension.getBilledTotalAmount
import com.cysanex.fid.android.domain.extension.getNotBilledAmount
import com.cysanex.fid.android.domain.extension.hasMissingProduct
import com.cysanex.fid.android.domain.extension.hasReplacement
import com.cysanex.fid.android.domain.extension.isReplaced
import com.cysanex.fid.android.domain.extension.prepareLabelReplacement
import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsProductDomain
import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsProductPriceDomain
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrderProductModel
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrdersOnlineDetailsMissingProductModel
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrdersOnlineDetailsProductModel
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrdersOnlineDetailsReplacedProductModel
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrdersOnlineDetailsReplacementProductModel
import javax.inject.Inject

class OrdersOnlineDetailsProductModelDataMapper @Inject constructor() {

    /**
     * With `withDelivery` false, both special branches are skipped and every kept item becomes a
     * plain `OrdersOnlineDetailsProductModel`.
     */
    fun transform(
        entityList: List<OrdersOnlineDetailsProductDomain>,
        withDelivery: Boolean
    ): List<OrderProductModel> {
        // The filter removes replaced items from the output only; lookups below still use the full
        // `entityList` so that replaced products can be found.
        return entityList.filter { !it.isReplaced(entityList) }.map { item ->
            // Check if product is missing
            when {
                // Checked before the replacement branch, so an item matching both is shown as
                // missing. The category is the MISSING_PRODUCTS constant rather than the item's
                // own category, and the amounts come from the billed and not-billed helpers.
                item.hasMissingProduct() && withDelivery -> OrdersOnlineDetailsMissingProductModel(
                    category = OrderCategoryType.MISSING_PRODUCTS.toString(),
                    fullName = item.name,
                    offerTotalPaidAmount = item.getBilledTotalAmount(),
                    offerTotalAnnouncedAmount = item.getNotBilledAmount(),
                    offerUnit = item.offerUnit,
                    packaging = item.packaging,
                    picturePath = item.picturePath,
                    preparedQuantity = item.preparedQuantity,
                    prices = OrdersOnlineDetailsProductPriceDomain(
                        salePrice = item.prices.salePrice,
                        standardPrice = item.prices.standardPrice
                    ),
                    quantity = item.quantity
                )

                item.hasReplacement() && withDelivery -> {
                    // Null when no item's `cdBase` equals this item's `originalCdBase`. In that
                    // case the label, difference and amount fields below become null, and the
                    // nested replaced model gets empty strings, quantity -1 and prepared amount
                    // 0.0.
                    val replacedProduct = entityList.find { it.cdBase == item.originalCdBase }
                    // The announced amount here is the prepared total, while the missing branch
                    // uses `getNotBilledAmount`. The replaced product's `preparedQuantity` also
                    // takes `getNotBilledAmount`, not a quantity.
                    OrdersOnlineDetailsReplacementProductModel(
                        category = OrderCategoryType.REPLACEMENT_PRODUCTS.toString(),
                        fullName = item.name,
                        cdBase = item.cdBase,
                        offerTotalAnnouncedAmount = item.offerPreparedTotalAmount,
                        offerTotalPaidAmount = item.getBilledTotalAmount(),
                        offerUnit = item.offerUnit,
                        packaging = item.packaging,
                        picturePath = item.picturePath,
                        preparedQuantity = item.preparedQuantity,
                        prices = OrdersOnlineDetailsProductPriceDomain(
                            salePrice = item.prices.salePrice,
                            standardPrice = item.prices.standardPrice
                        ),
                        quantity = item.quantity,
                        originalCdBase = item.originalCdBase,
                        replacementProductTemplateType = when {
                            // A non-blank `originalCdBase` selects the bottom template and a blank
                            // one the top. A null value makes the safe call yield null, and the
                            // cast to Boolean then throws.
                            item.originalCdBase?.isNotBlank() as Boolean -> "REPLACEMENT_PRODUCT_BOTTOM"
                            else -> "REPLACEMENT_PRODUCT_TOP"
                        },
                        replacementPrepareLabel = replacedProduct?.let { item.prepareLabelReplacement(it) },
                        replacementPrepareAmount = replacedProduct?.let { item.calculateAmountsDifference(it) },
                        replacementAmount = replacedProduct?.let { item.cheaperAmount(it) },
                        replacedProduct = OrdersOnlineDetailsReplacedProductModel(
                            fullName = replacedProduct?.name ?: "",
                            picturePath = replacedProduct?.picturePath ?: "",
                            packaging = replacedProduct?.packaging ?: "",
                            quantity = replacedProduct?.quantity ?: -1,
                            preparedQuantity = replacedProduct?.getNotBilledAmount() ?: 0.0
                        )
                    )
                }
                else -> OrdersOnlineDetailsProductModel(
                    category = item.category,
                    fullName = item.name,
                    brandName = item.brandName,
                    cdBase = item.cdBase,
                    gtin = item.gtin,
                    offerTotalAnnouncedAmount = item.offerPreparedTotalAmount,
                    offerTotalAmount = item.offerTotalAmount,
                    immediateDiscountAmount = item.offerTotalImmediateDiscountAmount,
                    offerTotalPaidAmount = item.offerTotalPaidAmount,
                    offerUnit = item.offerUnit,
                    originalCdBase = item.originalCdBase,
                    packaging = item.packaging,
                    picturePath = item.picturePath,
                    preparedQuantity = item.preparedQuantity,
                    prices = OrdersOnlineDetailsProductPriceDomain(
                        salePrice = item.prices.salePrice,
                        standardPrice = item.prices.standardPrice
                    ),
                    quantity = item.quantity,
                    isDigitalItem = item.isDigitalItem,
                    digitalItemLink = item.digitalItemLink,
                )
            }
        }
    }
}
