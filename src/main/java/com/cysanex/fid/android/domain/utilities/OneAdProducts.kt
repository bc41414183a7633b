/*
 * Binds one product listing to its ad beacons, and either may be null.
 */
package com.cysanex.fid.android.domain.utilities

import com.cysanex.fid.android.domain.models.product.ProductPlp

/**
 * Neither property has a default, so both must be passed, even as null.
 */
data class OneAdProducts (val product: ProductPlp?,
                          val beacons:OneAdBeacon?)
