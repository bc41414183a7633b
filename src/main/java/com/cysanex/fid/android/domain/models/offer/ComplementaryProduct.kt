/*
 * Links an offer and its product to a score, a strategy string, a main node id and that node's
 * score.
 */
package com.cysanex.fid.android.domain.models.offer

import com.cysanex.fid.android.domain.models.product.ProductPlp

data class ComplementaryProduct(
    val offer: Offer,
    val product: ProductPlp,
    val score: Double,
    val strategy: String,
    val mainNodeId: String,
    val scoreMainNodeId: Double
)
