package com.cysanex.fid.android.domain.utilities

import com.cysanex.fid.android.domain.models.product.Product

/**
 * Both arguments must be passed, since there are no defaults, but either may be null.
 */
data class OneAdProducts (val product: Product?,
                          val beacons:OneAdBeacon?)
