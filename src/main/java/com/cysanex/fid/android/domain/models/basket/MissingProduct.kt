/*
 * Holds one missing product's GTIN, name, non-food flag and small pictures.
 */
package com.cysanex.fid.android.domain.models.basket

data class MissingProduct(
    val gtin: String,
    val name: String,
    val isNonFood: Boolean,
    val pictures: MissingProductPictures,

    )
