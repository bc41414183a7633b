/*
 * Turns domain order products into display models and builds full picture URLs. asModel first
 * drops the products that isReplaced flags against the whole list. It then turns each remaining
 * product into a missing-product model, a replacement model paired with the product it replaces,
 * or a plain product model; the first two kinds appear only when refontEnabled is true. Picture
 * paths go through getPictureCompleteUrl, which leaves empty strings and network URLs alone and
 * adds the media host to relative paths.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.extension

import android.webkit.URLUtil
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
import com.cysanex.fid.android.shared_core.extension.withSlash

fun List<OrdersOnlineDetailsProductDomain>.asModel(refontEnabled: Boolean): List<OrderProductModel> {
    // Keeps the full, unfiltered receiver so that isReplaced checks each product against every
    // product in the list.
    val productList = this
    val filterdList = filter { !it.isReplaced(productList) }
    return filterdList.map {
        // The missing check runs before the replacement check, so a product that matches both
        // becomes a missing-product model; with refontEnabled false, every product gets the plain
        // model.
        if (it.hasMissingProduct() && refontEnabled) {
            OrdersOnlineDetailsMissingProductModel(
                type = OrderCategoryType.MISSING_PRODUCTS.toString(),
                name = it.name,
                offerTotalBilledAmount = it.getBilledTotalAmount(),
                notBilledAmount = it.getNotBilledAmount(),
                offerUnit = it.offerUnit,
                packaging = it.packaging,
                picturePath = it.picturePath.getPictureCompleteUrl(),
                preparedQuantity = it.preparedQuantity,
                prices = OrdersOnlineDetailsProductPriceDomain(
                    salePrice = it.prices.salePrice,
                    standardPrice = it.prices.standardPrice
                ),
                quantity = it.quantity
            )
        } else if (it.hasReplacement() && refontEnabled) {
            // This filter runs on the receiver, not on filterdList, so the original product is
            // still found by matching its cdBase to originalCdBase even though the first step
            // removed it; when several match, only the first is used.
            val replacedProductList = filter { product -> product.cdBase == it.originalCdBase }
            val replacedProduct: OrdersOnlineDetailsProductDomain? = replacedProductList.firstOrNull()
            OrdersOnlineDetailsReplacementProductModel(
                replacementGroup = OrderCategoryType.REPLACEMENT_PRODUCTS.toString(),
                name = it.name,
                cdBase = it.cdBase,
                offerTotalAmount = it.offerPreparedTotalAmount,
                offerTotalBilledAmount = it.getBilledTotalAmount(),
                offerUnit = it.offerUnit,
                packaging = it.packaging,
                picturePath = it.picturePath.getPictureCompleteUrl(),
                preparedQuantity = it.preparedQuantity,
                originalCdBase = it.originalCdBase,
                prices = OrdersOnlineDetailsProductPriceDomain(
                    salePrice = it.prices.salePrice,
                    standardPrice = it.prices.standardPrice
                ),
                quantity = it.quantity,
                replacementType = if (it.originalCdBase?.isNotBlank() as Boolean) {
                    "REPLACEMENT_PRODUCT_BOTTOM"
                } else {
                    "REPLACEMENT_PRODUCT_TOP"
                },
                replacementDescription = replacedProduct?.let { replaced -> it.prepareLabelReplacement(replaced) },
                offerTotalAmountDiff = replacedProduct?.let { replaced -> it.calculateAmountsDifference(replaced) },
                cheaper = replacedProduct?.let { replaced -> it.cheaperAmount(replaced) },
                replacedProduct =
                OrdersOnlineDetailsReplacedProductModel(
                    replacedProductName = replacedProduct?.name.orEmpty(),
                    replacedProductPicturePath = replacedProduct?.picturePath.orEmpty().getPictureCompleteUrl(),
                    replacedProductPackaging = replacedProduct?.packaging.orEmpty(),
                    replacedProductQuantity = replacedProduct?.quantity ?: -1,
                    replacedProductNotBilledAmount = replacedProduct?.getNotBilledAmount() ?: 0.0
                )
            )
        } else {

            // The plain model takes its billed amount from offerPreparedTotalAmount and its origin
            // amount from offerTotalAmount, while the other two models compute theirs with
            // getBilledTotalAmount.
            OrdersOnlineDetailsProductModel(
                brandName = it.brandName,
                category = it.category,
                cdBase = it.cdBase,
                gtin = it.gtin,
                name = it.name,
                offerTotalBilledAmount = it.offerPreparedTotalAmount,
                offerTotalOriginAmount = it.offerTotalAmount,
                offerTotalDiscountAmount = it.offerTotalImmediateDiscountAmount,
                offerTotalPaidAmount = it.offerTotalPaidAmount,
                offerUnit = it.offerUnit,
                originalCdBase = it.originalCdBase,
                packaging = it.packaging,
                picturePath = it.picturePath.getPictureCompleteUrl(),
                preparedQuantity = it.preparedQuantity,
                prices = OrdersOnlineDetailsProductPriceDomain(
                    salePrice = it.prices.salePrice,
                    standardPrice = it.prices.standardPrice
                ),
                quantity = it.quantity,
                isDigitalItem = it.isDigitalItem,
                digitalItemLink = it.digitalItemLink,
            )
        }
    }
}

/**
 * return the complete picture url
 *
 * Data Cover:
 * Complete picture url:
 * - return the same value:
 * empty ==> empty
 * network URL ==> network URL
 *
 * Incomplete picture url ("/xxx/yyyy/azerty.png")
 * - build and return the complete picture URL
 */
fun String.getPictureCompleteUrl(): String {
    if (this.isEmpty()) {
        return this
    }
    if (URLUtil.isNetworkUrl(this)) {
        return this
    }
    // A relative path gets the media host, the "200x200" segment through withSlash, and a "/" in
    // front; for example, "img/a.png" ends in "/img/a.png".
    return "https://media.shop.example/medias" +
        "200x200".withSlash() +
        "/" +
        this
}

/**
 * Unlike getPictureCompleteUrl, this always adds the host and size segment and puts no "/" before
 * picturePath, so an empty or absolute path is joined on as it is.
 */
fun OrderProductModel.getPreviewImage(): String =
    "https://media.shop.example/medias" +
        "200x200".withSlash() +
        picturePath
