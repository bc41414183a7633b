package com.cysanex.fid.android.domain.models.product

/**
 * The product detail page's product, under the name its older callers give it.
 */
typealias ProductPdp = ProductPdpAl
