/*
 * A parcelable product-detail section that carries a list of advice entries.
 */
package com.cysanex.fid.android.presentation.ui.product.detail.adapter

import com.cysanex.fid.android.domain.models.Advice
import kotlinx.android.parcel.Parcelize

@Parcelize
class ProductAdvice(
    val advicesData : List<Advice>
) : ProductDetailsSubComponent()
