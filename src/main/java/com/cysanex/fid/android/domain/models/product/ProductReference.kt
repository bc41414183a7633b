package com.cysanex.fid.android.domain.models.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Reference of a product in the catalog.
 *
 * Value class: a wrapper around the String that avoids passing the wrong String where a product
 * reference is expected. It stays distinct from [Gtin].
 *
 * @property ref the product id
 */
@Parcelize
@JvmInline
value class ProductReference(val ref: String) : Parcelable
