package com.cysanex.fid.android.domain.models.product

/**
 * The product of a detail page: it stands as Product2.
 */
typealias Product = Product2
