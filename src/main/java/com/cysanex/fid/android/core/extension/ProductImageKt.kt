/*
 * Builds a sized image URL from a product's first image path, giving an empty string when the
 * product, image or path is missing.
 */
package com.cysanex.fid.android.core.extension

import android.webkit.URLUtil
import com.cysanex.fid.android.domain.models.ProductDomain
import com.cysanex.fid.android.shared.extension.toPathSegment

fun ProductDomain?.productImageUrl(size: String): String {
    return this?.imageList?.firstOrNull()?.pathText?.let {
        if (URLUtil.isValidUrl(it)) {
            val index = it.lastIndexOf("/", it.length)
            it.replaceRange(index, index, "/p_$size")
        } else {
            // Relative paths are resolved against the media host
            "https://www.media.shop.example/medias" + size.toPathSegment() + it
        }
    }.orEmpty()
}
