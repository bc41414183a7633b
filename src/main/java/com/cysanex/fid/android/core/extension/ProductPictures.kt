package com.cysanex.fid.android.core.extension

import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.shared.extension.toMediaSizePath

/**
 * Extension function : returns the picture URLs sorted by their order
 */
fun OfferProductModel.getPictureUrls(size: String = "540x540"): List<String> =
    this.product?.imagesValue?.sortedBy { it.order }?.map { image ->
        when (image.pathText.startsWith("http")) {
            // Paths starting with "http" pass through unchanged. Other paths get the media base
            // and the size segment from toMediaSizePath. sortedBy is stable, so equal orders keep
            // list order.
            true -> image.pathText
            false -> "https://www.media.shop.example/medias${toMediaSizePath(size)}${image.pathText}"
        }
    } ?: emptyList()

/**
 * Extension function : returns the URL of the picture with the lowest order, or an empty string.
 */
fun OfferProductModel.getMainPictureUrl(size: String = "200x200"): String =
    this.product?.imagesValue?.minByOrNull { it.order }?.let { image ->
        when (image.pathText.startsWith("http")) {
            // On equal order values, minByOrNull keeps the first image in the list.
            true -> image.pathText
            false -> "https://www.media.shop.example/medias${toMediaSizePath(size)}${image.pathText}"
        }
    } ?: ""
