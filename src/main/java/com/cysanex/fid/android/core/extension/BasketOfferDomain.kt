/*
 * Builds the preview image URL from a product's first image, or returns an empty string when there
 * is no product, image or path.
 */
package com.cysanex.fid.android.core.extension

import android.webkit.URLUtil
import com.cysanex.fid.android.domain.models.ProductDomain
import com.cysanex.fid.android.shared_core.extension.withSlash

fun getPreviewImage(domain: ProductDomain?, size: String): String =
    domain?.images?.firstOrNull()?.path?.let { path ->
        if (URLUtil.isValidUrl(path)) {
            val slashIndex = path.lastIndexOf("/")
            path.replaceRange(slashIndex, slashIndex, "/p_$size").toString()
        } else {
            "https://cdn.shop.example/medias${size.withSlash()}$path"
        }
    } ?: ""
