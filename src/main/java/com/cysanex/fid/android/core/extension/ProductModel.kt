/*
 * Builds image URLs for an offer product: a path starting with "http" is used as it is, and any
 * other path is joined to a fixed media base URL with a size segment.
 */
package com.cysanex.fid.android.core.extension

import com.cysanex.fid.android.domain.models.ProductPictureDomain
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.shared_core.extension.withSlash

fun OfferProductModel.getMainImage(size: String = "200x200"): String {
    // Keeps the image with the lowest order, and on a tie the earlier one; a missing or empty list
    // falls through to "".
    product?.images?.reduceOrNull { previous: ProductPictureDomain, current: ProductPictureDomain ->
        if (previous.order > current.order) current else previous
    }?.path?.let {
        return if (it.startsWith("http")) {
            it
        } else {
            "https://cdn.shop.example/medias${size.withSlash()}$it"
        }
    }
    return ""
}

/**
 * Sorts the images by ascending order before mapping; a missing product or image list gives an
 * empty list.
 */
fun OfferProductModel.getImages(size: String = "540x540"): List<String> =
    product?.images?.sortedBy { it.order }
        ?.map {
            if (it.path.startsWith(prefix = "http")) {
                it.path
            } else {
                "https://cdn.shop.example/medias${size.withSlash()}${it.path}"
            }
        }
        .orEmpty()
