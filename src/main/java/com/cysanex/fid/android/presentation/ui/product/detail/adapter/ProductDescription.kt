/*
 * A parcelable product-detail section that carries the product's information text as one string.
 */
package com.cysanex.fid.android.presentation.ui.product.detail.adapter

import kotlinx.android.parcel.Parcelize

@Parcelize
class ProductDescription(
    val information : String
) : ProductDetailsSubComponent()
