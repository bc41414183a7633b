/*
 * Converts nullable small, medium and large picture lists into a map keyed by size, each list
 * sorted by order. A picture without an order takes its list index instead. A null receiver gives
 * an empty map, and a null size list leaves that size out.
 */
package com.cysanex.fid.android.product.data.api.mapper

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffPictures
import com.cysanex.fid.android.domain.models.product.PictureSize
import com.cysanex.fid.android.domain.models.product.ProductPicture

fun BffPictures?.toDomainWithOrder(): Map<PictureSize, List<ProductPicture>> {
    return buildMap {
        this@toDomainWithOrder?.small?.let { bffSmallPictureList ->
            val smallPictureList = bffSmallPictureList.mapIndexed { index, picture ->
                ProductPicture(picture.path.orEmpty(), picture.order ?: index)
            }
            // sortedBy is stable, so equal orders keep their list positions. For example, orders
            // null and 0 become 0 and 0, and the two pictures stay in their original sequence.
            put(PictureSize.Small, smallPictureList.sortedBy { it.order })
        }
        this@toDomainWithOrder?.medium?.let { bffMediumPictureList ->
            val mediumPictureList = bffMediumPictureList.mapIndexed { index, picture ->
                ProductPicture(picture.path.orEmpty(), picture.order ?: index)
            }
            put(PictureSize.Medium, mediumPictureList.sortedBy { it.order })
        }
        this@toDomainWithOrder?.large?.let { bffLargePictureList ->
            val largePictureList = bffLargePictureList.mapIndexed { index, picture ->
                ProductPicture(picture.path.orEmpty(), picture.order ?: index)
            }
            put(PictureSize.Large, largePictureList.sortedBy { it.order })
        }
    }
}
