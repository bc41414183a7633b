package com.cysanex.fid.android.domain.models.product.plp

/**
 * The domain name of a product list row: the row state stands once, in app.plp.model.
 */
typealias PlpItemData = app.plp.model.PlpItemData
