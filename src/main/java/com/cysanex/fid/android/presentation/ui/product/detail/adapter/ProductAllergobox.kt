/*
 * A parcelable product-detail section that holds a CMS redirection URL string.
 */
package com.cysanex.fid.android.presentation.ui.product.detail.adapter

import kotlinx.android.parcel.Parcelize

@Parcelize
class ProductAllergobox(
    val cmsRedirectionUrl : String
) : ProductDetailsSubComponent()
