/*
 * A parcelable product-detail section that carries the offer flags shown as the product's
 * characteristics.
 */
package com.cysanex.fid.android.presentation.ui.product.detail.adapter

import com.cysanex.fid.android.domain.models.offer.OfferFlag
import kotlinx.android.parcel.Parcelize

@Parcelize
class ProductCharacteristics(
    val characteristicsData : List<OfferFlag>
) : ProductDetailsSubComponent()
