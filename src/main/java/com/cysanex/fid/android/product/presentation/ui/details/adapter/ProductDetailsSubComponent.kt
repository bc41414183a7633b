/*
 * Sealed root for the parcelable sub-components listed under a product details group.
 */
package com.cysanex.fid.android.product.presentation.ui.details.adapter

import android.os.Parcelable

sealed class ProductDetailsSubComponent : Parcelable {

    override fun equals(other: Any?) = other is ProductDetailsSubComponent
}
