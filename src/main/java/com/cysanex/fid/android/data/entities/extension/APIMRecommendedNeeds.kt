/*
 * Builds a lookup from each need key to the GTINs of its recommended items, ordered by descending
 * score; items without a GTIN are dropped and a missing score counts as 0.0.
 */
package com.cysanex.fid.android.data.entities.extension

import com.cysanex.fid.android.data.entities.APIMRecommendedNeeds
import com.cysanex.fid.android.data.entities.APIMRecommendedNeedsItem

fun APIMRecommendedNeeds.getDataSortedByEan(): HashMap<String, List<String>> {
    val dataByEan = HashMap<String, List<String>>()

    this.data?.forEach { mapItem ->
        mapItem?.keys?.forEach { need ->
            mapItem[need]?.let { items ->
                items.items?.let { APIMRecommendedNeedsItems ->
                    val gtinList = APIMRecommendedNeedsItems.getGtins()
                    gtinList?.let {
                        // If the same need key appears in several maps of data, the last one
                        // visited replaces the earlier list.
                        dataByEan[need] = it
                    }
                }
            }
        }
    }

    return dataByEan
}

fun List<APIMRecommendedNeedsItem>.getFirstGtin(): String {
    val firstGtinObject = this.filter {
        it.gtin.isNullOrEmpty().not()
    }.sortedByDescending {
        it.score ?: 0.0
    }.firstOrNull()

    // Returns an empty string when no item has a GTIN, including for an empty list.
    return firstGtinObject?.gtin ?: ""
}

fun List<APIMRecommendedNeedsItem>.getGtins(): List<String> {
    val gtins = this.filter {
        it.gtin.isNullOrEmpty().not()
    }.sortedByDescending {
        it.score ?: 0.0
    }.map {
        it.gtin ?: ""
    }

    return gtins
}
