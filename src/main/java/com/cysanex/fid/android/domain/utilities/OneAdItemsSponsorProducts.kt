/*
 * Holds one sponsored-products ad block as an immutable value, overriding the properties that
 * OneAdItems declares.
 */
package com.cysanex.fid.android.domain.utilities

/**
 * All eight properties default to null, so a block built with no arguments is valid and callers
 * must null-check each field.
 */
data class OneAdItemsSponsorProducts(override val promotionId:String?=null,
                                     override val promotionName: String ?=null,
                                     override val listOneAdProducts : List<OneAdProducts>?=null,
                                     override val provider: Provider? = null,
                                     override val expiration: String? = null,
                                     override val mobilePosition: Int? = null,
                                     override val position: String? = null,
                                     override val beacons: OneAdBeacon? = null,
) : OneAdItems()
