/*
 * Base for the children of a detail group, and any two instances compare equal here.
 */
package com.cysanex.fid.android.presentation.ui.product.detail.adapter

import android.os.Parcelable

sealed class ProductDetailsSubComponent : Parcelable {

    override fun equals(other: Any?): Boolean {
        return other is ProductDetailsSubComponent
    }
}
